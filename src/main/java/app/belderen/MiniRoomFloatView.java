/*
 * A lazily created singleton that owns one GiftBroadcastView and places it in a host FrameLayout,
 * normally an Activity's android.R.id.content frame. The container can be given before the view
 * exists: addToContainer then only records it, and show builds the view and adds it there. remove
 * and removeFromContainer take the view out again. After remove, the next show builds a new view,
 * which registers itself as the gift queue's listener.
 */
package app.belderen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import com.draratra.android.R;

import java.lang.ref.WeakReference;

import app.context.AppContextHolder;
import app.magnet.MagnetListener;

public class MiniRoomFloatView implements MiniRoomFloat {

    /**
     * volatile lets the double-checked getInstance publish a fully built object to other threads.
     */
    private static volatile MiniRoomFloatView instance = null;

    /**
     * 根布局
     */
    private GiftBroadcastView view;
    /**
     * Held weakly so a finished Activity's frame can be garbage-collected. Once it has been,
     * getContainer returns null.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * 布局
     */
    private @LayoutRes
    int layoutRes = R.layout.floating_miniroom_view;

    /**
     * 图标资源
     */
    private @DrawableRes
    int iconRes = R.drawable.ic_mineroom_default;

    /**
     * 默认宽高
     */
    private ViewGroup.LayoutParams layoutParams;

    public MiniRoomFloatView(){
        this.layoutParams = createDefaultLayoutParams();
    }

    public static MiniRoomFloatView getInstance() {
        if (instance == null)
            synchronized (MiniRoomFloatView.class) {
                if (instance == null) {
                    instance = new MiniRoomFloatView();
                }
            }
        return instance;
    }

    @Override
    public MiniRoomFloatView attachToActivity(Activity activity) {
        addToContainer(findContentFrame(activity));
        return this;
    }

    @Override
    public MiniRoomFloatView setIconRes(int resId) {
        iconRes = resId;
        return this;
    }

    /**
     * The view is removed only while attached. The remembered container is forgotten only if it is
     * the one passed in, so a later show will not add to it.
     */
    @Override
    public MiniRoomFloatView removeFromContainer(FrameLayout container) {
        if (view != null && container != null) {
            if (ViewCompat.isAttachedToWindow(view)){
                container.removeView(view);
            }
        }
        if (getContainer() == container) {
            containerRef = null;
        }
        return this;
    }

    @Override
    public MiniRoomFloatView show() {
        ensureView();
        return this;
    }

    @Override
    public MiniRoomFloatView setMagnetListener(MagnetListener listener) {
        return this;
    }

    @Override
    public MiniRoomFloatView detachFromActivity(Activity activity) {
        removeFromContainer(findContentFrame(activity));
        return this;
    }

    @Override
    public MiniRoomFloatView setLayoutRes(int res) {
        layoutRes = res;
        return this;
    }

    @Override
    public GiftBroadcastView getView() {
        return view;
    }

    @Override
    public MiniRoomFloatView addToContainer(FrameLayout container) {
        // With no view yet, only the container is recorded, for ensureView to use later. A null
        // container stores an empty reference, which clears the target.
        if (container == null || view == null) {
            containerRef = new WeakReference<>(container);
            return this;
        }
        // If the view is already in this container, nothing happens. Otherwise it is first removed
        // from its old parent, since a view can have only one parent.
        if (container == view.getParent()) {
            return this;
        }
        if (null != view.getParent()) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        containerRef = new WeakReference<>(container);
        container.addView(view);
        return this;
    }

    @Override
    public MiniRoomFloatView setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (view != null)
            view.setLayoutParams(params);
        return this;
    }

    @Override
    public MiniRoomFloatView setView(GiftBroadcastView view) {
        this.view = view;
        return this;
    }

    private void addViewToContainer(final View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    /**
     * Builds the view only once, with the application context and the current layoutParams. It is
     * added only if a container is still remembered. Calling show on an existing view neither adds
     * nor shows it again.
     */
    private void ensureView() {
        synchronized (this) {
            if (view == null) {
                view = new GiftBroadcastView(AppContextHolder.getAppContext());
                view.setLayoutParams(layoutParams);
                addViewToContainer(view);
            }
        }
    }

    private FrameLayout findContentFrame(Activity activity){
        if (activity == null) return null;
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private FrameLayout getContainer() {
        if(containerRef == null){
            return null;
        }
        return containerRef.get();
    }

    @Override
    public MiniRoomFloatView remove() {
        // The removal runs later on the main thread, not before this method returns. Removing an
        // attached view detaches it from the window, and the view then leaves the gift queue.
        // Clearing view lets the next show build a new one.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }

                if (ViewCompat.isAttachedToWindow(view) && getContainer() != null) {
                    getContainer().removeView(view);
                }
                view = null;
            }
        });
        return this;
    }

    /**
     * The defaults are wrap-content size, anchored at start and bottom, with a 13 px left margin
     * and a 500 px bottom margin. setMargins takes pixels, so these values are not scaled for
     * screen density.
     */
    private FrameLayout.LayoutParams createDefaultLayoutParams() {
        final int margin = 13;
        final int marginBottom = 500;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, marginBottom);
        return layoutParams;
    }
}
