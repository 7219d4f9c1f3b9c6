/*
 * Lets a room owner pick a theme image, upload it to COS cloud storage and register its CDN
 * address for the room. Picking goes through RoomThemeImagePermissionCallback, which fills
 * localImagePath. The submit button then checks the coin balance loaded in onResume and starts a
 * single COSXMLUploadTask. On success it rewrites the returned URL to the custom domain and calls
 * submitTheme. submitTheme posts the room id and URL to the server and closes the screen on a true
 * reply. cosxmlTask is shared state that blocks a second upload while one is pending, and
 * analytics events record each stage and failure.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.UploadThemeApi;
import com.draratra.android.http.api.WalletBalanceApi;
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

import analytics2.AnalyticsManager;
import base.BaseActivity;
import callback.HttpCallback;
import app.core.CosClientFactory;
import log.Logger;
import request.HttpRequest;
import app.common.AppConstants;
import app.common.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class RoomThemeUploadActivity extends BaseActivity {
    public String roomId;
    /**
     * CDN address of the uploaded image. It stays empty until an upload succeeds, and submitTheme
     * refuses to run while it is blank.
     */
    public String themeUrl = "";
    /**
     * Path of the picked image, set by the permission callback. A non-empty value makes onResume
     * show Re-Upload on the pick button.
     */
    public String localImagePath = "";
    public TextView submitButton, uploadButton;
    public ShapeImageView themeImage;
    public CosXmlSimpleService cosService;
    /**
     * The pending upload: non-null while a transfer is running or paused, cleared on success or on
     * a failure that is not a pause.
     */
    public COSXMLUploadTask cosxmlTask;
    /**
     * Coin balance as text from the wallet request. It stays null until a reply with a COIN entry
     * arrives.
     */
    public String balance;

    public RoomThemeUploadActivity() {
        super(0);
    }

    /**
     * Passes the room id as the roomId extra, which initData reads back.
     */
    public static void start(Context context, String mRoomId) {
        Intent intent = new Intent(context, RoomThemeUploadActivity.class);
        intent.putExtra("roomId", mRoomId);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_upload;
    }

    @Override
    public void initView() {
        submitButton = findViewById(R.id.tv_theme_submit);
        uploadButton = findViewById(R.id.tv_theme_upload);
        themeImage = findViewById(R.id.iv_theme_upload);
        // The submit button shows the same value that uploadImageToCos parses as the price and
        // compares against the balance.
        submitButton.setText(AppConstants.defaultSampleRate);
        setOnClickListener(this, submitButton, uploadButton);
    }

    @Override
    public void initData() {
        // Without the extra this is null, and submitTheme then returns silently.
        roomId = getIntent().getStringExtra("roomId");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_theme_submit) {
            uploadImageToCos();
        } else if (v.getId() == R.id.tv_theme_upload) {
            pickThemeImage();
        }
    }

    /**
     * Requests the granular media read permissions. The callback opens the picker only if every
     * one is granted.
     */
    public final void pickThemeImage() {
        XXPermissions.with(getContext())
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new RoomThemeImagePermissionCallback(this));
    }

    public final void uploadImageToCos() {
        // With no picked image there is nothing to upload, so the user is prompted and the method
        // stops.
        if (StringUtils.isBlank(localImagePath)) {
            ToastUtils.showShort("Please upload the theme first");
            return;
        }

        // Price check: with a price of "100" and a balance of "50" the upload stops with an
        // insufficient balance toast. If either value fails isMeaningful, or parsing throws, the
        // check is skipped (the exception is printed) and the upload goes ahead.
        try {
            if (StringUtils.isMeaningful(balance) && StringUtils.isMeaningful(AppConstants.defaultSampleRate)) {
                if (Double.parseDouble(AppConstants.defaultSampleRate) > Double.parseDouble(balance)) {
                    ToastUtils.showShort(getString(R.string.insufficient_balance));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A service client is fetched on every submit and stored in the field. onDestroy releases
        // only the one held there at that time.
        cosService = CosClientFactory.getService(this, "ap-singapore", true);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String bucket = "YOUR_BUCKET-YOUR_APPID";  // 存储桶 存储桶名字
        final TransferManager transferManager = new TransferManager(cosService, transferConfig);


        // A new transfer starts only when none is pending; a second tap during an upload falls to
        // the else branch.
        if (cosxmlTask == null) {
            File file = new File(localImagePath);
            // The object key is the current millisecond count, an underscore and the file name. A
            // count of 1234 and photo.jpg give 1234_photo.jpg, so repeat uploads of one file get
            // distinct keys.
            String cosPath = System.currentTimeMillis()+"_"+ file.getName(); //,在存储桶中的位置, 自定义
            Logger.i("QCloudHttp upload start cosPath "+ cosPath + " sourcePath "+ localImagePath);
            cosxmlTask = transferManager.upload(bucket, cosPath, localImagePath, null);
            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    Logger.d("QCloudHttp upload state is " + state);
                }
            });
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long progress, final long max) {
                    Logger.d("QCloudHttp upload Progress: " + progress + "/" + max);
                }
            });
            // The dialog shown here is hidden by both the success and the failure listener.
            showDialog();
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                    Logger.d("QCloudHttp upload Success");
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Clearing the task lets a later tap start a fresh upload.
                    cosxmlTask = null;
                    Logger.i("上传成功 " + cosxmlUploadTaskResult.accessUrl);
                    // The returned access URL is rebuilt on the CDN domain before it is stored and
                    // sent to the server.
                    themeUrl = StringUtils.buildCustomDomainUrl(cosxmlUploadTaskResult.accessUrl,"https://cdn.example");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("room_id", roomId);
                    map.put("reason", "cos upload success:"+themeUrl);
                    AnalyticsManager.Companion.getInstance().tracker.logEvent(getContext(), "upload_theme", map);
                    submitTheme();
                    hideDialog();

                }
                @Override
                public void onFail(CosXmlRequest request,
                                   CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp","upload Fail");
                    // A paused task is kept, so the next tap does not start a duplicate. Any other
                    // failure clears it so the user can retry.
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("room_id", roomId);
                    map.put("reason", "cos upload onFail");
                    // Either exception may be null; each one present is added to the analytics map
                    // under its own key.
                    if (clientException != null) {
                        clientException.printStackTrace();
                        map.put("exception", clientException.toString());
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                        map.put("serviceException", serviceException.toString());
                    }
                    AnalyticsManager.Companion.getInstance().tracker.logEvent(getContext(), "upload_theme", map);
                    hideDialog();
                }
            });

        }else {
            // When a transfer is already pending, no upload starts and only an analytics event is
            // recorded.
            HashMap<String, String> map = new HashMap<>();
            map.put("room_id", roomId);
            map.put("reason", "cosxmlTask == null");
            AnalyticsManager.Companion.getInstance().tracker.logEvent(this, "upload_theme", map);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, including after the picker or the permission
        // settings, so both the label and the balance are refreshed then.
        if (StringUtils.isMeaningful(localImagePath)) {
            uploadButton.setText("Re-Upload");
        }
        loadWalletBalance();
    }

    private void loadWalletBalance() {
        WalletBalanceApi api = new WalletBalanceApi(0);
        HttpRequest hr = (HttpRequest) new HttpRequest(this, 0).api(api);
        hr.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                if (data != null && data.getData() != null) {
                    Logger.e("The WalletBalanceApi info: %s", data.toString());
                    // If several COIN entries come back, the last one wins. With none, balance
                    // keeps its previous value.
                    if (data.getData() != null && !data.getData().isEmpty()) {
                        for (WalletBalanceApi.BalanceBean bean : data.getData()) {
                            if (bean.walletType.equals("COIN")) {
                                balance = bean.balance;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // cosService is created only on the first submit, hence the null check.
        if (cosService != null) cosService.release();
    }

    public final void submitTheme() {
        // With no room id there is nothing to attach the theme to, so it returns without a
        // message.
        if (roomId == null) {
            return;
        }
        if (StringUtils.isBlank(themeUrl)) {
            ToastUtils.showShort("Please upload the theme first");
            return;
        }

        HttpRequest hr = (HttpRequest) new HttpRequest(this, 0).api(new UploadThemeApi(0).setRoomId(roomId).setThemeUrl(themeUrl));
        hr.request(new HttpCallback<HttpData<Boolean>>(this) {

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a TRUE payload shows the success toast and closes the screen. False or null
                // leaves it open with no message.
                if (data != null && Boolean.TRUE.equals(data.getData())) {
                    Logger.e("The UploadThemeApi info: %s", data.getData().toString());
                    ToastUtils.showShort(getString(R.string.tips_success));
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Besides the base handling, the failure is recorded with the error message and
                // the URL that was being registered.
                HashMap<String, String> map = new HashMap<>();
                map.put("room_id", roomId);
                map.put("reason", "upload UploadThemeApi fail:" + e.getMessage() + " url:" + themeUrl);
                AnalyticsManager.Companion.getInstance().tracker.logEvent(getContext(), "upload_theme", map);
            }
        });
    }


}
