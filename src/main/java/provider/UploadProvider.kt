package provider

/**
 * Uploads a local file to the app's file store (COS) for the moments module. [upload] answers once:
 * onSuccess with the stored file's address, or onError with a code and a message.
 */
interface UploadProvider {
    fun upload(
        filePath: String,
        fileName: String,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit,
    )
}
