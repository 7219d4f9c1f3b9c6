/*
 * Shows one user's photo album as a four-column grid whose last cell is always an empty "add"
 * entry. Tapping that cell requests media permissions, picks an image, and crops it to a square
 * with UCrop. The crop result arrives in onActivityResult and is uploaded to COS object storage;
 * the resulting URL is then registered through AlbumUploadApi. Deleting a photo goes through a
 * confirmation dialog and AlbumDeleteApi. After either call succeeds, the list is reloaded and an
 * UpdateAlbumEvent is posted. The upload task, service and URL are kept in fields shared across
 * these callbacks, and onDestroy releases the service.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.AlbumDeleteApi;
import com.draratra.android.http.api.AlbumListApi;
import com.draratra.android.http.api.AlbumUploadApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.event.UpdateAlbumEvent;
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
import com.yalantis.ucrop.UCrop;

import app.ui.adapter.AlbumAdapter;

import base.BaseActivity;

import base.BaseDialog;
import base.BaseListAdapter;

import bus.EventDispatcher;

import callback.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

import app.core.CosClientFactory;

import helper.ActivityHelper;

import d9.ApiRequest;

import permission.BasePermissionCallback;
import support.SpaceItemDecoration;

import app.common.StringUtils;
import app.common.UriFileResolver;

public final class AlbumDetailActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, BaseListAdapter.ChildClickListener {

    /**
     * start and initView both use the same literal as this key, so changing the constant alone
     * would not change either of them.
     */
    public static final String INTENT_KEY_USER_ID = "intent_key_in_user_id";

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("intent_key_in_user_id", userId);
        context.startActivity(intent);
    }

    public WrapRecyclerView recyclerView;
    public AlbumAdapter albumAdapter;

    public CosXmlSimpleService cosService;
    public COSXMLUploadTask uploadTask;
    /**
     * userId comes from the launching intent, and uploadedUrl is set by a successful COS upload
     * before uploadAlbum reads it.
     */
    public String userId, selectedPath, uploadedUrl;

    public final void pickAlbumImage() {
        // The count includes the trailing add cell. With 8 photos the count is 9, so one more may
        // be added; with 9 photos the count is 10 and the toast blocks further picks.
        if (albumAdapter != null && albumAdapter.getCount() > 9) {
            ToastUtils.showShort(getString(R.string.tips_max_photo));
            return;
        }

        XXPermissions.with(getContext())
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new BasePermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Nothing happens unless every requested permission was granted; a partial
                        // grant neither opens the picker nor shows a message.
                        if (allGranted) {
                            ImageSelectActivity.start(AlbumDetailActivity.this, data -> {
                                // Only the first selected path is used, and it is also the file
                                // handed to the cropper.
                                selectedPath = data.get(0);
                                startCrop(new File(data.get(0)));
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        super.onDenied(permissions, doNotAskAgain);
                        // When the user chose not to be asked again, the permission settings
                        // screen is opened instead.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(AlbumDetailActivity.this.getContext(), permissions);
                        }
                    }
                });
    }

    public final void startCrop(File file) {
        Uri source = Uri.fromFile(file);
        // Each crop is written to a new timestamped PNG in the cache dir, limited to a 1:1 ratio
        // and at most 1080 by 1080 pixels. The result comes back to onActivityResult under
        // UCrop.REQUEST_CROP.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png"));
        UCrop.of(source, destination)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(1080, 1080)
                .start(ActivityHelper.getActivity(this));
    }

    public final void loadAlbumList() {
        new ApiRequest(this)
                .api(new AlbumListApi().setUserId(userId))
                .request(new HttpCallback<HttpData<AlbumListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AlbumListApi.Bean> result) {
                        // Whatever the response holds, an empty AlbumBean is appended last as the
                        // add cell. For example, 3 records give 4 items, and position 3 opens the
                        // picker in onItemClick.
                        ArrayList<AlbumListApi.AlbumBean> items = new ArrayList<>();
                        if (result != null && result.getData() != null && !result.getData().records.isEmpty()) {
                            items.addAll(result.getData().records);
                        }
                        items.add(new AlbumListApi.AlbumBean());
                        albumAdapter.clearData();
                        albumAdapter.setData(items);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ArrayList<AlbumListApi.AlbumBean> items = new ArrayList<>();
                        items.add(new AlbumListApi.AlbumBean());
                        albumAdapter.clearData();
                        albumAdapter.setData(items);
                    }
                });
    }

    public final void deleteAlbum(String id) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        new ApiRequest(this)
                .api(new AlbumDeleteApi().setId(id))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a TRUE result reloads the grid and notifies listeners; false or
                        // null leaves everything unchanged.
                        if (Boolean.TRUE.equals(result.getData())) {
                            loadAlbumList();

                            EventDispatcher.getDefault().post(new UpdateAlbumEvent());
                        }
                    }

                });
    }

    public final void uploadAlbum() {
        // uploadedUrl is set only in the COS success callback, so this sends nothing until an
        // upload has finished.
        if (TextUtils.isEmpty(uploadedUrl)){
            return;
        }

        new ApiRequest(this)
                .api(new AlbumUploadApi().setImgUrl(uploadedUrl))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (Boolean.TRUE.equals(result.getData())) {
                            loadAlbumList();

                            EventDispatcher.getDefault().post(new UpdateAlbumEvent());

                        }
                    }

                });
    }

    /**
     * 确认删除相册
     */
    public final void confirmDeleteAlbum(String albumId) {
        MessageDialog.Builder builder = new MessageDialog.Builder(getContext())
                .setMessageRes(R.string.dialog_title_delete_album)
                .setConfirm(R.string.common_ok)
                .setCancel(R.string.common_cancel)
                .setCancelable(false);
        // Cancel does nothing, and the builder is set as not cancelable, so the dialog offers only
        // its two buttons.
        builder.listener = new MessageDialog.ButtonListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                deleteAlbum(albumId);
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        };
        builder.show();
    }

    /**
     * The file argument is only checked for existence; the upload reads sourcePath and names the
     * object after it. A new service is made on every call and kept in cosService for onDestroy,
     * while a non-null uploadTask means no new upload is started.
     */
    public final void uploadImageFile(String sourcePath, File file, boolean deleteSource) {
        if (file == null || !file.exists()) {
            return;
        }

        cosService = CosClientFactory.getService(this, "ap-singapore", true);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);
        if (uploadTask == null) {
            File uploadFile = new File(sourcePath);
            // The object key is the bare file name, such as the cropped file's "CropImage" plus a
            // timestamp plus ".png".
            String cosPath = uploadFile.getName();
            Logger.i("QCloudHttp upload start cosPath " + cosPath + " sourcePath " + sourcePath);
            uploadTask = transferManager.upload("your-bucket-name", cosPath, sourcePath, null);
            uploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    Logger.d("QCloudHttp upload state is " + state);
                }
            });
            uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long progress, final long max) {
                    Logger.d("QCloudHttp upload Progress: " + progress + "/" + max);
                }
            });

            // The progress dialog is hidden again in both the success callback and the failure
            // callback.
            showDialog();

            uploadTask.setCosXmlResultListener(new CosXmlResultListener() {

                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    Logger.d("QCloudHttp upload Success");
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                    // Clearing the task lets the next call to uploadImageFile start a new upload.
                    uploadTask = null;
                    Logger.i("上传成功 " + cosxmlUploadTaskResult.accessUrl);

                    // The storage access URL is rewritten onto the custom domain before
                    // uploadAlbum sends it to the server.
                    uploadedUrl = StringUtils.buildCustomDomainUrl(cosxmlUploadTaskResult.accessUrl, "https://cdn.example");
                    uploadAlbum();

                    // uploadFile is built from sourcePath, so for a crop this deletes the cached
                    // PNG after the upload.
                    if (deleteSource) {
                        uploadFile.delete();
                    }
                    hideDialog();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp", "upload Fail");

                    // A paused task is kept, so later calls start no new upload; any other failure
                    // clears the task so the user can retry.
                    if (uploadTask.getTaskState() != TransferState.PAUSED) {
                        uploadTask = null;
                    }

                    if (clientException != null) {
                        clientException.printStackTrace();
                    }

                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }

                    hideDialog();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_album;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("intent_key_in_user_id");

        recyclerView = findViewById(R.id.rv_album_list);
        // Four columns per row, with dp_4 of spacing added by SpaceItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_4)));
        albumAdapter = new AlbumAdapter(getContext());
        // Taps on the iv_delete child reach onChildClick, and taps on the rest of a cell reach
        // onItemClick.
        albumAdapter.setOnChildClickListener(R.id.iv_delete, this);
        albumAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    public void initData() {
        loadAlbumList();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The last position is always the add cell. Other positions open the preview with that
        // same index, which matches the URL list only when every earlier item has a non-empty
        // imgUrl.
        if (position == albumAdapter.getCount() - 1) {
            pickAlbumImage();
        } else {
            ArrayList<String> photoList = new ArrayList<>();
            for (AlbumListApi.AlbumBean bean : (List<AlbumListApi.AlbumBean>) albumAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    photoList.add(bean.imgUrl);
                }
            }
            if (photoList.isEmpty()) {
                return;
            }

            ImagePreviewActivity.start(getContext(), photoList, position);
        }
    }

    @Override
    public void onRightClick(View v) {
        // This toggles delete mode. It can only turn on when at least one real photo exists
        // besides the add cell, so with the add cell alone it stays off.
        albumAdapter.setShowDelete(albumAdapter != null && albumAdapter.getCount() > 1 && !albumAdapter.showDelete);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only crop results are handled here. A crop error shows the error's message, or
        // "unexpected_error" when there is none.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Logger.d("onActivityResult " + resultUri.getPath());

                    File outputFile = UriFileResolver.getFileFromUri(getContext(), resultUri);
                    // The crop output is uploaded with deleteSource true, so the cached copy is
                    // removed once the upload succeeds.
                    uploadImageFile(outputFile.getAbsolutePath(), outputFile, true);
                } else {
                    ToastUtils.showShort(R.string.toast_cannot_retrieve_cropped_image);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtils.showShort(cropError != null ? cropError.getMessage() : "unexpected_error");
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.iv_delete) {
            // The id of the bean at the clicked position is passed to the confirmation dialog, and
            // deleteAlbum runs only if the user confirms.
            confirmDeleteAlbum(((AlbumListApi.AlbumBean) albumAdapter.getItem(position)).id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the service from the latest uploadImageFile call is held, so that is the one
        // released here.
        if (cosService != null) {
            cosService.release();
        }
    }
}
