// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

/**
 * Copies the file into the service's store on a worker thread, reporting state and progress, then
 * the result (accessUrl = the object's address) or the failure. The copy starts once the caller
 * has had the chance to set its listeners (it waits for the result listener, at most 2 s).
 */
public class COSXMLUploadTask {
    private static final int CLIENT_ERROR = 10000;

    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private final CountDownLatch listenersSet = new CountDownLatch(1);
    private volatile TransferState state = TransferState.WAITING;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        listenersSet.countDown();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public TransferState getTaskState() {
        return state;
    }

    public void pause() {
        setState(TransferState.PAUSED);
    }

    public void cancel() {
        setState(TransferState.CANCELED);
    }

    private void setState(TransferState newState) {
        state = newState;
        TransferStateListener listener = stateListener;
        if (listener != null) listener.onStateChanged(newState);
    }

    void start() {
        Thread worker = new Thread(this::run, "cos-upload");
        worker.setDaemon(true);
        worker.start();
    }

    private void run() {
        try {
            // The worker waits here until setCosXmlResultListener is called or two seconds pass,
            // then goes on either way; an interrupt also ends the wait.
            listenersSet.await(2, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        // Pause and cancel only take effect before the copy starts, because the loop below never
        // checks the state, whereas the SDK's pause and cancel stop a running transfer.
        if (state == TransferState.CANCELED || state == TransferState.PAUSED) return;
        setState(TransferState.IN_PROGRESS);
        File source = srcPath == null ? null : new File(srcPath);
        try {
            if (service.isReleased()) throw new CosXmlClientException(CLIENT_ERROR, "service released");
            if (source == null || !source.isFile()) {
                throw new CosXmlClientException(CLIENT_ERROR, "upload file does not exist: " + srcPath);
            }
            // The signed request is built but never sent, and the bytes go to a local file rather
            // than a PUT to COS.
            service.signedPutRequest(request.bucket, request.cosPath);
            File target = service.getObjectFile(request.bucket, request.cosPath);
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) listener.onProgress(done, total);
                }
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            // The code and message are fixed here rather than read from a server reply, and eTag
            // is left null.
            result.httpCode = 200;
            result.httpMessage = "OK";
            result.accessUrl = service.getAccessUrl(request.bucket, request.cosPath);
            setState(TransferState.COMPLETED);
            CosXmlResultListener listener = resultListener;
            if (listener != null) listener.onSuccess(request, result);
        } catch (IOException e) {
            fail(new CosXmlClientException(CLIENT_ERROR, e));
        } catch (CosXmlClientException e) {
            fail(e);
        } catch (com.tencent.qcloud.core.common.QCloudClientException e) {
            fail(new CosXmlClientException(CLIENT_ERROR, e));
        }
    }

    private void fail(CosXmlClientException e) {
        setState(TransferState.FAILED);
        CosXmlResultListener listener = resultListener;
        if (listener != null) listener.onFail(request, e, null);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}
