/*
 * Reads songs from the external audio MediaStore through the ContentResolver and maps each cursor
 * row to a Song. Every query goes through queryAudio. By default it ANDs the caller's condition
 * with a base filter (music only, non-empty title, not FLAC, at least 5000 ms long) and sorts by
 * title_key. getSongsFromCursor and getSongFromCursor then read the rows and close the cursor.
 * allSongsObservable exposes getAllSongs to RxJava callers.
 */
package com.draratra.android.manager.db

import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import android.provider.MediaStore
import app.common.getIntColumn
import app.common.getLongColumn
import app.common.getStringColumn
import app.common.getStringColumnOrNull
import com.draratra.android.ui.bean.Song
import log.Logger
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * Real implementation of the [SongRepository]
 */
class RealSongRepository(
    val context: Context
) : SongRepository {
    /**
     * Default sort used by queryAudio; getSongsByFilePath also passes it explicitly.
     */
    val sortOrder = "title_key"
    /**
     * Base condition that queryAudio prepends unless skipFilter is true.
     */
    val selection = MediaStore.Audio.AudioColumns.IS_MUSIC + "!=0 AND " +
            MediaStore.Audio.AudioColumns.TITLE + " != ''"
    /**
     * readSong looks columns up by name, so the order here is not relied on, but every column it
     * reads must be listed here.
     */
    val projection = arrayOf(
        BaseColumns._ID, // 0
        MediaStore.Audio.AudioColumns.TITLE, // 1
        MediaStore.Audio.AudioColumns.TRACK,  //2
        MediaStore.Audio.AudioColumns.YEAR,  //3
        MediaStore.Audio.AudioColumns.DURATION, // 4
        MediaStore.Audio.AudioColumns.DATA,  // 5
        MediaStore.Audio.AudioColumns.DATE_MODIFIED, // 6
        MediaStore.Audio.AudioColumns.ALBUM_ID, // 7
        MediaStore.Audio.AudioColumns.ALBUM, // 8
        MediaStore.Audio.AudioColumns.ARTIST_ID, // 9
        MediaStore.Audio.AudioColumns.ARTIST, // 10
        MediaStore.Audio.AudioColumns.COMPOSER, // 11
        MediaStore.Audio.AudioColumns.ALBUM_ARTIST // 12

    )
    override suspend fun getAllSongs(): List<Song> {
        Logger.i("music songs")
        return getSongsFromCursor(queryAudio(null, null))
    }
    override suspend fun getSongById(id: Long): Song {
        // The id condition is still combined with the base filter, so an id whose row is filtered
        // out (for example a 3000 ms clip) returns Song.empty().
        return getSongFromCursor(queryAudio("_id=?", arrayOf(id.toString())))
    }

    override suspend fun findSongs(query: String): List<Song> {
        // The query is wrapped as %query% for a substring match; it is bound as an argument, but
        // any % or _ inside it still acts as a LIKE wildcard.
        return getSongsFromCursor(queryAudio(MediaStore.Audio.AudioColumns.TITLE + " LIKE ?", arrayOf("%$query%")))
    }

    override suspend fun getSongsByFilePath(path: String, skipFilter: Boolean): List<Song> {
        // With skipFilter true only the exact DATA path is matched, so a short or FLAC file can be
        // found here even though getAllSongs omits it.
        return getSongsFromCursor(queryAudio(MediaStore.Audio.AudioColumns.DATA + "=?", arrayOf(path), sortOrder, skipFilter))
    }

    override suspend fun getSongFromCursor(cursor: Cursor?): Song {
        // moveToFirst is false for an empty result, which yields Song.empty(); only the first row
        // is read when several rows match.
        val song: Song = if (cursor != null && cursor.moveToFirst()) {
            readSong(cursor)
        } else {
            Song.empty()
        }
        cursor?.close()
        return song
    }

    override suspend fun getSongsFromCursor(cursor: Cursor?): List<Song> {
        val songs = mutableListOf<Song>()
        // moveToFirst already positions the cursor on row one, so the do/while reads that row
        // first and stops when moveToNext returns false; a null or empty cursor gives an empty
        // list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Logger.i("music songs:${songs.size}")
                val song = readSong(cursor)
                songs += song
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return songs
    }

    // 先复制已有参数，其后追加每个值并带上前缀匹配符 %
    fun buildSelectionArgs(selections: Array<String>?, selectionsArgs: ArrayList<String>): Array<String> {
        val selectionList = selections ?: emptyArray()
        // Example: selections ["a"] and selectionsArgs ["ro","ja"] give size 3 and the result
        // ["a","ro%","ja%"]; null selections count as empty.
        val size = selectionList.size + selectionsArgs.size
        // The initializer strings are placeholders; every slot is overwritten by the copy or by
        // the loop.
        val result = Array(size) { "n = $it" }
        System.arraycopy(selectionList, 0, result, 0, selectionList.size)
        for (index in selectionList.size until size) {
            result[index] = "${selectionsArgs[index - selectionList.size]}%"
        }
        return result
    }

    /**
     * 获取音乐列表
     *
     * @return 音乐列表
     */
    suspend fun loadAllSongs(): List<Song> {
        return getAllSongs()
    }

    fun allSongsObservable(): Observable<List<Song>> {
        // The suspend call runs in a coroutine on subscription; the Observable emits the single
        // list and then completes, or emits an error.
        return rxSingle {
            getAllSongs()
        }.toObservable()
    }

    private fun readSong(cursor: Cursor): Song {
        // TITLE and DATA are read as non-null strings, while album, artist, composer and album
        // artist may be null and fall back to "" below.
        val id: Long = cursor.getLongColumn(MediaStore.Audio.AudioColumns._ID)
        val title: String = cursor.getStringColumn(MediaStore.Audio.AudioColumns.TITLE)
        val trackNumber: Int = cursor.getIntColumn(MediaStore.Audio.AudioColumns.TRACK)
        val year: Int = cursor.getIntColumn(MediaStore.Audio.AudioColumns.YEAR)
        val duration: Long = cursor.getLongColumn(MediaStore.Audio.AudioColumns.DURATION)
        val filePath: String = cursor.getStringColumn(MediaStore.Audio.AudioColumns.DATA)
        val dateModified: Long = cursor.getLongColumn(MediaStore.Audio.AudioColumns.DATE_MODIFIED)
        val albumId: Long = cursor.getLongColumn(MediaStore.Audio.AudioColumns.ALBUM_ID)
        var albumName: String? = cursor.getStringColumnOrNull(MediaStore.Audio.AudioColumns.ALBUM)
        val artistId: Long = cursor.getLongColumn(MediaStore.Audio.AudioColumns.ARTIST_ID)
        var artistName: String? = cursor.getStringColumnOrNull(MediaStore.Audio.AudioColumns.ARTIST)
        val composer: String? = cursor.getStringColumnOrNull(MediaStore.Audio.AudioColumns.COMPOSER)
        val albumArtist: String? = cursor.getStringColumnOrNull(MediaStore.Audio.AudioColumns.ALBUM_ARTIST)

        Logger.i("music songs title:$title")
        return Song(
            id = id,
            title = title,
            trackNumber = trackNumber,
            year = year,
            duration = duration,
            filePath = filePath,
            dateModified = dateModified,
            albumId = albumId,
            albumName = albumName ?: "",
            artistId = artistId,
            artistName = artistName ?: "",
            composer = composer ?: "",
            albumArtist = albumArtist ?: ""
        )
    }

    /**
     * 根据查询条件查询歌曲集合
     *
     * @param selection       条件
     * @param selectionValues 条件的值
     * @param sortOrder       排序
     * @param skipFilter 如果为true则跳过过滤连接（已经对数据库进行了过滤）
     * @return 获取对应的歌曲集合
     */
    @JvmOverloads
    fun queryAudio(
        selection: String?,
        selectionValues: Array<String>?,
        sortOrder: String = this.sortOrder,
        skipFilter: Boolean = false
    ): Cursor? {
        // Example: "_id=?" becomes "is_music!=0 AND title != '' AND _id=? AND mime_type !=
        // 'audio/flac' AND duration>= 5000". A null or whitespace-only selection leaves the base
        // condition plus the two extra filters. With skipFilter true the caller's selection is
        // passed through unchanged, even if it is null.
        val selectionFinal = if (skipFilter) selection else {
            (selection?.takeIf { it.trim { c -> c <= ' ' } != "" }?.let { "${this.selection} AND $it" } ?: this.selection) + " AND mime_type != 'audio/flac'" + " AND duration>= 5000" // 忽略非音乐数据做处理
        }
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        Logger.i("music song selectionFinal:$selectionFinal")
        // Any exception from the query, including SecurityException when storage permission is
        // missing, is printed and turned into a null cursor, which the cursor readers treat as no
        // songs.
        return try {
            context.contentResolver.query(uri, projection, selectionFinal, selectionValues, sortOrder)
        } catch (e: SecurityException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
}
