/*
 * Downloads a remote file through DownloadApi and saves it locally, or returns the raw body
 * stream. downloadFile picks the target directory, resets a ".tmp" file, writes the response body
 * into it, copies that into the final file and deletes the temp copy. It returns the final path. A
 * non-successful HTTP response deletes the temp file and throws IOException.
 */
package com.draratra.module.request.api.download

import android.os.Environment
import app.core.AppHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadModel : Tagged.Refined {

    private val api: DownloadApi by ApiServiceLazy(DownloadApi::class)

    suspend fun downloadFile(path: String, parentPath: String?, fileName: String): String {
        // A null parentPath falls back to the app's own external Downloads directory.
        val parentPath = parentPath ?: AppHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
        // The body is written to a temporary file first, then copied to the final file
        val tmpFile = File(parentPath, "$fileName.tmp")
        // Clearing any leftover temp file from an earlier run lets createNewFile start from an
        // empty file.
        tmpFile.delete()
        withContext(Dispatchers.IO) {
            tmpFile.createNewFile()
        }
        val response = api.download(path)
        if (!response.isSuccessful) {
            withContext(Dispatchers.IO) {
                tmpFile.delete()
            }
            // For example, a 404 response throws "Download failed with HTTP 404".
            throw IOException("Download failed with HTTP ${response.code()}")
        }
        // The whole body is read into memory at once. A null body leaves the temp file empty, so
        // the final file is created empty.
        response.body()?.byteStream()?.use {
            FileOutputStream(tmpFile).use { output ->
                output.write(it.readBytes())
            }
        }
        val file = File(parentPath, fileName)
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { output ->
                FileInputStream(tmpFile).use { input ->
                    output.write(input.readBytes())
                }
            }
        }
        withContext(Dispatchers.Default) {
            tmpFile.delete()
        }
        return file.path ?: ""
    }

    /**
     * The stream is not closed here, so the caller must close it. It is null when the response has
     * no body.
     */
    suspend fun downloadToInputStream(url: String): InputStream? = withContext(Dispatchers.IO) {
        api.download(url).body()?.byteStream()
    }
}
