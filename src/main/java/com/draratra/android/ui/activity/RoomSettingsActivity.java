/*
 * Shows and edits one room's settings: name, cover image, announcement and password lock, with
 * links to the ban list, theme, admin and permission screens. The room id and full room info
 * arrive in the launching Intent, and initView reads them, fills the labels and wires each row to
 * a dialog or another screen. Edits pass through pending fields into HTTP requests, and each
 * success updates the local room objects and labels and posts an EventBus event. A cover change
 * runs as a permission request, then an image pick, a square crop and a COS upload, and finally
 * updateRoomInfo with the uploaded URL. The activity registers on EventBus in initData, then
 * unregisters in onDestroy, where it also releases the COS service.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.permissions.XXPermissions;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEditApi;
import com.draratra.android.http.api.RoomRemovePasswordApi;
import com.draratra.android.http.api.RoomSetPasswordApi;
import com.draratra.android.http.api.RoomSettingUpdateApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.RoomSettingsBean;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.event.RoomInfoUpdateEvent;
import com.draratra.android.ui.event.RoomNoticeUpdateEvent;
import com.draratra.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.draratra.android.ui.event.RoomPasswordUpdateEvent;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;

import app.common.AppConstants.LockState;
import common.PasswordEncoder;
import app.common.StringUtils;
import app.common.UriFileResolver;
import app.core.CosClientFactory;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import request.HttpRequest;

import permission.BasePermissionCallback;

import log.Logger;

import base.BaseDialog;

import base.BaseActivity;

import text.ProgressFormatter;

import helper.ActivityHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class RoomSettingsActivity extends BaseActivity {
    private String roomId;
    private RoomFullInfoBean roomInfo;
    /**
     * roomBase is the same object as roomInfo.base, so any write to its name, coverUrl or status
     * is also seen through roomInfo.
     */
    private RoomBaseBean roomBase;
    private LinearLayout noticeLayout;
    private LinearLayout roomNameLayout;
    private LinearLayout avatarLayout;
    private ImageView avatarView;
    private LinearLayout banUsersLayout;
    private LinearLayout lockStateLayout;
    private LinearLayout themeLayout;
    private LinearLayout managerLayout;
    private LinearLayout permissionLayout;
    private TextView roomNameView;
    private TextView roomIdView;
    private TextView noticeView;
    private TextView lockStateView;
    /**
     * Text confirmed in the announcement dialog. It is not cleared after the request, so it keeps
     * the last confirmed value.
     */
    private String pendingNotice;
    /**
     * Name confirmed in the name dialog and read by updateRoomInfo. Like the other pending fields,
     * it is not reset after a request.
     */
    private String pendingRoomName;
    /**
     * Set only from a successful upload, after StringUtils.buildCustomDomainUrl rewrites the
     * access URL. Any later updateRoomInfo, such as a name-only edit, sends it again.
     */
    private String pendingCoverUrl;
    private String pendingImagePath;
    /**
     * Non-null while an upload is running. uploadImage starts a new task only when it is null, and
     * the result listener clears it on success or on a failure that did not leave the task paused.
     */
    private COSXMLUploadTask uploadTask;
    /**
     * Created on the first upload and released in onDestroy. It stays null if no upload was ever
     * started.
     */
    private CosXmlSimpleService cosService;
    /**
     * True when the room's owner id equals the signed-in user's id. It decides whether the admin
     * and permission rows are made visible.
     */
    private boolean isOwner;

    public RoomSettingsActivity() {
        super(0);
    }

    /**
     * roomInfo travels as a Parcelable extra, and initView reads roomInfo.base without a null
     * check, so callers must pass a non-null roomInfo that has a base.
     */
    public static void start(Context context, String roomId, RoomFullInfoBean roomInfo) {
        Intent intent = new Intent(context, RoomSettingsActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomInfo", (android.os.Parcelable) roomInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_settings;
    }

    @Override
    public void initView() {
        // Both extras are read back under the same keys that start writes them.
        this.roomId = getIntent().getStringExtra("roomId");
        this.roomInfo = (RoomFullInfoBean) getIntent().getParcelableExtra("roomInfo");
        this.roomBase = this.roomInfo.base;
        this.noticeLayout = (LinearLayout) findViewById(R.id.llRoomNotice);
        this.roomNameLayout = (LinearLayout) findViewById(R.id.llRoomName);
        this.avatarLayout = (LinearLayout) findViewById(R.id.llRoomAvatar);
        this.avatarView = (ImageView) findViewById(R.id.imgRoomAvatar);
        this.banUsersLayout = (LinearLayout) findViewById(R.id.llBanUsers);
        this.lockStateLayout = (LinearLayout) findViewById(R.id.llLockedState);
        this.themeLayout = (LinearLayout) findViewById(R.id.llRoomTheme);
        this.managerLayout = (LinearLayout) findViewById(R.id.llRoomManager);
        this.permissionLayout = (LinearLayout) findViewById(R.id.llRoomPermission);
        this.roomNameView = (TextView) findViewById(R.id.tvRoomName);
        this.roomIdView = (TextView) findViewById(R.id.tvRoomID);
        this.noticeView = (TextView) findViewById(R.id.tvRoomNotice);
        this.lockStateView = (TextView) findViewById(R.id.tvLockState);

        // Glide loads the cover center-cropped into the avatar view. With a null coverUrl, the
        // view keeps whatever the layout gives it.
        if (this.roomBase.coverUrl != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.avatarView.getContext()).load(this.roomBase.coverUrl).centerCrop())).into(this.avatarView);
        }

        if (this.roomBase.name != null) {
            this.roomNameView.setText(this.roomBase.name);
        }

        RoomSettingsBean settings = this.roomInfo.settings;
        // settings can be null here, so the announcement is only shown when it exists. Password
        // and notice updates do nothing while settings is null.
        if (settings != null && !com.blankj.utilcode.util.StringUtils.isEmpty(settings.announcement)) {
            this.noticeView.setText(this.roomInfo.settings.announcement);
        }

        // The label shows the locked text only when status matches LockState.LOCKED. Any other
        // value, null included, shows the unlocked text.
        if (TextUtils.equals(this.roomBase.status, LockState.LOCKED.getValue())) {
            this.lockStateView.setText(getString(R.string.activity_vr_settings_text_7));
        } else {
            this.lockStateView.setText(getString(R.string.activity_vr_settings_text_8));
        }

        this.isOwner = TextUtils.equals(this.roomBase.ownerId, UserModelManager.getInstance().getUserModel().userId);
        // Only owners get these two rows made visible here, and only they get the admin row's
        // click handler. The permission row's listener is attached further down for every user.
        if (this.isOwner) {
            this.managerLayout.setVisibility(View.VISIBLE);
            this.permissionLayout.setVisibility(View.VISIBLE);
            this.managerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomAdminListActivity.start(RoomSettingsActivity.this.getContext(), RoomSettingsActivity.this.roomId);
                }
            });
        }

        this.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens prefilled with the announcement currently shown, not with
                // roomInfo.settings, so it reflects the last successful update.
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(RoomSettingsActivity.this.getContext())
                        .setTitle(R.string.room_edit_notice)
                        .setText(RoomSettingsActivity.this.noticeView.getText().toString());
                String confirmText = RoomSettingsActivity.this.getString(R.string.common_confirm);

                inputBuilder.confirmView.setText(confirmText);
                ((InputDialog.InputBuilder) inputBuilder.setCancelText(RoomSettingsActivity.this.getString(R.string.common_cancel)))
                        .setListener(new InputDialog.InputListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {}

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Empty input only shows a toast and sends nothing. Otherwise the
                                // text goes into pendingNotice before updateRoomNotice runs,
                                // because that method reads the field and would otherwise fall
                                // back to the label text.
                                if (com.blankj.utilcode.util.StringUtils.isEmpty(content)) {
                                    ToastUtils.showShort(R.string.room_edit_notice_tips);
                                } else {
                                    RoomSettingsActivity.this.pendingNotice = content;
                                    RoomSettingsActivity.this.updateRoomNotice();
                                }
                            }
                        }).show();
            }
        });

        this.roomNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(RoomSettingsActivity.this.getContext())
                        .setTitle(R.string.room_edit_name)
                        .setText(RoomSettingsActivity.this.roomBase.name);
                String confirmText = RoomSettingsActivity.this.getString(R.string.common_confirm);

                inputBuilder.confirmView.setText(confirmText);
                ((InputDialog.InputBuilder) inputBuilder.setCancelText(RoomSettingsActivity.this.getString(R.string.common_cancel)))
                        .setListener(new InputDialog.InputListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {}

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (com.blankj.utilcode.util.StringUtils.isEmpty(content)) {
                                    ToastUtils.showShort(R.string.room_edit_name_tips);
                                } else {
                                    // The name must be stored before updateRoomInfo is called.
                                    // That method reads pendingRoomName, and while the field is
                                    // empty it falls back to the label's current text.
                                    RoomSettingsActivity.this.pendingRoomName = content;
                                    RoomSettingsActivity.this.updateRoomInfo();
                                }
                            }
                        }).show();
            }
        });

        // The avatar flow is a chain of small classes. This listener asks for media permissions,
        // its callback opens the image picker, and the chosen image goes on to startCrop.
        this.avatarLayout.setOnClickListener(new RoomAvatarClickListener(this));

        this.banUsersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomBlockedListActivity.start(RoomSettingsActivity.this, RoomSettingsActivity.this.roomId);
            }
        });

        this.themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomThemeActivity.start(RoomSettingsActivity.this, RoomSettingsActivity.this.roomId);
            }
        });

        this.lockStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass for the unlock branch: status must satisfy
                // StringUtils.isMeaningful and equal LockState.LOCKED. Every other status opens
                // the password prompt instead.
                if (StringUtils.isMeaningful(RoomSettingsActivity.this.roomBase.status)
                        && RoomSettingsActivity.this.roomBase.status.equals(LockState.LOCKED.getValue())) {
                    ((MessageDialog.Builder) new MessageDialog.Builder(RoomSettingsActivity.this.getContext())
                            .setMessageRes(R.string.room_setting_unlockroom)
                            .setConfirmText(R.string.common_confirm)
                            .setCancelText(R.string.common_cancel)
                            .setCancelable(false))
                            .setListener(new MessageDialog.ButtonListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    RoomSettingsActivity.this.requestUnLockRoomApi(RoomSettingsActivity.this.roomId);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {}
                            })
                            .show();
                } else {
                    // The password prompt starts with no prefilled text. An empty entry only shows
                    // a toast, and any other text goes to setRoomPassword with the current room
                    // id.
                    InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(RoomSettingsActivity.this.getContext())
                            .setTitle(R.string.room_edit_password);
                    String confirmText = RoomSettingsActivity.this.getString(R.string.common_confirm);

                    inputBuilder.confirmView.setText(confirmText);
                    ((InputDialog.InputBuilder) inputBuilder.setCancelText(RoomSettingsActivity.this.getString(R.string.common_cancel)))
                            .setListener(new InputDialog.InputListener() {
                                @Override
                                public void onCancel(BaseDialog dialog) {}

                                @Override
                                public void onConfirm(BaseDialog dialog, String content) {
                                    if (com.blankj.utilcode.util.StringUtils.isEmpty(content)) {
                                        ToastUtils.showShort(R.string.room_edit_password_tips);
                                    } else {
                                        RoomSettingsActivity.this.setRoomPassword(RoomSettingsActivity.this.roomId, content);
                                    }
                                }
                            }).show();
                }
            }
        });

        this.permissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSettingsPermissionActivity.start(RoomSettingsActivity.this, RoomSettingsActivity.this.roomId, RoomSettingsActivity.this.roomInfo);
            }
        });
    }

    /**
     * Sends only the MD5 hash of the password, never the plain text. It reads settings.id, so
     * it does nothing while roomInfo.settings is null; onRoomOwnerLocalSettingsEvent may have replaced it.
     */
    public final void setRoomPassword(String roomId, String password) {
        if (this.roomInfo.settings == null) {
            return;
        }
        new HttpRequest(this, 0).api(new RoomSetPasswordApi(0)
                .setRoomId(roomId)
                .setPasswordMd5(PasswordEncoder.encode(password))
                .setSettingsId(this.roomInfo.settings.id))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a response whose data is exactly Boolean.TRUE counts as success. A
                        // null body or false leaves status, label and listeners untouched.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            ToastUtils.showShort(R.string.tips_success);
                            // status is set before the label and the event, so the event carries
                            // the LOCKED value and the next tap on the lock row takes the unlock
                            // branch.
                            RoomSettingsActivity.this.roomBase.status = LockState.LOCKED.getValue();
                            RoomSettingsActivity.this.lockStateView.setText(RoomSettingsActivity.this.getString(R.string.activity_vr_settings_text_7));
                            EventBus.getDefault().post(new RoomPasswordUpdateEvent(RoomSettingsActivity.this.roomBase.status));
                        }
                    }
                });
    }

    public final void requestUnLockRoomApi(String roomId) {
        // Removing the password needs only the room id and no settings id, so unlike
        // setRoomPassword this runs even when roomInfo.settings is null.
        new HttpRequest(this, 0).api(new RoomRemovePasswordApi(0).setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            ToastUtils.showShort(R.string.tips_success);
                            // Mirrors setRoomPassword. status becomes NORMAL, so the next tap on
                            // the lock row asks for a new password, and the event tells
                            // subscribers about the change.
                            RoomSettingsActivity.this.roomBase.status = LockState.NORMAL.getValue();
                            RoomSettingsActivity.this.lockStateView.setText(RoomSettingsActivity.this.getString(R.string.activity_vr_settings_text_8));
                            EventBus.getDefault().post(new RoomPasswordUpdateEvent(RoomSettingsActivity.this.roomBase.status));
                        }
                    }
                });
    }

    public final void updateRoomNotice() {
        if (this.roomInfo.settings == null) {
            return;
        }
        // When StringUtils.isEmpty holds for pendingNotice, the text already shown is sent again instead.
        String notice = com.blankj.utilcode.util.StringUtils.isEmpty(this.pendingNotice) ? this.noticeView.getText().toString() : this.pendingNotice;
        // The announcement update is keyed by both the settings id and the room id.
        new HttpRequest(this, 0).api(new RoomSettingUpdateApi()
                .setSettingsId(this.roomInfo.settings.id)
                .setRoomId(this.roomId)
                .setAnnouncement(notice))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Logger.e("The RoomSettingUpdateApi info: %s", data.getData().toString());
                            // The label changes only when StringUtils.isEmpty fails for the sent text. The event
                            // is posted either way.
                            if (!com.blankj.utilcode.util.StringUtils.isEmpty(notice)) {
                                RoomSettingsActivity.this.noticeView.setText(notice);
                            }
                            EventBus.getDefault().post(new RoomNoticeUpdateEvent(notice));
                        }
                    }

                    @Override
                    public void onFail(Exception e2) {
                        super.onFail(e2);
                    }
                });
    }

    public final void updateRoomInfo() {
        // When StringUtils.isEmpty holds for pendingRoomName, as before any rename, the name on
        // the label is sent. That way a cover upload on its own keeps the current name.
        String roomName = com.blankj.utilcode.util.StringUtils.isEmpty(this.pendingRoomName) ? this.roomNameView.getText().toString() : this.pendingRoomName;
        // When StringUtils.isEmpty holds for pendingCoverUrl, the current cover is sent, so a name-only edit
        // keeps the existing image.
        String coverUrl = com.blankj.utilcode.util.StringUtils.isEmpty(this.pendingCoverUrl) ? this.roomBase.coverUrl : this.pendingCoverUrl;
        // These copies are what the callback compares and applies, so roomBase changes only after
        // the server answers true.
        String newName = roomName;
        String newCover = coverUrl;
        new HttpRequest(this, 0).api(new RoomEditApi(0)
                .setId(this.roomId)
                .setName(roomName)
                .setCoverUrl(coverUrl))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Logger.e("The RoomCreateApi info: %s", data.getData().toString());
                            // Name and cover are applied to roomBase one at a time, each under its
                            // own StringUtils.isEmpty check.
                            if (!com.blankj.utilcode.util.StringUtils.isEmpty(newName)) {
                                RoomSettingsActivity.this.roomBase.name = newName;
                                RoomSettingsActivity.this.roomNameView.setText(RoomSettingsActivity.this.roomBase.name);
                            }
                            if (!com.blankj.utilcode.util.StringUtils.isEmpty(newCover)) {
                                RoomSettingsActivity.this.roomBase.coverUrl = newCover;
                                ((RequestBuilder) ((RequestBuilder) Glide.with(RoomSettingsActivity.this.avatarView.getContext()).load(RoomSettingsActivity.this.roomBase.coverUrl).centerCrop())).into(RoomSettingsActivity.this.avatarView);
                            }
                            // The event carries roomBase's values after the update. For a field
                            // that was sent empty, that is still the old value.
                            EventBus.getDefault().post(new RoomInfoUpdateEvent(RoomSettingsActivity.this.roomBase.name, RoomSettingsActivity.this.roomBase.coverUrl));
                        }
                        // hideDialog runs on every success response, whether the data is true or
                        // not, and also in onFail. It closes the progress dialog that uploadImage
                        // opens before an upload.
                        RoomSettingsActivity.this.hideDialog();
                    }

                    @Override
                    public void onFail(Exception e2) {
                        super.onFail(e2);
                        RoomSettingsActivity.this.hideDialog();
                    }
                });
    }

    private void startCrop(File sourceFile) {
        Uri sourceUri = Uri.fromFile(sourceFile);
        // Each crop writes to a new cache file named with the current time in milliseconds, so an
        // earlier crop is never overwritten.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png"));
        // The crop is fixed to a 1:1 ratio and the output is capped at 1080 by 1080 pixels. UCrop
        // returns its result through onActivityResult.
        UCrop.of(sourceUri, destinationUri).withAspectRatio(1.0f, 1.0f).withMaxResultSize(1080, 1080).start(ActivityHelper.getActivity(this));
    }

    private void uploadImage(String filePath, File saveFile, boolean deleteAfterUpload) {
        // Nothing happens unless saveFile exists. filePath, not saveFile, names the file that is
        // actually uploaded, and the one caller passes the same file for both.
        if (saveFile != null && saveFile.exists()) {
            // The service is built for a fixed region and kept in cosService so onDestroy can
            // release it. Each call replaces the stored reference.
            this.cosService = CosClientFactory.getService(this, "ap-singapore", true);
            TransferManager transferManager = new TransferManager(this.cosService, new TransferConfig.Builder().build());
            showDialog();
            // A new task starts only when none is held. While one is held, this call just shows
            // the progress dialog.
            if (this.uploadTask == null) {
                File localFile = new File(filePath);
                // The object key is just the local file's name, with no folder part.
                String cosPath = localFile.getName();
                Log.d("QCloudHttp", "upload start cosPath " + cosPath + " sourcePath " + filePath);

                this.uploadTask = transferManager.upload("examplebucket-1250000000", cosPath, filePath, (String) null);
                this.uploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(final TransferState state) {
                        Logger.d("QCloudHttp upload state is " + state);
                    }
                });
                this.uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(final long progress, final long max) {
                        // Progress is only logged, as bytes sent, a slash, then the total, for
                        // example 512/2048.
                        Logger.d(ProgressFormatter.format("QCloudHttp upload Progress: ", progress, "/").append(max).toString());
                    }
                });
                showDialog();
                this.uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        Log.d("QCloudHttp", "upload Fail");
                        // A task left PAUSED stays in uploadTask, so uploadImage starts no new
                        // upload. Any other failure clears the field, so a later crop can upload
                        // again.
                        if (RoomSettingsActivity.this.uploadTask.getTaskState() != TransferState.PAUSED) {
                            RoomSettingsActivity.this.uploadTask = null;
                        }
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                        }
                        RoomSettingsActivity.this.hideDialog();
                    }

                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        Logger.d("QCloudHttp upload Success");
                        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        RoomSettingsActivity.this.uploadTask = null;
                        Logger.i("上传成功 " + uploadResult.accessUrl);
                        // The access URL is rewritten with a fixed domain and stored before
                        // updateRoomInfo runs, because updateRoomInfo reads pendingCoverUrl to
                        // send the new cover.
                        RoomSettingsActivity.this.pendingCoverUrl = StringUtils.buildCustomDomainUrl(uploadResult.accessUrl, "https://media-cdn.example");
                        RoomSettingsActivity.this.updateRoomInfo();
                        // The local file is deleted only after a success, so a failed upload
                        // leaves the cropped file in place.
                        if (deleteAfterUpload) {
                            localFile.delete();
                        }
                        RoomSettingsActivity.this.hideDialog();
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        // This registration pairs with the unregister in onDestroy. onRoomOwnerLocalSettingsEvent
        // receives events only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the crop request code, 96 the crop error result code
        if (resultCode == -1) {
            switch (requestCode) {
                case 69:
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        Logger.d("onActivityResult " + resultUri.getPath());
                        // The cropped Uri is turned into a File and passed as both path and file.
                        // deleteAfterUpload is true, so the cache copy is removed once the upload
                        // succeeds.
                        File newFile = UriFileResolver.getFileFromUri(getContext(), resultUri);
                        uploadImage(newFile.getAbsolutePath(), newFile, true);
                        break;
                    } else {
                        ToastUtils.showShort(R.string.toast_cannot_retrieve_cropped_image);
                        break;
                    }
            }
        } else if (resultCode == 96) {
            Throwable throwable = UCrop.getError(data);
            // Shows the crop error's message, or a fixed fallback text when UCrop returns no
            // Throwable.
            ToastUtils.showShort(throwable != null ? throwable.getMessage() : "unexpected_error");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // cosService exists only if an upload was started during this activity's life.
        if (this.cosService != null) {
            this.cosService.release();
        }
    }

    @Subscribe(
            sticky = false,
            threadMode = ThreadMode.MAIN
    )
    public void onRoomOwnerLocalSettingsEvent(RoomOwnerLocalSettingsEvent event) {
        Logger.e("RoomOwnerLocalSettingsEvent:" + event.toString());
        // Only events for this room replace roomInfo.settings. The new settings supply the
        // settings id that setRoomPassword and updateRoomNotice send, and can turn a null settings
        // into a usable one.
        if (TextUtils.equals(event.getRoomId(), this.roomId)) {
            this.roomInfo.settings = event.getSettings();
        }
    }

    /**
     * Static nested class that holds the activity reference explicitly. On click it requests the
     * four media-read permissions together and hands the outcome to RoomAvatarPermissionCallback.
     */
    private static final class RoomAvatarClickListener implements View.OnClickListener {
        private final RoomSettingsActivity activity;

        RoomAvatarClickListener(final RoomSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            XXPermissions.with(this.activity.getContext())
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .request(new RoomAvatarPermissionCallback(this));
        }
    }

    /**
     * Reaches the activity through clickListener.activity. onGranted opens the image picker only
     * when every requested permission was granted, so a partial grant does nothing.
     */
    static final class RoomAvatarPermissionCallback extends BasePermissionCallback {
        private final RoomAvatarClickListener clickListener;

        RoomAvatarPermissionCallback(final RoomAvatarClickListener clickListener) {
            super(0);
            this.clickListener = clickListener;
        }

        /**
         * Static entry point to the private onImageSelected, callable from outside this class with
         * a callback instance.
         */
        public static void dispatchImageSelected(RoomAvatarPermissionCallback callback, List<String> result) {
            callback.onImageSelected(result);
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            super.onDenied(permissions, never);
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (all) {
                ImageSelectActivity.start(this.clickListener.activity, new RoomSettingsImageListener(this));
            }
        }

        private void onImageSelected(List<String> result) {
            // Uses only the first path, so result must hold at least one entry. The path is saved
            // in pendingImagePath, and the same file is passed to startCrop.
            this.clickListener.activity.pendingImagePath = result.get(0);
            this.clickListener.activity.startCrop(new File((String) result.get(0)));
        }
    }
}
