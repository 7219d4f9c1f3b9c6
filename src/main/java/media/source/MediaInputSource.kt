package media.source

import android.media.MediaExtractor
import java.io.File

/**
 * Where a media player reads an animation's data from (a file, an asset, a byte array): it can
 * feed a MediaExtractor directly or be read as a stream.
 */
interface MediaInputSource {
    val dataUri: String
    val path: String?
    val file: File?
    val type: Int

    fun reset()
    fun setDataSource(extractor: MediaExtractor)
    fun close()
    fun setConfig(json: String)
    fun prepare()
    fun setPosition(position: Int)
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
    fun skip(n: Long)
}
