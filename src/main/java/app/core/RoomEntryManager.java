/*
 * Moves the user into a voice room in several steps. It asks for the microphone permission and
 * leaves any other room the voice room service is in. It then calls the room-enter HTTP API with
 * an encoded password. If the caller owns the room it opens the anchor screen; otherwise it first
 * confirms the IM group exists and then opens the audience screen. The shared singleton holds the
 * entry state (current room id, owner, cover, last enter response) and per-user caches of user and
 * family info. A failed enter is logged to analytics, and a password error opens an input dialog
 * whose confirm runs enterRoomWithPassword again, so the loop repeats until success, another error
 * or cancel.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import analytics2.AnalyticsManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import base.BaseDialog;
import app.room.bean.EnterRoomProfileBean;
import callback.HttpCallback;
import callback.HttpLifecycle;
import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.ui.dialog.UiDialogs;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.http.api.RoomExitApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.LoadingDialog;
import com.draratra.android.ui.event.ForceCloseVoiceRoomEvent;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;

import app.common.ChatHelperKt;
import common.PasswordEncoder;
import app.common.StringUtils;
import event.EventHub;
import app.exception.DataException;
import family.SimpleFamilyInfo;
import app.core.AppHolder;
import app.core.ContextProvider;
import base.HostActivity;
import log.Logger;
import permission.BasePermissionCallback;
import profile.ProfileCache;
import request.HttpRequest;
import text.StringFormatter;
import toast.ToastUtils2;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Singleton manager for voice room entry, exit, and lifecycle management.
 */
public final class RoomEntryManager {

    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so that
     * no thread sees a partly constructed instance.
     */
    public static volatile RoomEntryManager instance;

    /**
     * Keyed by the user id from each result's base bean. Nothing in this class removes entries, so
     * they last as long as the singleton.
     */
    public Map<String, UserInfoApi.ResultBean> userInfoCache = new HashMap<>();
    /**
     * Keyed by the user id the caller passes in, not by anything in the bean. removeFamilyInfo is
     * the only removal.
     */
    public Map<String, SimpleFamilyInfo> familyInfoCache = new HashMap<>();

    /**
     * openRoomActivity sets this on each enter that reaches it. clearRoomIds resets it together
     * with roomOwnerId.
     */
    public String roomId;
    public String roomOwnerId;
    public String roomCoverUrl;
    /**
     * A room to enter later. resumePendingRoom reads it without clearing it.
     */
    public String pendingRoomId;
    public Dialog dialog;
    /**
     * Holds the body of the last successful room-enter response, or a copy of the cached profile's
     * enter info after enterRoomWithPermission. getAreaCode and getEnterUserId need it to be set
     * first.
     */
    public RoomEnterApi.Bean roomEnterInfo;

    public static RoomEntryManager getInstance() {
        if (instance == null) {
            synchronized (RoomEntryManager.class) {
                if (instance == null) {
                    instance = new RoomEntryManager();
                }
            }
        }
        return instance;
    }

    public void setPendingRoomId(String roomId) {
        this.pendingRoomId = roomId;
    }

    public String getPendingRoomId() {
        return pendingRoomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Clears only the room and owner ids. The cover, the pending id and roomEnterInfo keep their
     * values.
     */
    public void clearRoomIds() {
        this.roomId = null;
        this.roomOwnerId = null;
    }

    public void setRoomOwnerId(String ownerId) {
        this.roomOwnerId = ownerId;
    }

    public void setRoomCover(String cover) {
        this.roomCoverUrl = cover;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomOwnerId() {
        return roomOwnerId;
    }

    public String getRoomCover() {
        return roomCoverUrl;
    }

    public String getAreaCode() {
        return roomEnterInfo.room.areaCode;
    }

    public String getEnterUserId() {
        return roomEnterInfo.user.getId();
    }



    /**
     * Skips null results and results without a base user id. A later result for the same user id
     * replaces the earlier one.
     */
    public void cacheUserInfo(UserInfoApi.ResultBean userInfo) {
        if (userInfo == null) {
            return;
        }

        UserInfoApi.Bean userInfoBean = userInfo.base;
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserId())) {
            return;
        }

        userInfoCache.put(userInfo.base.getUserId(), userInfo);
    }

