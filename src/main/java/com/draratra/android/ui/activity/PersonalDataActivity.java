/*
 * Shows and edits the signed-in user's profile: nickname and avatar come from UserModelManager,
 * while gender, birthday, signature and country come from the bean passed to start. Each row click
 * opens a dialog whose confirm sends a UserInfoUpdateApi request for that one field, and only a
 * Boolean.TRUE reply changes the row and posts update events. A new avatar goes through a
 * permission request, image selection, a square UCrop crop and an upload to a COS bucket, then
 * updateUserInfo, which sends avatar and nickname together and copies them into UserModelManager
 * and the IM profile. The uploadTask and cosService fields carry upload state between these
 * callbacks and onDestroy.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.SettingBar;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserInfoUpdateApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.RegionBean;
import com.draratra.android.ui.dialog.DatePickerDialog;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.MenuDialogs;
import com.draratra.android.ui.dialog.UiDialogs;
import com.draratra.android.ui.event.UserUpdateEvent;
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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;

import helper.ActivityHelper;
import aop.SingleClick;
import base.BaseActivity;
import base.BaseDialog;
import bus.LiveEvents;
import app.core.CosClientFactory;
import bus.EventDispatcher;
import log.Logger;
import network.RequestCallback;
import network.RequestListener;
import request.PostCall;

import app.core.RegionManager;
import app.common.ImageLoader;
import app.common.StringUtils;
import app.common.UriFileResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 个人资料界面
 */
public final class PersonalDataActivity extends BaseActivity {

    // cos控制台上的存储桶名称
    private final String bucketName_test = "examplebucket-1250000000";
    // 本地图片地址
    public String selectedPath;
    /**
     * Public so RegionUpdateCallback can update this row after the server confirms a country
     * change.
     */
    public SettingBar countryBar;
    // cos客户端
    public CosXmlSimpleService cosService;
    // 任务
    public COSXMLUploadTask uploadTask;

    /**
     * Puts the user id and profile bean into the extras under the keys initView reads back; a null
     * context does nothing. A null bean is allowed and leaves the gender, birthday, signature and
     * country rows at their layout defaults in initData.
     */
    public static void start(Context context, String userId, UserInfoApi.Bean bean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userInfoBean", bean);
        context.startActivity(intent);
    }

    // 用户信息
    public UserInfoApi.Bean userInfo;
    /**
     * Id sent with every UserInfoUpdateApi request made from this screen.
     */
    public String userId;
    /**
     * Replaced by the uploaded image's custom-domain URL after a successful COS upload;
     * updateUserInfo sends nothing while it is empty.
     */
    public String avatarUrl;
    /**
     * Set from the name dialog before updateUserInfo runs, which sends it together with the avatar
     * URL.
     */
    public String userName;

    /**
     * Initial text of the signature dialog and the value sent as the announcement; it is assigned
     * before the request, so it holds the new text even when the server does not confirm it.
     */
    public String signature;

    public ViewGroup avatarContainer;
    public ImageView avatarView;
    public SettingBar nameBar;
    public SettingBar genderBar;
    public SettingBar birthdayBar;
    public SettingBar signatureBar;
    public SettingBar settingBar;

    /**
     * When non-null, tapping the avatar image previews this URI instead of starting the avatar
     * picker.
     */
    public Uri avatarUri;

    @Override
    public int getLayoutId() {
        return R.layout.personal_data_activity;
    }

    /**
     * Reads back the extras written by start and binds the rows; the shared click listener sends
     * every row to onClick, which tells them apart by reference.
     */
    @Override
    public void initView() {
        userInfo = getIntent().getParcelableExtra("userInfoBean");
        userId = getIntent().getStringExtra("userId");
        avatarContainer = findViewById(R.id.fl_person_data_avatar);
        avatarView = findViewById(R.id.iv_person_data_avatar);
        nameBar = findViewById(R.id.sb_person_data_name);
        genderBar = findViewById(R.id.sb_person_gender);
        birthdayBar = findViewById(R.id.sb_person_birthday);
        countryBar = findViewById(R.id.sb_person_country);
        signatureBar = findViewById(R.id.sb_person_signature);
        // 设置点击监听
        setOnClickListener(avatarContainer, avatarView, genderBar, nameBar, birthdayBar, countryBar, signatureBar);
    }

