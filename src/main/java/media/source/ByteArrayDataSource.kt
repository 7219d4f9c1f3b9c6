/*
 * Serves an in-memory byte array to the Android media framework. Reads copy the requested range,
 * and every instance locks on the same class object.
 */
package media.source

import android.annotation.TargetApi
import android.media.MediaDataSource
import android.os.Build

@TargetApi(Build.VERSION_CODES.M)
class ByteArrayDataSource(val data: ByteArray) : MediaDataSource() {

    override fun close() {
    }

    override fun getSize(): Long = synchronized(ByteArrayDataSource::class) { data.size.toLong() }

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        synchronized(ByteArrayDataSource::class) {
            var len = size
            if (position >= data.size) return -1
            // Clamps the copy at the array end: with 10 bytes, position 8 and size 5, it copies 2
            // bytes and returns 2.
            if (position + len > data.size) len -= (position + len).toInt() - data.size
            System.arraycopy(data, position.toInt(), buffer, offset, len)
            return len
        }
    }
}
