package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.RoomEntryManager;
import log.Logger;
import com.draratra.android.http.api.RoomBannerApi;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.RankingActivity;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.activity.WalletActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

/**
 * 页面跳转工具（如充值、排行榜、私聊入口）
 */
public class NavigationHelper {

    /**
     * 处理 Banner 点击跳转
     * - jumpType == "app" → jumpUrl 以 "app://recharge" 开头 → 跳转充值页
     * - jumpType == "app" → jumpUrl 以 "app://ranking" 开头 → 跳转排行榜页
     * - jumpType == "app" → jumpUrl 以 "app://enterRoom" 开头 → 进入房间
     * - jumpType == "app" → jumpUrl 以 "app://userdata" 开头 → 打开用户资料
     * - jumpType == "h5" → 打开 H5 页面（使用 BrowserActivity）
     *
     * @param context     上下文
     * @param bannerItem  点击的 Banner 数据
     */
    public static void handleBannerClick(Context context, RoomBannerApi.Bean.BannerItemBean bannerItem) {
        // Banner 数据为空或 jumpUrl 为空，直接返回
        if (bannerItem == null || StringUtils.isBlank(bannerItem.jumpUrl)) {
            return;
        }
        Logger.i("link url=" + bannerItem.jumpUrl);
        // 处理 app 类型跳转
        if (TextUtils.equals(bannerItem.jumpType, "app")) {
            // 跳转充值页
            if (bannerItem.jumpUrl.startsWith("app://recharge")) {
                // startActivity catches and prints its own exceptions, so a failed launch does not
                // propagate.
                startActivity(context, WalletActivity.class);
            }
            // 跳转排行榜页
            else if (bannerItem.jumpUrl.startsWith("app://ranking")) {
                // A failure opening the ranking page is printed and swallowed, so a bad banner
                // cannot crash the click handler.
                try {
                    // 打开排行榜页
                    RankingActivity.startRanking(context,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 进入房间
            else if (bannerItem.jumpUrl.startsWith("app://enterRoom")) {
                try {
                    // 解析 enterRoom=XXXX 格式
                    int sep = bannerItem.jumpUrl.indexOf("=");
                    String roomCode = "";
                    if (sep > 0 && bannerItem.jumpUrl.length() > sep + 1) {
                        roomCode = bannerItem.jumpUrl.substring(sep + 1);
                    }
                    if (StringUtils.isMeaningful(roomCode)) {
                        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(context, roomCode, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 打开用户资料
            else if (bannerItem.jumpUrl.startsWith("app://userdata")) {
                try {
                    // 解析 userdata=usercode 格式
                    int sep = bannerItem.jumpUrl.indexOf("=");
                    String userCode = "";
                    if (sep > 0 && bannerItem.jumpUrl.length() > sep + 1) {
                        userCode = bannerItem.jumpUrl.substring(sep + 1);
                    }
                    if (StringUtils.isMeaningful(userCode)) {
                        UserDetailActivity.start(context, userCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 处理 h5 类型跳转，打开 H5 页面
        else if (TextUtils.equals(bannerItem.jumpType, "h5")) {
            // h5 banners open the full jumpUrl. Any jumpType other than "app" or "h5" is ignored.
            BrowserActivity.start(context, bannerItem.jumpUrl);
        }
    }

    /**
     * 通过 Activity 类名启动页面
     *
     * @param context  上下文
     * @param cls      目标 Activity 类
     */
    public static void startActivity(Context context, Class<?> cls) {
        try {
            // From a non-Activity context Android may reject the launch without
            // FLAG_ACTIVITY_NEW_TASK. The exception is only printed here.
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过 Activity 类名启动页面（携带 Bundle 参数）
     *
     * @param context  上下文
     * @param cls      目标 Activity 类
     * @param extras   Intent 携带的参数包
     */
    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle extras) {
        try {
            Intent intent = new Intent(context, cls);
            intent.putExtras(extras);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开私聊页面
     * 使用 TUI 聊天 SDK 的单聊页面，传入 peerId 作为 chatId
     *
     * @param context 上下文
     */
    public static void openPrivateChat(Context context) {
        try {
            // Reads the shared AppConstants.currentChatPeerId, so the caller sets it beforehand.
            // An empty id opens no chat.
            String peerId = AppConstants.currentChatPeerId;
            if (TextUtils.isEmpty(peerId)) {
                return;
            }
            Intent intent = new Intent(context, TUIC2CChatActivity.class);
            intent.putExtra("chatType",1);
            intent.putExtra("chatId", peerId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
