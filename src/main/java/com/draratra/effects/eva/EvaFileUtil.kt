/*
 * Copies bundled asset files into a directory on a background thread and computes MD5 hex digests
 * of files. copyAssetsAsync hands off to copyAssetsIfMissing, which writes each missing file
 * through a temporary copy and calls the success callback only when every requested name ends up
 * present. fileMd5 streams a file through MessageDigest and passes the digest to toHex, which
 * formats it through bytesToHex and appendHexByte using the shared HEX_DIGITS table.
 */
package com.draratra.effects.eva

import android.content.Context
import log.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

object EvaFileUtil {

    fun copyAssetsAsync(context: Context, dir: String, files: Array<String>, loadSuccess: () -> Unit) {
        // loadSuccess runs on this new thread, not the caller's, and is never called on any
        // failure path.
        Thread(Runnable { copyAssetsIfMissing(context, files, loadSuccess, dir) }).start()
    }

    private fun copyAssetsIfMissing(context: Context, fileNames: Array<String>, loadSuccess: () -> Unit, dir: String) {
        val buf = ByteArray(4096)
        // Only top-level asset names are listed, so a requested name containing a subpath never
        // matches and ends the copy early.
        val files = context.assets.list("")
        if (files == null) {
            Logger.log("ContentValues", "assets has no file")
            return
        }

        try {
            for (fileItem in fileNames) {
                val destFile = File("$dir/$fileItem")
                if (!destFile.exists()) {
                    if (files.contains(fileItem)) {
                        // Writing to a .tmp name and renaming afterwards means an interrupted copy
                        // never leaves a partial file under the final name, which the exists check
                        // above would otherwise skip on every later run.
                        val tmpFile = File("$dir/$fileItem.tmp")
                        context.assets.open(fileItem).use { inputStream ->
                            FileOutputStream(tmpFile).use { fileOutputStream ->
                                var count: Int
                                while ((inputStream.read(buf).also { count = it }) > 0) {
                                    fileOutputStream.write(buf, 0, count)
                                }
                            }
                        }
                        if (!tmpFile.renameTo(destFile)) {
                            return
                        }
                    } else {
                        // A requested asset is missing: stop without reporting success.
                        return
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        loadSuccess.invoke()
    }

    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8',
        '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    private fun appendHexByte(b: Byte, buffer: StringBuffer) {
        // Keeps the high nibble and shifts it down: for byte 0xA7 this gives index 10, 'a', and
        // the next line gives index 7, so the byte becomes "a7".
        buffer.append(HEX_DIGITS[b.toInt() and 0xf0 ushr 4])
        buffer.append(HEX_DIGITS[(b.toInt() and 0x0f)])
    }

    private fun bytesToHex(bytes: ByteArray, offset: Int, count: Int): String {
        // Two hex characters per byte.
        val buffer = StringBuffer(count * 2)
        val end = offset + count
        for (i in offset until end) {
            appendHexByte(bytes[i], buffer)
        }
        return buffer.toString()
    }


    /**
     * 获取指定文件的MD5值，文件不存在或异常则返回null
     */
    fun fileMd5(file: File): String? {
        // Zero-length files also return null, so an empty file has no digest.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            return null
        }
        var fileStream: FileInputStream? = null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(4096)
            var len: Int
            fileStream = FileInputStream(file)
            while (fileStream.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            fileStream.close()
            val bytes: ByteArray = digest.digest()
            toHex(bytes)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            // Closes the stream here too, in case read threw before the close inside the try block
            // ran.
            try {
                fileStream?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun toHex(bytes: ByteArray): String {
        return bytesToHex(bytes, 0, bytes.size)
    }


}
