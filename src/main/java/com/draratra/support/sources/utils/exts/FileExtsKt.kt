/*
 * File helpers for the app cache. They create named subfolders of cacheDir, collect them, total
 * their sizes, delete trees and format byte counts for display. getCacheDirs goes through
 * getOrCreateCacheDir, so listing the folders also creates any that are missing.
 */
@file:JvmName("FileExtsKt")
package com.draratra.support.sources.utils.exts

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Children are deleted first because File.delete fails on a non-empty directory. A null listFiles
 * result, as on an I/O error, skips straight to deleting the directory itself.
 */
fun File.deleteRecursively() {
    if (!this.isDirectory) {
        delete()
    } else {
        val files = listFiles()
        if (!files.isNullOrEmpty()) {
            files.forEach { it.deleteRecursively() }
        }
        delete()
    }
}

fun Context.getCacheDirs():Array<File> {
    return arrayOf(
        getImageCacheDir(),
        getVideoCacheDir(),
        getSvgaCacheDir(),
        getFileCacheDir(),
        getHttpCacheDir(),
    )
}

fun Context.getFileCacheDir() = getOrCreateCacheDir("file")

fun Context.getOrCreateCacheDir(dirName: String): File {
    // Folders are created on first request, and the File is returned either way.
    val file = File(cacheDir, dirName)
    if (!file.exists()) {
        file.mkdirs()
    }
    return file
}

fun File.getDirSize(): Long {
    // Sums file lengths depth first. A directory whose listFiles returns null counts as 0.
    if (this.isFile) return length()
    else {
        val files = listFiles()

        var size = 0L
        if (!files.isNullOrEmpty()) {
            files.forEach { size += it.getDirSize() }
        }
        return size
    }
}

fun Long.formatFileSize(): String {
    val kb = 1024
    val mb = kb * kb
    val gb = mb * kb

    val fileSize = toFloat()

    // The thresholds are powers of 1024. For example, 500 shows as "500 B", and 1536 is below mb,
    // so it shows as "1.50 KB".
    val formatFileSize = when {
        fileSize < kb -> {
            String.format(Locale.CHINA, "%d B", fileSize.toLong())
        }
        fileSize < mb -> {
            String.format(Locale.CHINA, "%.2f KB", fileSize / kb)
        }
        fileSize < gb -> {
            String.format(Locale.CHINA, "%.2f MB", fileSize / kb / kb)
        }
        else -> {
            String.format(Locale.CHINA, "%.2f GB", fileSize / kb / kb / kb)
        }
    }


    return formatFileSize
}

fun Context.getImageCacheDir(): File {
    return getOrCreateCacheDir("image_manager_disk_cache")
}

fun Context.getSvgaCacheDir(): File {
    return getOrCreateCacheDir("svga")
}

fun Context.getVideoCacheDir(): File {
    return getOrCreateCacheDir("video")
}

fun Context.getHttpCacheDir(): File {
    return getOrCreateCacheDir("http")
}
