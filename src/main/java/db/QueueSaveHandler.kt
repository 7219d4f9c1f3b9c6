package db

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * The music player's background handler (on its "QueueSaveHandler" thread), where work on the
 * playing queue is posted; it holds the player weakly.
 */
class QueueSaveHandler(player: MusicPlayer, looper: Looper) : Handler(looper) {
    val player = WeakReference(player)
}
