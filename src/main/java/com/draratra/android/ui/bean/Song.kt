package com.draratra.android.ui.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A song of the device's music library as the playlist keeps it; the file path is stored in the
 * "data" column.
 */
@Entity
class Song(
    var id: Long,
    var title: String,
    var trackNumber: Int,
    var year: Int,
    var duration: Long,
    filePath: String,
    var dateModified: Long,
    var albumId: Long,
    var albumName: String,
    var artistId: Long,
    var artistName: String,
    var composer: String?,
    var albumArtist: String?
) {
    var data: String = filePath

    @PrimaryKey(autoGenerate = true)
    var uniqueId: Long = 0

    var isPlaying: Boolean = false

    val filePath: String get() = data

    val name: String get() = title

    val artist: String get() = artistName

    override fun toString(): String = "Song(id=$id, title=$title, artistName=$artistName, data=$data)"

    companion object {
        @JvmStatic
        fun empty(): Song = Song(-1, "", -1, -1, -1, "", -1, -1, "", -1, "", "", "")
    }
}