    /**
     * Nickname and avatar come from the cached UserModel rather than the bean, so they show what
     * the last successful updateUserInfo saved.
     */
    @Override
    public void initData() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        userName = userModel.userName;
        avatarUrl = userModel.userAvatar;
        ImageLoader.loadAvatar(ActivityHelper.getActivity(this), userModel.userAvatar, avatarView);
        nameBar.E(userModel.userName);
        // Without the bean, the four profile rows and the signature field keep their defaults.
        if (userInfo!=null) {

            genderBar.E(userInfo.getGender());
            birthdayBar.E(userInfo.getBirthday());
            signatureBar.E(userInfo.getAnnouncement());
            countryBar.E(userInfo.getCountryCode());
            signature = userInfo.getAnnouncement();
        }
    }

    /**
     * Dispatches by comparing the clicked view with the bound fields; a view matching none of them
     * does nothing.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Asks for all four media read permissions in one call; PermissionCallback2 continues into
        // image selection and cropping only if every one is granted.
        if (view == avatarContainer) {
            // 适配android13，audio和video权限
            XXPermissions.with(getContext())
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .request(new PermissionCallback2(PersonalDataActivity.this));
        } else if (view == avatarView) {
            if (avatarUri != null) {
                ImagePreviewActivity.start(ActivityHelper.getActivity(PersonalDataActivity.this), avatarUri.toString());
            }else {
                // With no URI to preview, tapping the image behaves like tapping its container and
                // starts the picker flow.
                onClick(avatarContainer);
            }
        } else if (view == nameBar) {
            // The name dialog is prefilled with the text currently shown on the name row.
            InputDialog.InputBuilder nameBuilder = new InputDialog.InputBuilder(this);
            nameBuilder.titleView.setText(getString(R.string.personal_data_name_hint));
            UiDialogs.UiDialog<?> nameContentBuilder = nameBuilder.setText(nameBar.d.getText());
            // 确定按钮文本
            nameContentBuilder.confirmView.setText(getString(R.string.common_confirm));
            InputDialog.InputBuilder nameInputBuilder =
                    (InputDialog.InputBuilder) nameContentBuilder.setCancel(getString(R.string.common_cancel));
            nameInputBuilder.listener = new InputDialog.InputListener() {

                @Override
                public void onConfirm(BaseDialog dialog, String content) {
                    // Null or zero-length input shows a hint and sends nothing.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort(R.string.room_edit_notice_tips);
                        return;
                    }
                    // A 31-character name is rejected with a hint, while exactly 30 characters is
                    // accepted.
                    if (content.length()>30){
                        ToastUtils.showShort(R.string.nickname_too_long_tips);
                        return;
                    }
                    // The row and field change before the request, and updateUserInfo sends the
                    // current avatarUrl along with the new name.
                    nameBar.E(content);
                    userName = content;
                    updateUserInfo();
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }

            };
            nameInputBuilder.show();
        } else if (view == birthdayBar) {
            UiDialogs.UiDialog<?> dateBuilder = new DatePickerDialog.DatePickerDialogBuilder(this);
            dateBuilder.titleView.setText(getString(R.string.date_title));
            // 确定按钮文本
            dateBuilder.confirmView.setText(getString(R.string.common_confirm));
            DatePickerDialog.DatePickerDialogBuilder datePickerBuilder =
                    (DatePickerDialog.DatePickerDialogBuilder) dateBuilder.setCancel(getString(R.string.common_cancel));
            datePickerBuilder.listener = new DatePickerDialog.DatePickerListener() {
                @Override
                public void onConfirm(BaseDialog dialog, int year, int month, int day) {
                    // Pads month and day to two digits, so 2000, 3, 7 gives "2000-03-07"; values
                    // of 10 or more are appended unchanged.
                    String date = year+"-"+(month<10?"0"+month:month)+"-"+(day<10?"0"+day:day);
                    // The casts require getContext() to return an object implementing both
                    // LifecycleOwner and RequestListener.
                    new PostCall((LifecycleOwner) getContext())
                            .api(new UserInfoUpdateApi()
                                    .setId(userId)
                                    .setBirthday(date))
                            .request(new RequestCallback<HttpData<Boolean>>((RequestListener) getContext()) {
                                @Override
                                public void onSucceed(HttpData<Boolean> data) {
                                    // Only a TRUE result shows the new birthday; false or null
                                    // data leaves the old one on the row.
                                    if (Boolean.TRUE.equals(data.getData())) {
                                        birthdayBar.E(date);
                                        EventDispatcher.getDefault().post(new UserUpdateEvent());
                                        // Posts false here, while updateUserInfo posts true after
                                        // a nickname or avatar change.
                                        LiveEvents.with("updateuserdata", Boolean.class).post(false);
                                    }
                                }
                            });
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                }

            };
            datePickerBuilder.show();
        } else if (view == genderBar) {
            // Offers two fixed values; the chosen string is sent to the server and, once
            // confirmed, shown on the row.
            MenuDialog.MenuDialogBuilder menuBuilder = new MenuDialog.MenuDialogBuilder(getContext())
                    .setItems(Arrays.asList("FEMALE", "MALE"));
            menuBuilder.listener = (dialog, position, data) -> {
                String gender = (String) data;
                // Picking the value already shown on the row skips the request.
                if (gender.equals(genderBar.d.getText())) {
                    return;
                }
                // The gender goes into the callback so the row changes only after the server
                // confirms it.
                new PostCall((LifecycleOwner) getContext())
                        .api(new UserInfoUpdateApi()
                                .setId(userId)
                                .setGender(gender))
                        .request(new GenderUpdateCallback(this, (RequestListener) getContext(), gender));
            };
            menuBuilder.show();
        } else if (view == signatureBar) {
            // Prefilled from the signature field, which initData took from the bean's
            // announcement.
            UiDialogs.UiDialog<?> signatureBuilder = new InputDialog.InputBuilder(getContext())
                    .setTitle(R.string.title_signature)
                    .setText(signature);
            signatureBuilder.confirmView.setText(getString(R.string.common_confirm));
            InputDialog.InputBuilder signatureInputBuilder =
                    (InputDialog.InputBuilder) signatureBuilder.setCancel(getString(R.string.common_cancel));
            signatureInputBuilder.listener = new InputDialog.InputListener() {
                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onConfirm(BaseDialog dialog, String content) {
                    // Empty text is refused with a hint; unlike the nickname, there is no length
                    // limit.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort(R.string.tips_signature);
                        return;
                    }
                    signature = content;
                    new PostCall((LifecycleOwner) getContext())
                            .api(new UserInfoUpdateApi()
                                    .setId(userId)
                                    .setAnnouncement(signature))
                            .request(new RequestCallback<HttpData<Boolean>>((RequestListener) getContext()) {
                                @Override
                                public void onSucceed(HttpData<Boolean> data) {
                                    if (Boolean.TRUE.equals(data.getData())) {
                                        signatureBar.E(signature);
                                        EventDispatcher.getDefault().post(new UserUpdateEvent());
                                        LiveEvents.with("updateuserdata", Boolean.class).post(false);
                                    }
                                }
                            });
                }
            };
            signatureInputBuilder.show();
        } else if (view == countryBar) {
            // Builds one RegionBean per key from RegionManager, pairing the key as country code
            // with that key's flag, in the order getRegionKeys returns.
            List<RegionBean> regions = new ArrayList<>();
            for (String key : RegionManager.getRegionKeys()) {
                RegionBean region = new RegionBean();
                region.countryCode = key;
                region.countryFlag = RegionManager.getFlagByKey(key);
                regions.add(region);
            }
            // The selection listener is given this activity so it can act on the chosen region.
            new MenuDialogs.MenuDialog(this).setItems(regions).setOnSelectListener(new PersonalDataPickerListener(this)).show();
        }
    }

    /**
     * Sends the chosen region's country code; data must be a RegionBean like those built for the
     * country menu, or the cast fails. RegionUpdateCallback updates the row only after the server
     * confirms.
     */
    public final void updateRegion(BaseDialog regionDialog, int position, Object data) {
        RegionBean region = (RegionBean) data;
        new PostCall((LifecycleOwner) getContext())
                .api(new UserInfoUpdateApi()
                        .setId(userId)
                        .setCountryCode(region.countryCode))
                .request(new RegionUpdateCallback(this, (RequestListener) getContext(), region));
    }

    /**
     * Handles only the crop result: a successful crop is resolved to a local file and uploaded
     * with deleteSource true, so the cropped copy is removed once its upload succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // 处理截图结果
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Logger.debug("onActivityResult " + resultUri.getPath());
                    File file = UriFileResolver.getFileFromUri(getContext(), resultUri);
                    uploadCropImage(file.getAbsolutePath(), file, true);
                } else {
                    ToastUtils.showShort(R.string.toast_cannot_retrieve_cropped_image);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error comes with its own result code, so it is checked apart from RESULT_OK;
            // when no error object is attached, a fixed message is shown.
            final Throwable cropError = UCrop.getError(data);
            ToastUtils.showShort(cropError != null ? cropError.getMessage() : "unexpected_error");
        }
    }

    /**
     * Starts UCrop on the picked file, writing to a cache file named after the current time so
     * each crop gets its own name. The output is square and at most 720 by 720 pixels, and it
     * comes back through onActivityResult with UCrop.REQUEST_CROP.
     */
    void cropImage(File file) {
        Uri sourceUri = Uri.fromFile(file);
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png"));
        UCrop.of(sourceUri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(720, 720).start(ActivityHelper.getActivity(PersonalDataActivity.this));
    }

    /**
     * Sends avatar and nickname together, so both must be non-empty; otherwise it only hides the
     * progress dialog. On a TRUE reply it saves both into the cached UserModel, posts true on
     * "updateuserdata", reloads the avatar view and pushes the same values to the IM profile. The
     * dialog is hidden after success and after failure alike.
     */
    public final void updateUserInfo() {
        if (TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(userName)) {
            hideDialog();
            return;
        }
        new PostCall(this)
                .api(new UserInfoUpdateApi()
                        .setId(userId)
                        .setAvatar(avatarUrl)
                        .setNickname(userName))
                .request(new RequestCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (Boolean.TRUE.equals(data.getData())) {
                            UserModel userModel = UserModelManager.getInstance().getUserModel();
                            userModel.userAvatar = avatarUrl;
                            userModel.userName = userName;
                            UserModelManager.getInstance().setUserModel(userModel);
                            EventDispatcher.getDefault().post(new UserUpdateEvent());
                            // True marks a nickname or avatar change; the single-field updates
                            // post false.
                            LiveEvents.with("updateuserdata", Boolean.class).post(true);
                            // 更新用户头像
                            ImageLoader.loadAvatar(ActivityHelper.getActivity(PersonalDataActivity.this), userModel.userAvatar, avatarView);
                            // Runs after the model is saved, so the IM profile gets the same name
                            // and URL.
                            updateSelfInfo();
                        }
                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }


    /**
     * Pushes the current nickname and avatar URL to the IM SDK's own profile; with a null
     * callback, success or failure goes unobserved here.
     */
    public final void updateSelfInfo() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }


    /**
     * Releases the COS client created by the most recent uploadCropImage call, if an upload was
     * ever started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cosService != null)
            cosService.release();
    }


    ////////////////////////////////// TencentCOS 相关方法 开始  //////////////////////////////////
    // 云加速自定义域名
    private final static String CUSTOM_DOMAIN_URL = "https://cdn.example";

    // 上传本地图片到腾讯云 COS 存储桶中
    private void uploadCropImage(final String sourcePath, final File file, final boolean deleteSource) {
        // A null or missing file returns before the progress dialog appears.
        if (file == null || !file.exists()) {
            Logger.debug("QCloudHttp uploadCropImage file not exists");
            return;
        }
        // The dialog stays up until updateUserInfo finishes or the upload fails.
        showDialog();
        // 创建 COS 实例
        cosService = CosClientFactory.getService(this, "ap-singapore", true);
        // 创建高级传输对象
        TransferManager transferManager = new TransferManager(cosService, new TransferConfig.Builder().build());
        // uploadTask also acts as a busy flag: while an earlier task is still held, a new call
        // only logs. It is cleared on success and on failure, except when the task is paused.
        if (uploadTask == null) {
            String sourceImagePath = sourcePath;
            File sourceImageFile = new File(sourceImagePath);
            // COS 上的对象路径，取本地文件名
            String cosPath = sourceImageFile.getName();

            // The object key is the bare local file name, so a crop saved as CropImage plus a time
            // value and .png is stored under that name at the bucket root.
            Logger.info("QCloudHttp upload start cosPath " + cosPath + " sourcePath " + sourceImagePath);
            // 上传文件
            uploadTask = transferManager.upload(bucketName_test, cosPath, sourceImagePath, null);
            // The state and progress listeners only log; the result listener below drives the
            // profile update.
            uploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    Logger.debug("QCloudHttp upload state is " + state);
                }
            });
            uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long progress, final long max) {
                    Logger.debug("QCloudHttp upload Progress: " + progress + "/" + max);
                }
            });
            uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    Logger.debug("QCloudHttp upload Success");
                    // Cast to read accessUrl, the uploaded object's address.
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    uploadTask = null;
                    Logger.info("上传成功 " + uploadResult.accessUrl);
                    // Moves the bucket URL onto CUSTOM_DOMAIN_URL through StringUtils, saves that
                    // as the avatar, then sends the profile update.
                    avatarUrl = StringUtils.buildCustomDomainUrl(uploadResult.accessUrl,CUSTOM_DOMAIN_URL);
                    updateUserInfo();
                    // The local file is deleted only after success, so a failed upload keeps it.
                    if (deleteSource){
                        sourceImageFile.delete();
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp", "upload Fail");
                    // A paused task stays held, so new uploads remain blocked; any other failure
                    // frees the slot for a retry.
                    if (uploadTask.getTaskState() != TransferState.PAUSED) {
                        uploadTask = null;
                    }
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }
                    // Failure hides the dialog here, since updateUserInfo is never reached on this
                    // path.
                    hideDialog();
                    ToastUtils.showShort("Avatar upload failed, please try again");
                }
            });
        } else {
            Logger.debug("QCloudHttp cosxmlTask null");
        }
    }
    ////////////////////////////////// TencentCOS 相关方法 结束  //////////////////////////////////
}
