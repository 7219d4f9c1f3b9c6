/*
 * Uploads one local file to a COS bucket and reports the outcome through two callbacks. Each call
 * builds a service for the app context and a fresh TransferManager, starts the upload and returns
 * at once. The result listener later calls onSuccess with the access url, or onError with a code
 * and a message.
 */
package app.moment

import app.common.AppGlobals
import app.core.CosClientFactory
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import provider.UploadProvider
import java.io.File

/**
 * The moments module's entry in AppHolder.moment (installed by ActivityLifecycleListener): it
 * uploads the images of a new moment to COS, through the app's COS client, one file per call.
 */
class MomentManager : UploadProvider {

    override fun upload(
        filePath: String,
        fileName: String,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        val file = File(filePath)
        val service = CosClientFactory.getService(AppGlobals.appContext, "ap-singapore", false)
        // The object key is "moment/" plus fileName, or plus the file's own name when fileName is
        // blank. For example, "" with "/data/x/a.jpg" gives "moment/a.jpg".
        val task = TransferManager(service, TransferConfig.Builder().build())
            .upload(BUCKET, "moment/" + fileName.ifBlank { file.name }, file.path, null)
        task.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // A result of any other type, or a null url, passes an empty string.
                onSuccess((result as? COSXMLUploadTask.COSXMLUploadTaskResult)?.accessUrl.orEmpty())
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // A client exception supplies both the code and the message. With only a service
                // exception, the code is -1 and that exception's message is used. With neither,
                // the message is empty.
                onError(clientException?.errorCode ?: -1, clientException?.message ?: serviceException?.message.orEmpty())
            }
        })
    }

    private companion object {
        const val BUCKET = "YOUR_COS_BUCKET"
    }
}
