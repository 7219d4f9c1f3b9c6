/*
 * Declares suspend reads of songs: all of them, one by id, a text search, the songs for a file
 * path, and conversion of Cursor rows into Song objects.
 */
package com.draratra.android.manager.db

import android.database.Cursor
import com.draratra.android.ui.bean.Song

/**
 * Reads the songs of the device's music library.
 */
interface SongRepository {
    suspend fun getAllSongs(): List<Song>
    suspend fun getSongById(id: Long): Song
    suspend fun findSongs(query: String): List<Song>
    suspend fun getSongsByFilePath(path: String, skipFilter: Boolean): List<Song>
    suspend fun getSongFromCursor(cursor: Cursor?): Song
    suspend fun getSongsFromCursor(cursor: Cursor?): List<Song>
}