    /**
     * Only looks in the cache and never fetches. An empty id or a miss returns null.
     */
    public UserInfoApi.ResultBean getUserInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (userInfoCache.containsKey(userId)) {
            return userInfoCache.get(userId);
        }

        return null;
    }

    /**
     * Because the key comes from the caller, the same family info may be stored under several user
     * ids.
     */
    public void cacheFamilyInfo(SimpleFamilyInfo familyInfo, String userId) {
        if (familyInfo == null || TextUtils.isEmpty(userId)) {
            return;
        }
        familyInfoCache.put(userId, familyInfo);
    }

    public SimpleFamilyInfo getFamilyInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (familyInfoCache.containsKey(userId)) {
            return familyInfoCache.get(userId);
        }

        return null;
    }

    public void removeFamilyInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        familyInfoCache.remove(userId);
    }

    public void onActivityChanged(HostActivity hostActivity) {
    }

    /**
     * Needs only the room and owner ids. The user id comes from the logged-in UserModel, the
     * password is empty and the seat is -1. Without a logged-in user with an id, it does nothing.
     */
    public void requestAudioPermissionAndEnter(Context context, String roomId, String ownerId) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            return;
        }

        XXPermissions.with(context)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new BasePermissionCallback(0) {
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted,
                        // and entry then stops with no message.
                        if (!all) {
                            return;
                        }

                        // When already in a room: a different room is left first (server exit,
                        // then local service exit). For the same room, the mini window is shown
                        // again if it is showing.
                        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null && VoiceRoomManager.getInstance().getVoiceRoomService().d() != null && VoiceRoomManager.getInstance().getVoiceRoomService().d().isInRoom()) {
                            if (!VoiceRoomManager.getInstance().isSameRoom(roomId)) {
                                // The enter runs from the doExit callback whatever code it
                                // reports. It also runs when the server exit request fails,
                                // because exitRoom then calls the listener with isFinish false. If
                                // the exit succeeds but the server does not return true, the
                                // listener never fires and entry stops.
                                RoomEntryManager.this.exitRoom(context, VoiceRoomManager.getInstance().getVoiceRoomId(), new LeaveRoomListener() {
                                    public void onLeaveRoomCallback(boolean isFinish, String finishedRoomId, String roomScenesType) {
                                        VoiceRoomManager.getInstance().doExit(new TRTCVoiceRoomCallback.ActionCallback() {
                                            public void onCallback(int code, String msg) {
                                                RoomEntryManager.this.enterRoomWithPassword(context, roomId, userModel.userId, ownerId, "", -1, false);
                                            }
                                        });
                                    }
                                });
                                return;
                            }

                            if (MiniWindowManager.getInstance().isShowing()) {
                                MiniWindowManager.Holder.get().show();
                            }

                            return;
                        }

                        // When not in any room, the enter runs directly with an empty password and
                        // no target seat.
                        RoomEntryManager.this.enterRoomWithPassword(context, roomId, userModel.userId, ownerId, "", -1, false);
                    }

                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * Does nothing for a null context or an empty pending id. The current user's id is passed as
     * the owner, so openRoomActivity later sees owner equal to user and opens the anchor screen.
     */
    public void resumePendingRoom(@Nullable Context context) {
        if (context != null) {
            if (this.pendingRoomId != null && !pendingRoomId.isEmpty()) {
                UserModel userModel = UserModelManager.getInstance().getUserModel();
                String myUserId = userModel.userId;

                RoomEntryManager.this.getInstance().requestAudioPermissionAndEnter(context, pendingRoomId, myUserId);
            }

        }
    }

    /**
     * Opens a room from locally cached enter info without calling the room-enter API. Permission
     * and leave-other-room handling match requestAudioPermissionAndEnter, and shouldMute is always
     * false here.
     */
    public void enterRoomWithPermission(Context context, String roomId, String ownerId) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            return;
        }

        // The Gson round trip makes a deep copy, so the svip level set below changes only this
        // copy and not ProfileCache's enter info.
        RoomEnterApi.Bean roomEnterInfo = new Gson().fromJson((new Gson()).toJson(ProfileCache.getRoomEnterInfo()), RoomEnterApi.Bean.class);
        this.roomEnterInfo = roomEnterInfo;

        // Without a cached profile, the copy keeps whatever svip level the cached enter info had.
        EnterRoomProfileBean profile = ProfileCache.cachedProfile;
        if (profile != null) {
            roomEnterInfo.user.setSvipLevel(profile.getSvipLevel());
        }

        XXPermissions.with((Context) context)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new BasePermissionCallback(0) {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }

                        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null && VoiceRoomManager.getInstance().getVoiceRoomService().d() != null && VoiceRoomManager.getInstance().getVoiceRoomService().d().isInRoom()) {
                            if (!VoiceRoomManager.getInstance().isSameRoom(roomId)) {

                                // Leave the old room on the server, then tear down the local
                                // service, then open the new room with the copied info.
                                exitRoom(context, VoiceRoomManager.getInstance().getVoiceRoomId(), (isFinish, finishedRoomId, roomScenesType) -> VoiceRoomManager.getInstance().doExit((code, msg) -> {
                                    openRoomActivity(context, roomEnterInfo, ownerId, roomId, userModel.userId, false);
                                }));
                                return;
                            }

                            if (MiniWindowManager.getInstance().isShowing()) {
                                MiniWindowManager.Holder.get().show();
                            }

                            return;
                        }

                        openRoomActivity(context, roomEnterInfo, ownerId, roomId, userModel.userId, false);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * Chooses between two paths by context type. A BaseActivity serves as both lifecycle owner and
     * HttpLifecycle, and failures go to RetryPasswordCallback. Any other context goes to
     * enterRoomWithSeat, which builds its own lifecycle that dismisses the provider's dialog.
     */
    public final void enterRoomWithPassword(Context context, String roomId, String userId, String ownerId, String password, int targetSeat, boolean restoreAndSync) {
        if (context instanceof BaseActivity) {
            Context contexts = context;
            // This cast requires BaseActivity to implement HttpLifecycle; otherwise it throws
            // ClassCastException.
            HttpLifecycle lifecycle = (HttpLifecycle) context;
            HttpRequest request = (HttpRequest) (new HttpRequest((LifecycleOwner) contexts, 0)).request(
                    new RoomEnterApi(0)
                            .setRoomId(roomId)
                            .setPassword(PasswordEncoder.encode(password))
            );

            // targetSeat and restoreAndSync become the callback's seatIndex and seatMute. Only
            // seatMute reaches openRoomActivity, as shouldMute; seatIndex is only carried into a
            // password retry.
            request.execute(new RetryPasswordCallback(lifecycle, context, roomId, userId, ownerId, targetSeat, restoreAndSync));

        } else {
            enterRoomWithSeat(context, roomId, userId, ownerId, password, targetSeat, restoreAndSync);
            return;
        }
    }

    /**
     * Used for contexts that are not BaseActivity, but the context is still cast to LifecycleOwner
     * for the request, so it must be one. Its HttpLifecycle only dismisses the dialog held by
     * AppHolder.contextProvider, on both success and failure.
     */
    public final void enterRoomWithSeat(Context context, String roomId, String userId, String ownerId, String password, int targetSeat, boolean restoreAndSync) {
        HttpLifecycle listener = new HttpLifecycle() {
            public void onStart(Call call) {
            }

            public void onFail(Exception e) {
                ContextProvider provider = AppHolder.contextProvider;
                if (provider != null) {
                    provider.dismissDialog();
                }

            }

            public void onSucceed(Object data) {
                ContextProvider provider = AppHolder.contextProvider;
                if (provider != null) {
                    provider.dismissDialog();
                }

            }

            // Cached and fresh results go through the same success handling.
            public void onSucceed(Object data, boolean cache) {
                onSucceed(data);
            }

            public void onEnd(Call call) {
            }
        };

        HttpRequest request = (HttpRequest) (new HttpRequest((LifecycleOwner) context, 0)).request(
                new RoomEnterApi(0)
                        .setRoomId(roomId)
                        .setPassword(PasswordEncoder.encode(password))
        );

        // The constructor order differs from RetryPasswordCallback: the owner comes before the
        // room id, and the mute flag before the seat.
        request.execute(new EnterRoomResultCallback(listener, context, ownerId, roomId, userId, restoreAndSync, targetSeat));
    }

    /**
     * Callback for enters started outside a BaseActivity. It mirrors RetryPasswordCallback, except
     * that its password dialog uses PasswordRetryListener.
     */
    public class EnterRoomResultCallback extends HttpCallback<HttpData<RoomEnterApi.Bean>> {
        private final Context context;
        private final String roomOwnerId;
        private final String roomId;
        private final String userId;
        private final boolean seatMute;
        private final int seatIndex;

        public EnterRoomResultCallback(HttpLifecycle listener,
                                       final Context context,
                                       final String roomOwnerId, final String roomId,
                                       final String userId, final boolean seatMute, final int seatIndex) {
            super(listener);
            this.context = context;
            this.roomOwnerId = roomOwnerId;
            this.roomId = roomId;
            this.userId = userId;
            this.seatMute = seatMute;
            this.seatIndex = seatIndex;
        }

        /**
         * A null response or a response without a body is ignored, and no room screen opens.
         */
        public void onSucceed(HttpData<RoomEnterApi.Bean> data) {
            if (data != null && data.getData() != null) {
                RoomEntryManager.this.roomEnterInfo = data.getData();
                RoomEntryManager.this.openRoomActivity(context, data.getData(), roomOwnerId, roomId, userId, seatMute);

            }
        }

        /**
         * A password that StringUtils.isEmpty finds empty only shows a tip and sends nothing. Otherwise the retry
         * goes through enterRoomWithPassword, which picks its callback again from the context
         * type.
         */
        void retryWithPassword(Context context, String roomId, String userId, String ownerId, int seat, boolean carryMicFlag, BaseDialog dialog, String password) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.room_edit_password_tips);
            } else {
                RoomEntryManager.this.enterRoomWithPassword(context, roomId, userId, ownerId, password, seat, carryMicFlag);
            }
        }

        /**
         * Every failure is logged and reported as an enter_room_fail analytics event with the
         * room, owner, user and exception text. Only a DataException carrying HttpData gets a
         * dialog or toast.
         */
        public void onFail(Exception e) {
            Logger.error("The RoomEnterApi onFail %s", e.toString());

            HashMap<String, String> properties = new HashMap<>();
            properties.put("room_id", roomId);
            properties.put("room_owner", roomOwnerId);
            properties.put("user_id", userId);
            properties.put("exception", e.toString());

            AnalyticsManager.Companion.getInstance().getTracker().onEvent(context, "enter_room_fail", properties);

            if (!(e instanceof DataException)) {
                return;
            }

            HttpData errData = (HttpData) ((DataException) e).getData();
            if (errData == null) {
                return;
            }

            if (errData.getCode() == 103201) {
                // password-protected room: ask for the password and try again
                UiDialogs.UiDialog builder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(context)
                        .setTitle(R.string.room_edit_password);
                String confirmText = context.getString(R.string.common_confirm);
                builder.confirmView.setText(confirmText);
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) builder
                        .setCancelText(context.getString(R.string.common_cancel));
                // The dialog carries this callback and the original owner, seat and mute values,
                // so a confirmed password repeats the same entry request.
                inputBuilder.listener = new PasswordRetryListener(this, context, roomId, userId, roomOwnerId, seatIndex, seatMute);
                inputBuilder.show();


            } else {
                // Any other server error shows the server's message as a short toast.
                ToastUtils.showShort(errData.getMessage());
            }
        }
    }

    /**
     * If a resumed activity exists, a voice room screen is finished, and any other screen gets a
     * ForceCloseVoiceRoomEvent posted. Nothing opens if that activity is finishing or destroyed.
     * With no resumed activity, the open goes ahead with no close step.
     */
    public final void openRoomActivity(Context context, RoomEnterApi.Bean data, String roomOwnerId, String currentRoomId, String currentUserId, boolean shouldMute) {
        Activity currentActivity = ChatHelperKt.getCurrentResumeActivity();
        if (currentActivity != null) {
            if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                return;
            }
            if (currentActivity instanceof VoiceRoomAudienceActivity || currentActivity instanceof VoiceRoomAnchorActivity) {
                currentActivity.finish();
            } else {
                EventHub.getDefault().post(new ForceCloseVoiceRoomEvent(0));
            }
        }

        // A missing owner id falls back to the room's base owner id, which requires data.room.base
        // to be present at this point.
        if (!StringUtils.isMeaningful(roomOwnerId)) {
            roomOwnerId = data.room.base.ownerId;
        }

        this.roomId = currentRoomId;
        this.roomOwnerId = roomOwnerId;

        // The cover is reset to empty when the response has none, so a previous room's cover does
        // not carry over.
        String cover = "";
        if (data.room != null && data.room.base != null && StringUtils.isMeaningful(data.room.base.coverUrl)) {
            cover = data.room.base.coverUrl;
        }
        this.roomCoverUrl = cover;

        // The owner path skips the IM group check. For example, owner "42" with current user "42"
        // opens the anchor screen, while owner "42" with user "7" goes to queryRoomInfo.
        if (TextUtils.equals(roomOwnerId, currentUserId)) {
            String userId = UserModelManager.getInstance().getUserModel().userId;
            String name = UserModelManager.getInstance().getUserModel().userName;

            VoiceRoomAnchorActivity.createRoom(context, currentRoomId, data.room.base.name, userId, name, data, false, shouldMute);

            ContextProvider provider = AppHolder.contextProvider;
            if (provider != null) {
                provider.dismissDialog();
            }
            return;

        }

        // The audience screen opens only when the IM group lookup for the room id returns result
        // code 0. Otherwise a toast shows the reason.
        this.queryRoomInfo(currentRoomId, new RoomInfoCallback() {
            public void onSuccess2(V2TIMGroupInfoResult groupInfo) {
                if (RoomEntryManager.this.isRoomResultOk(groupInfo)) {
                    RoomEntryManager.this.enterAudienceRoom(context, currentRoomId, data, shouldMute);
                } else {
                    ToastUtils.showShort(R.string.room_not_exist);
                }
            }

            public void onError2(int errorCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Asks the IM group manager for the single group whose id is the room id, and passes on only
     * the first result. A null or empty list becomes onError2 with code -1. SDK errors are also
     * passed on as -1, so the real code shows only in the log.
     */
    public void queryRoomInfo(final String roomId, final RoomInfoCallback callback) {
        ArrayList<String> roomIdList = new ArrayList<>();
        roomIdList.add(roomId);
        Logger.info("get room id list " + roomIdList);

        V2TIMManager.getGroupManager().getGroupsInfo(roomIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            public void onSuccess(List<V2TIMGroupInfoResult> list) {
                if (list != null && !list.isEmpty()) {
                    V2TIMGroupInfoResult groupInfoResult = (V2TIMGroupInfoResult) list.get(0);
                    callback.onSuccess2(groupInfoResult);
                } else {
                    callback.onError2(-1, "get groupInfo List is null");
                }

            }

            public void onError(int code, String desc) {
                Logger.info(StringFormatter.format("get group info list fail, code:", code, " msg: ", desc));
                // For SDK error code 6014 it also runs AnimationUrlChecker.check with the top
                // activity's application context, which requires ActivityStack to have a top
                // activity.
                if (code == 6014) {
                    AnimationUrlChecker.check(ActivityStack.getInstance().topActivity.getApplicationContext());
                }

                callback.onError2(-1, desc);
            }
        });
    }

    /**
     * Enters as the logged-in user, so UserModel must be set, and then dismisses the provider's
     * loading dialog.
     */
    public final void enterAudienceRoom(Context context, String roomId, RoomEnterApi.Bean info, boolean shouldMute) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        VoiceRoomAudienceActivity.enterRoom(context, roomId, userModel.userId, userModel.userName, info, shouldMute);

        ContextProvider provider = AppHolder.contextProvider;
        if (provider != null) {
            provider.dismissDialog();
        }

    }

    /**
     * A null result counts as failure. Otherwise only result code 0 means the group exists.
     */
    public final boolean isRoomResultOk(V2TIMGroupInfoResult groupInfoResult) {
        if (groupInfoResult == null) {
            Logger.info("room not exist result is null");
            return false;
        } else {
            Logger.info("room resultCode:" + groupInfoResult.getResultCode());
            return groupInfoResult.getResultCode() == 0;
        }
    }

    /**
     * Calls the room-exit API for targetRoomId. The listener gets isFinish true only when the
     * server returns true, and isFinish false when the request fails. A success that returns false
     * or no data never calls the listener.
     */
    public void exitRoom(Context context, String targetRoomId, final LeaveRoomListener finishListener) {
        ((HttpRequest) (new HttpRequest((LifecycleOwner) context, 0)).request(
                new RoomExitApi(0)
                        .setRoomId(targetRoomId)
        )).execute(new HttpCallback<HttpData<Boolean>>(new HttpLifecycle() {
            public void onStart(Call call) {
            }

            public void onFail(Exception e) {
                // Shows the DataException payload's text when there is one, otherwise the
                // exception message.
                ToastUtils2.showError(e instanceof DataException && ((DataException) e).getData() != null ? ((DataException) e).getData().toString() : e.getMessage());
            }

            public void onSucceed(Object data) {
            }

            public void onSucceed(Object data, boolean cache) {
                onSucceed(data);
            }

            public void onEnd(Call call) {
            }
        }) {
            public void onFail(Exception e) {
                super.onFail(e);
                if (finishListener != null) {
                    finishListener.onLeaveRoomCallback(false, targetRoomId, "");
                }

            }

            public void onSucceed(HttpData<Boolean> data) {
                if (data != null && Boolean.TRUE.equals(data.getData())) {
                    if (finishListener != null) {
                        finishListener.onLeaveRoomCallback(true, targetRoomId, "");
                    }
                }

            }
        });
    }

    /**
     * Callback for enters started from a BaseActivity, which uses the activity's own
     * HttpLifecycle. A password error opens a dialog wired through PasswordDialogListener.
     * Constructor order is context, room, user, owner, seat, mute.
     */
    protected class RetryPasswordCallback extends HttpCallback<HttpData<RoomEnterApi.Bean>> {
        private final Context context;
        private final String roomId;
        private final String userId;
        private final String roomOwnerId;
        private final int seatIndex;
        private final boolean seatMute;

        RetryPasswordCallback(HttpLifecycle lifecycle, final Context context,
                              final String roomId, final String userId,
                              final String ownerId, final int targetSeat, final boolean restoreAndSync) {
            super(lifecycle);

            this.context = context;
            this.roomId = roomId;
            this.userId = userId;
            this.roomOwnerId = ownerId;
            this.seatIndex = targetSeat;
            this.seatMute = restoreAndSync;
        }

        public void onSucceed(HttpData<RoomEnterApi.Bean> data) {
            if (data != null && data.getData() != null) {
                RoomEntryManager.this.roomEnterInfo = data.getData();
                RoomEntryManager.this.openRoomActivity(context, data.getData(), roomOwnerId, roomId, userId, seatMute);
            }
        }

        /**
         * An empty password stops at a tip. Any other password starts entry again, so a further
         * failure can open a fresh password dialog.
         */
        public final void retryWithPassword(Context context, String roomId, String userId, String ownerId, int seat, boolean carryMicFlag, BaseDialog dialog, String password) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.room_edit_password_tips);
            } else {
                RoomEntryManager.this.enterRoomWithPassword(context, roomId, userId, ownerId, password, seat, carryMicFlag);
            }
        }

        /**
         * Failure handling matches EnterRoomResultCallback.onFail, including the analytics event
         * and the toast for non-password errors.
         */
        public void onFail(Exception exception) {
            Logger.error("The RoomEnterApi onFail %s", exception.toString());

            HashMap<String, String> properties = new HashMap<>();
            properties.put("room_id", roomId);
            properties.put("room_owner", roomOwnerId);
            properties.put("user_id", userId);
            properties.put("exception", exception.toString());

            AnalyticsManager.Companion.getInstance().getTracker().onEvent(context, "enter_room_fail", properties);

            if (!(exception instanceof DataException)) {
                return;
            }

            HttpData errorData = (HttpData) ((DataException) exception).getData();
            if (errorData == null) {
                return;
            }

            if (errorData.getCode() == 103201) {
                // password-protected room: ask for the password and try again
                UiDialogs.UiDialog builder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(context)
                        .setTitle(R.string.room_edit_password);
                String confirmText = context.getString(R.string.common_confirm);
                builder.confirmView.setText(confirmText);
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) builder
                        .setCancelText(context.getString(R.string.common_cancel));
                // The retry dialog is armed with the same entry values this request used.
                inputBuilder.listener = new PasswordDialogListener(this, context, roomId, userId, roomOwnerId, seatIndex, seatMute);
                inputBuilder.show();


            } else {
                ToastUtils.showShort(errorData.getMessage());
            }
        }
    }

    /**
     * Keeps at most one loading dialog here: an existing one is dismissed and replaced. The new
     * one is built on the currently resumed activity and the user can cancel it.
     */
    public final Dialog showLoadingDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }

        HostActivity activity = ChatHelperKt.getCurrentResumeActivity();

        Dialog dialog = new LoadingDialog.Builder(activity).setCancelable(true).create();
        this.dialog = dialog;
        dialog.show();
        return this.dialog;
    }

    /**
     * isFinish tells whether the server confirmed the exit. exitRoom passes an empty
     * roomScenesType in both of its calls.
     */
    public interface LeaveRoomListener {
        void onLeaveRoomCallback(boolean isFinish, String roomId, String roomScenesType);
    }

    /**
     * Calling it again after the first dismiss does nothing. It affects only the dialog held here,
     * not the one held by AppHolder.contextProvider that the enter paths dismiss.
     */
    public final void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        this.dialog = null;
    }

    public HostActivity getCurrentActivity() {
        return ChatHelperKt.getCurrentResumeActivity();
    }

    /**
     * Receives queryRoomInfo's outcome: onSuccess2 gets the first group result, and onError2 gets
     * code -1 with the SDK's or a fixed message.
     */
    public interface RoomInfoCallback {
        void onSuccess2(V2TIMGroupInfoResult groupInfo);

        void onError2(int errorCode, String errorMessage);
    }
}
