/*
 * Exposes an in-memory byte array as a MediaInputSource. Extractors read it through a
 * ByteArrayDataSource, while read and skip consume a separate stream whose position does not
 * depend on the extractor.
 */
package media.source

import android.annotation.TargetApi
import android.media.MediaExtractor
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.File

@TargetApi(Build.VERSION_CODES.M)
class ByteArrayMediaInput(val bytes: ByteArray) : MediaInputSource {
    override val dataUri: String
        get() = ""
    override val path: String?
        get() = ""
    override val file: File?
        get() = null
    override val type: Int
        get() = -2

    /**
     * Created once: reset does not rewind it, so bytes already read are not replayed, and close
     * closes only this stream.
     */
    var stream = ByteArrayInputStream(bytes)

    override fun reset() {
    }

    override fun setDataSource(extractor: MediaExtractor) {
        extractor.setDataSource(ByteArrayDataSource(bytes))
    }

    override fun close() {
        stream.close()
    }

    override fun setConfig(json: String) {
    }

    override fun prepare() {
    }

    override fun setPosition(position: Int) {
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return stream.read(buffer, offset, length)
    }

    override fun skip(n: Long) {
        stream.skip(n)
    }
}
