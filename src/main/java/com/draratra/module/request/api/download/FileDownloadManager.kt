/*
 * Queues file downloads and runs them one at a time on a single IO coroutine that drains an
 * unbounded channel. Public calls register an optional callback keyed by URL, then enqueue a task,
 * and enqueueing starts the consumer on first use. Each task is written to a ".tmp" file, copied
 * onto its final name, and then its callback runs on the main thread. A failed task has its final
 * file deleted and is queued once more.
 */
package com.draratra.module.request.api.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object FileDownloadManager {
    private val taskChannel = Channel<DownloadTask>(
        capacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement = { }
    )
    /**
     * Keyed by URL, so a second request for the same URL replaces the earlier callback.
     */
    private val callbacks = mutableMapOf<String, (String) -> Unit>()
    private val downloader = DownloadModel()
    private var job: Job?=null

    private fun download() {
        // Keeps a single consumer, so tasks run sequentially in queue order.
        if(job!=null) return
        job = MainScope()
            .launch(Dispatchers.IO) {
                // Suspends while the channel is empty instead of ending the loop.
                for (task in taskChannel) {
                    try {
                        executeDownload(task)
                    } catch (cause: Throwable) {
                        reportError("下载失败", cause)
                        withContext(Dispatchers.Main){
                            File(task.savePath,task.saveName).delete()
                        }
                        // a failed task is queued again once
                        if (!task.retried) enqueue(task.copy(retried = true))
                        continue
                    }
                    downloadComplete(task)
                }
            }
    }

    fun removeCallback(key: String) {
        callbacks.remove(key)
    }

    private fun reportError(s: String, cause: Throwable? = null) {

    }

    private suspend fun downloadComplete(task: DownloadTask) {
        withContext(Dispatchers.Main) {
            callbacks[task.downloadUrl]?.invoke(task.downloadUrl)
            // Removing the callback after invoking it makes it fire at most once, although a
            // successful task reaches this method from both executeDownload and the loop.
            callbacks.remove(task.downloadUrl)
        }
    }

    private fun enqueue(task: DownloadTask) {
        // On an unlimited channel this does not suspend, so enqueue is callable from
        // non-suspending code.
        taskChannel.trySend(task)
        download()
    }

    fun download(
        savePath: String,
        saveName: String,
        downloadUrl: String,
        callback: ((String) -> Unit)? = null
    ) {
        if (callback != null) {
            callbacks[downloadUrl] = callback
        }
        val task = DownloadTask(savePath, saveName, downloadUrl)
        enqueue(task)
    }

    fun downloadWithDerivedName(
        savePath: String,
        downloadUrl: String,
        callback: ((String) -> Unit)? = null
    ) {
        val saveName = downloadUrl.split("/").last()
        download(savePath, saveName, downloadUrl, callback)
    }

    private suspend fun executeDownload(task: DownloadTask) {
        val finalFile = File(task.savePath, task.saveName)
        // An existing final file counts as already downloaded, so no request is made.
        if (finalFile.exists()) {
            downloadComplete(task)
            return
        }
        val tmpFile = File(task.savePath, "${task.saveName}.tmp")
        tmpFile.parentFile?.mkdirs()
        // Clears any partial file left by an earlier attempt.
        tmpFile.delete()
        withContext(Dispatchers.IO) {
            tmpFile.createNewFile()
        }
        val stream = downloader.downloadToInputStream(task.downloadUrl)
            ?: throw IOException("No response body for ${task.downloadUrl}")
        // The whole body is read into memory before being written.
        stream?.use { input ->
            FileOutputStream(tmpFile).use { fos ->
                fos.write(input.readBytes())
            }
        }
        // Passing true overwrites any file already at the final name.
        tmpFile.copyTo(finalFile,true)
        withContext(Dispatchers.Main){
            tmpFile.delete()
        }
        downloadComplete(task)
    }

    /**
     * The retried flag limits the requeue in the consumer loop to one extra attempt.
     */
    data class DownloadTask(
        val savePath: String,
        val saveName: String,
        val downloadUrl: String,
        val retried: Boolean = false
    )
}
