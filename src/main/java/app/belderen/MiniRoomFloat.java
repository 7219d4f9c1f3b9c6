package app.belderen;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import app.magnet.MagnetListener;

/**
 * Controls one floating banner hosted in an activity content frame. Every method returns the
 * MiniRoomFloatView so calls can be chained.
 */
public interface MiniRoomFloat {

    /**
     * 绑定到Activity根布局FrameLayout@android.R.id.content
     * attachToActivity() 等价于 addToContainer(findContentFrame(activity))
     *
     * @param activity 宿主容器，最好是Activity
     */
    MiniRoomFloatView attachToActivity(Activity activity);

    /**
     * 设置图标
     *
     * @param res 图标资源文件
     */
    MiniRoomFloatView setIconRes(@DrawableRes int res);

    /**
     * 从容器移除
     *
     * @param container 宿主容器，最好是Activity根布局FrameLayout@android.R.id.content
     */
    MiniRoomFloatView removeFromContainer(FrameLayout container);

    /**
     * 显示在屏幕上
     */
    MiniRoomFloatView show();

    /**
     * 设置磁吸监听
     *
     * @param listener MagnetListener
     */
    MiniRoomFloatView setMagnetListener(MagnetListener listener);

    /**
     * detachFromActivity(Activity activity) 等价于 removeFromContainer(findContentFrame(activity))
     *
     * @param activity 宿主容器，最好是Activity
     */
    MiniRoomFloatView detachFromActivity(Activity activity);

    /**
     * 设置布局
     *
     * @param res 布局文件
     */
    MiniRoomFloatView setLayoutRes(@LayoutRes int res);

    /**
     * 获取根布局 GiftBroadcastView继承FrameLayout
     */
    GiftBroadcastView getView();

    /**
     * 添加到容器
     *
     * @param container 宿主容器，最好是Activity根布局FrameLayout@android.R.id.content
     */
    MiniRoomFloatView addToContainer(FrameLayout container);

    /**
     * Applied to the current view if there is one, and kept for a view that show() creates later.
     */
    MiniRoomFloatView setLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * Replaces the held view without adding it to a container or removing the previous one.
     */
    MiniRoomFloatView setView(GiftBroadcastView view);

    /**
     * Runs later on the main thread, not at the time of the call.
     */
    MiniRoomFloatView remove();
}
