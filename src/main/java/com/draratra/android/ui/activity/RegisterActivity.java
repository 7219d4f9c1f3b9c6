/*
 * Profile-completion screen that collects an avatar, gender, birthday and country, then saves them
 * with UserInfoUpdateApi. The avatar path runs from the upload button through a media-permission
 * request, ImagePermissionCallback and the picker, into the static startCrop. It then goes through
 * a square UCrop to the cache directory, back through onActivityResult, and into uploadAvatar,
 * whose success listener fills avatarUrl and shows the image. The country path starts an activity
 * with request code 10 and ends in handleCountryResult. The fields avatarUrl, gender, userName and
 * countryCode are the shared form state that submitUserInfo reads. cosService lives from the first
 * upload until onDestroy releases it.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.http.api.UserInfoUpdateApi;
import com.draratra.android.http.model.HttpData;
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
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;

import helper.ActivityHelper;
import androidx.annotation.NonNull;
import aspect.ClickHook;
import aspect.StartHook;
import base.BaseActivity;
import callback.HttpCallback;
import framework.FrameworkActivity;
import log.Logger;
import request.HttpRequest;
import statusbar.StatusBarConfig;
import toast.ToastUtils2;

import java.io.File;

import app.common.AppConstants;
import app.common.AppGlobals;
import app.common.ImageLoader;
import app.common.StringUtils;
import app.common.UriFileResolver;
import app.core.CosClientFactory;

public final class RegisterActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * An empty value means no avatar yet. It can be filled from the cached user model, from a
     * finished upload, or from the gender default inside submitUserInfo. While it is blank, the
     * gender taps swap the placeholder drawable.
     */
    public String avatarUrl = "";
    /**
     * Created by each uploadAvatar call and released in onDestroy.
     */
    public CosXmlSimpleService cosService;
    /**
     * A non-null value means an upload is running, and uploadAvatar starts a new one only while
     * this is null. It is cleared on success and on any failure that does not leave the task
     * paused.
     */
    public COSXMLUploadTask uploadTask = null;

    public ImageView uploadAvatarView;
    public ImageView avatarView;
    public ImageView maleBgView;
    public ImageView femaleBgView;
    public ConstraintLayout nextStepView ;
    public DatePicker datePicker ;

    public TextView countryNameView;
    public ImageView countryFlagView;

    /**
     * Loaded in initView. submitUserInfo reads it and, on a confirmed save, writes the new avatar
     * and name back to it.
     */
    public UserModel userModel ;
    /**
     * Starts as male to match the selected male background that initView sets.
     */
    public String gender = AppConstants.Gender.MALE.getValue() ;

    /**
     * Path chosen in the picker before cropping, written through setSourcePath.
     */
    public String sourcePath;

    /**
     * Taken from the cached user model. submitUserInfo falls back to userCode when it is blank.
     */
    public String userName = "" ;

    /**
     * Stays empty until a country result arrives, and submitUserInfo refuses to send while it is
     * blank.
     */
    public String countryCode = "" ;

    public RegisterActivity() {
        super(0);
    }

    @StartHook
    public static void start(FrameworkActivity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    @NonNull
    public StatusBarConfig createStatusBarConfig() {
        // White status bar with dark icons so the icons stay visible on it.
        return super.createStatusBarConfig().statusBarColor(com.draratra.android.R.color.white).statusBarDarkFont(true);
    }

    public final void onCountryClick(View view) {
        // Request code 10 is what onActivityResult matches to route the reply to
        // handleCountryResult.
        startActivityForResult(new Intent(this, RegisterCountryListActivity.class), 10);
    }

    public final void handleCountryResult(Intent data, int resultCode) {
        // Cleared first, so any result other than RESULT_OK leaves no country selected and the
        // next submit stops at the country check.
        countryCode = "";
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String code = data.getStringExtra("code");
            String flagUrl = data.getStringExtra("flagUrl");
            countryCode = code ;
            countryNameView.setText(name);
            // Glide.with(this) ties the flag load to this activity's lifecycle.
            Glide.with(this).load(flagUrl).into(countryFlagView);
        }
    }

    @Override
    public int getLayoutId() {
        return com.draratra.android.R.layout.activity_register_info;
    }

    @Override
    public void initView() {
        // Must come first, because the avatar and name setup below read from it.
        userModel = UserModelManager.getInstance().getUserModel() ;
        uploadAvatarView = (ImageView)(this.findViewById(com.draratra.android.R.id.ivUploadAvatar));
        avatarView = (ImageView)(this.findViewById(com.draratra.android.R.id.ivAvatar));
        maleBgView = (ImageView)(this.findViewById(com.draratra.android.R.id.ivMaleBgView));
        femaleBgView = (ImageView)(this.findViewById(com.draratra.android.R.id.ivFemaleBgView));
        nextStepView = (ConstraintLayout)(this.findViewById(com.draratra.android.R.id.clNextStepView)) ;
        datePicker = (DatePicker)(this.findViewById(com.draratra.android.R.id.dpDatePickerView));
        countryNameView = (TextView)findViewById(com.draratra.android.R.id.register_country_name_view);
        countryFlagView = (ImageView)findViewById(com.draratra.android.R.id.register_country_flag_view);

        // The four views share this activity as click listener, and onClick tells them apart by
        // identity.
        setOnClickListener(this, uploadAvatarView, maleBgView, femaleBgView , nextStepView);
        // 初始化网络图片
        if (StringUtils.isMeaningful(userModel.userAvatar)) {
            // An existing avatar counts as already uploaded, so it is sent unchanged and the
            // gender placeholder is not applied.
            avatarUrl = userModel.userAvatar ;
            avatarView.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(this, userModel.userAvatar, avatarView);
        }
        userName = userModel.userName ;
        // 确定初始性别
        maleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_boy_selected);
        // The placeholder drawable is shown only when there is no avatar, and the boy picture
        // matches the male default.
        if (StringUtils.isBlank(avatarUrl)) {
            uploadAvatarView.setImageResource(com.draratra.android.R.drawable.arabian_boy_avatar);
        }
        femaleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_not_selected);
        // DatePicker months are 0-based, so (2000, 0, 1) preselects 1 January 2000. The listener
        // does nothing, and the date is read only at submit.
        datePicker.init(2000, 0, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });
        findViewById(com.draratra.android.R.id.register_country_bar).setOnClickListener(view -> onCountryClick(view));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLeftClick(View v) {
        // Leaving by the back arrow skips the form: it opens the main screen and finishes this one
        // so the form is not left on the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    @ClickHook
    public void onClick(View view) {
        if (view == nextStepView) {
            submitUserInfo();
            return ;
        }
        if (view == uploadAvatarView) {
            // Asks for four media permissions. ImagePermissionCallback opens the picker only if
            // every one is granted.
            XXPermissions.with(getContext())
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .request(new ImagePermissionCallback(this));
            return ;
        }
        if (view == maleBgView) {
            // Each gender tap swaps both backgrounds. The placeholder avatar follows the gender
            // only while avatarUrl is blank.
            gender = AppConstants.Gender.MALE.getValue() ;
            maleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_boy_selected);
            femaleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_not_selected);
            if (StringUtils.isBlank(avatarUrl)) {
                uploadAvatarView.setImageResource(com.draratra.android.R.drawable.arabian_boy_avatar);
            }
            return ;
        }
        if (view == femaleBgView) {
            gender = AppConstants.Gender.FEMALE.getValue() ;
            femaleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_girl_selected);
            maleBgView.setBackgroundResource(com.draratra.android.R.drawable.bg_gender_circle_not_selected);
            if (StringUtils.isBlank(avatarUrl)) {
                uploadAvatarView.setImageResource(com.draratra.android.R.drawable.arabian_girl_avatar);
            }
            return ;
        }
    }

    public final void submitUserInfo() {
        // getMonth is 0-based, hence the +1, and no zero padding is added. A picker value of year
        // 2000, month 0, day 5 becomes "2000-1-5".
        String birthDay = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
        if (StringUtils.isBlank(avatarUrl)) {
            // The default is written into avatarUrl itself before the country check. It therefore
            // persists after a submit stopped by that check, and later gender taps no longer swap
            // the placeholder.
            avatarUrl = TextUtils.equals(gender , AppConstants.Gender.MALE.getValue()) ?  "https://cdn.example/avatar/arabian_boy_avatar.png" : "https://cdn.example/avatar/arabian_girl_avatar.png" ;
        }
        if (StringUtils.isBlank(userName)) {
            // The nickname falls back to the user code when no name is known.
            userName = userModel.userCode ;
        }
        UserInfoUpdateApi userInfoUpdateApi = new UserInfoUpdateApi(0)
                .setId(userModel.userId)
                .setNickname(userName)
                .setBirthday(birthDay)
                .setGender(gender)
                .setAvatar(avatarUrl) ;
        // Nothing is sent without a country; the user only gets a toast.
        if (countryCode.isBlank()) {
            ToastUtils2.show("Please select a country");
            return;
        }
        userInfoUpdateApi.setCountryCode(countryCode);
        new HttpRequest(this, 0).api(userInfoUpdateApi).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> s) {
                // The cached user model is updated only when the server returns TRUE. The screen
                // moves to MainActivity either way once the call succeeds.
                if (Boolean.TRUE.equals(s.getData())) {
                    userModel.userAvatar = avatarUrl ;
                    userModel.userName = userName ;
                    UserModelManager.getInstance().setUserModel(userModel);
                }
                startActivity(new Intent(getContext(), MainActivity.class));
                finish();
            }
            @Override
            public void onFail(Exception e) {
                // Failures go to the base callback handling, and the form stays open for another
                // try.
                super.onFail(e);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The keyboard's Done action submits only while the next-step view is enabled, using the
        // same path as tapping it.
        if (actionId == EditorInfo.IME_ACTION_DONE && nextStepView.isEnabled()) {
            onClick(nextStepView);
            return true;
        }

        return false;
    }

    // 更新头像
    public static void startCrop(RegisterActivity activity , File localFile) {
        // Static bridge that lets ImagePermissionCallback reach the private instance startCrop.
        activity.startCrop(localFile);
    }

    public static void setSourcePath(RegisterActivity activity , String sourcePath) {
        activity.sourcePath = sourcePath;
    }

    /**
     * Used by the upload success listener to clear the task so a later crop can upload again.
     */
    public static void setUploadTask(RegisterActivity activity , COSXMLUploadTask uploadTask) {
        activity.uploadTask = uploadTask;
    }

    public static String getAvatarUrl(RegisterActivity activity) {
        return activity.avatarUrl ;
    }
    public static void setAvatarUrl(RegisterActivity activity, String url) {
        activity.avatarUrl = url;
    }

    public static ImageView getAvatarView(RegisterActivity activity) {
        return activity.avatarView ;
    }

    private void startCrop(File sourceFile) {
        Uri sourceUri = Uri.fromFile(sourceFile);

        File outputDir = this.getCacheDir();
        // The millisecond timestamp gives each crop its own cache file, named as CropImage
        // followed by the timestamp and .png.
        String outputName = "CropImage" + System.currentTimeMillis() + ".png";
        File outputFile = new File(outputDir, outputName);
        Uri destinationUri = Uri.fromFile(outputFile);
        // A square crop whose result is capped at 1080 by 1080 pixels.
        UCrop uCrop = UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1080 , 1080);
        // Started from this activity, so the crop result comes back through onActivityResult.
        uCrop.start(ActivityHelper.getActivity(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop and country results are handled only on RESULT_OK. Any other code is checked only
        // for a crop error.
        if (resultCode == RESULT_OK) {
            // 69: result of the crop screen
            if (requestCode == 69) {
                Uri outputUri = UCrop.getOutput(data);

                if (outputUri != null) {
                    Logger.d("onActivityResult " + outputUri.getPath());
                    // Resolves the cropped Uri to a file and uploads it with delete set to true,
                    // so the cache copy is removed after a successful upload.
                    File item = UriFileResolver.getFileFromUri(getContext(), outputUri);
                    String path = item.getAbsolutePath() ;
                    uploadAvatar(path , item, true);
                } else {
                    ToastUtils.showShort(com.draratra.android.R.string.toast_cannot_retrieve_cropped_image);
                }
            } else if (requestCode == 10) {
                handleCountryResult(data, resultCode);
            }
        // 96: the crop screen reported an error
        } else if (resultCode == 96) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtils.showShort(cropError != null ? cropError.getMessage() : "unexpected_error");
        }
    }

    private void uploadAvatar(String path ,File item, boolean delete) {
        // Returns silently when the cropped file is missing, leaving any earlier avatarUrl
        // unchanged.
        if (item == null || !item.exists()) {
            return;
        }
        String sourcePath = path;
        String regionId = "ap-singapore";
        String bucket = "YOUR_BUCKET_NAME";
        // Kept in cosService so onDestroy can release it.
        cosService = CosClientFactory.getService(this, regionId, true);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);
        // While an upload is running, a new crop is not uploaded, although a service and transfer
        // manager are still created for it.
        if (uploadTask == null) {

            File sourceObj = new File(sourcePath);
            // The object key is just the file name, such as the crop file's timestamped name.
            String cosPath = sourceObj.getName();
            Logger.i("QCloudHttp upload start cosPath "+ cosPath + " sourcePath " + sourcePath);

            uploadTask =
                    transferManager.upload(bucket, cosPath, sourcePath, null);

            uploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    Logger.d("QCloudHttp upload state is "+ state);
                }
            });

            uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long progress, long max) {
                    Logger.d("QCloudHttp upload Progress: " + progress + "/" + max);
                }
            });

            uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    Logger.d("QCloudHttp upload Success");
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult
                            = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Clearing the task first lets another upload start even before the UI update
                    // runs.
                    setUploadTask(RegisterActivity.this, null);
                    Logger.i("上传成功 "+cOSXMLUploadTaskResult.accessUrl);
                    avatarUrl = cOSXMLUploadTaskResult.accessUrl;
                    // View updates are posted through mainHandler instead of being made directly
                    // inside the listener.
                    AppGlobals.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            avatarView.setVisibility(View.VISIBLE);
                            ImageLoader.loadAvatar(getContext(), avatarUrl, avatarView);
                        }
                    });
                    // The flag decides whether the uploaded local file is removed; the crop path
                    // always passes true.
                    if (delete) {
                        sourceObj.delete();
                    }
                }

                @Override
                public void onFail(CosXmlRequest request,
                                   CosXmlClientException clientException,
                                   CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp", "upload Fail");
                    // A paused task is kept so it can resume. Any other failure drops the task so
                    // the next crop can start a fresh upload, and shows a retry toast.
                    if (uploadTask.getTaskState() != TransferState.PAUSED) {
                        uploadTask = null;
                        AppGlobals.mainHandler.post(() -> ToastUtils2.show("Avatar upload failed, please try again"));
                    }
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cosService stays null if no upload was ever attempted, so this guard is needed.
        if (cosService != null) {
            cosService.release();
        }
    }
}
