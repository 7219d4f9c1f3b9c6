/*
 * Plays a queue of MediaStore songs through the audio effect manager of a TRTC voice room, using
 * one fixed music id for every track. The queue and the current index live in memory. playAt turns
 * a song's MediaStore id into a file path and starts it, and the observer's completion callback
 * picks the next track from repeatMode. Each state change goes through notifyChange: it first runs
 * handleAction, which saves the queue and position through SongManager and MMKV, and then posts a
 * MusicChangeEvent on EventBus. getInstance calls initAudio once. initAudio must have run before
 * playback, because it fetches the effect manager and starts the queue thread.
 */
package db

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import android.provider.MediaStore
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils
import com.draratra.android.R
import com.draratra.android.manager.db.SongManager
import com.draratra.android.ui.bean.Song
import com.draratra.android.ui.event.MusicChangeEvent
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.mmkv.MMKV
import app.common.AppGlobals
import app.common.StringUtils
import log.Logger
import java.util.Locale

class MusicPlayer {

    /**
     * Repeat mode and volume are stored in MMKV under these keys.
     */
    companion object {
        const val SHUFFLE_MODE_KEY = "SHUFFLE_MODE"
        const val REPEAT_MODE_KEY = "REPEAT_MODE"
        const val VOLUME_KEY = "VOLUME"

        const val SHUFFLE_OFF = 0

        const val SHUFFLE_ON = 1

        /**
         * toggleRepeatMode cycles through these values in the order NONE, ONE, ALL, NONE.
         */
        const val REPEAT_NONE = 0

        const val REPEAT_ONE = 1

        const val REPEAT_ALL = 2
        /**
         * Every track plays under this one id, so starting a new track replaces the old one, and
         * stop, pause, seek and resume all act on whatever is playing.
         */
        const val MUSIC_ID = 0

        /**
         * These action strings are set on each MusicChangeEvent, and handleAction switches on
         * them.
         */
        const val ACTION_PACKAGE = "com.android.music"

        /**
         * Sent when the playing queue has changed.
         */
        const val ACTION_QUEUE_CHANGED: String = "$ACTION_PACKAGE.queuechanged"

        /**
         * Sent when the current position or the play state has changed.
         */
        const val ACTION_PLAY_STATE_CHANGED: String = "$ACTION_PACKAGE.playstatechanged"

        /**
         * Sent when the repeat mode has changed.
         */
        const val ACTION_REPEAT_MODE_CHANGED: String = "$ACTION_PACKAGE.repeatmodechanged"


        /**
         * Sent when the player has been released.
         */
         const val ACTION_EXIT_PLAYER: String = "$ACTION_PACKAGE.exitPlayer"

        /**
         * MMKV keys for the saved queue index and the saved position within the track.
         */
        const val EXTRA_POSITION = "POSITION"

        const val EXTRA_POSITION_IN_TRACK = "POSITION_IN_TRACK"

        val TAG: String = MusicPlayer::class.java.getSimpleName()

        @Volatile
        private var instance: MusicPlayer? = null

        /**
         * The lock covers both construction and initAudio. A concurrent caller therefore blocks
         * until the handler thread exists, instead of getting a half-set-up player.
         */
        @JvmStatic
        fun getInstance(): MusicPlayer {
            synchronized(MusicPlayer::class.java) {
                if (instance == null) {
                    val playerInstance = MusicPlayer()
                    instance = playerInstance
                    playerInstance.initAudio()
                }
            }
            return instance!!
        }

    }

    /**
     * Index into queue, where -1 means nothing is selected. Java can write this field directly,
     * which skips the notification that setPosition sends.
     */
    @JvmField
    var position = -1
    /**
     * Cached result of getNextPosition(false), refreshed by updateNextPosition.
     */
    @JvmField
    var nextPosition = -1
    private val position_in_track = -1

    private var isInitialized = false
    private var prepared = false
    private var playing = false
    private var paused = false

    /**
     * setQueue makes both lists copies of the same songs, removeFromQueue edits both, and
     * saveQueue persists both.
     */
    private var originalQueue: MutableList<Song> = arrayListOf()
    @JvmField
    var queue: MutableList<Song> = arrayListOf()

    /**
     * Created in initAudio on handlerThread's looper. release drops its pending messages and quits
     * the thread.
     */
    var queueHandler: QueueSaveHandler? = null
    var handlerThread: HandlerThread? = null
    private var audioEffectManager: TXAudioEffectManager? = null
    private val musicId = MUSIC_ID
    /**
     * Kept so that, in REPEAT_ALL, the completion callback can restart the same file.
     */
    private var currentPath: String = ""
    /**
     * Defaults to REPEAT_ONE, the same fallback restoreQueue uses when MMKV has no stored mode.
     */
    @JvmField var repeatMode: Int = REPEAT_ONE


    
    /**
     * Sets the engine volume to 70 rather than the saved value from loadVolume. If the voice room
     * service chain yields null, audioEffectManager stays null and every later ?. call on it does
     * nothing. The thread is started before its looper is read, so the !! holds.
     */
    fun initAudio() {
        audioEffectManager = VoiceRoomManager.getInstance().getVoiceRoomService()?.getTrtcVoiceRoom()?.audioEffectManager
        audioEffectManager?.setAllMusicVolume(70)
        handlerThread = HandlerThread("QueueSaveHandler", 10)
        handlerThread?.start()
        queueHandler = QueueSaveHandler(this, handlerThread!!.looper)

    }


    /**
     * loopCount 0 makes the file play through once, so onComplete fires at the end. The observer
     * is registered again after every start, and the lock is reentrant when playAt calls this
     * while already holding it.
     */
    fun playPath(path: String) {
        currentPath = path
        synchronized(this) {
            Logger.i("music path:$path")
            val audioParams = TXAudioEffectManager.AudioMusicParam(musicId, path)
            audioParams.loopCount = 0
            audioParams.startTimeMS = 0L
            audioParams.publish = true
            audioEffectManager?.startPlayMusic(audioParams)
            playing = true
            notifyChange(ACTION_PLAY_STATE_CHANGED)
            audioEffectManager?.setMusicObserver(musicId, observer)
        }
    }

    /**
     * Does not call notifyChange, so listeners see no event from a bare stop.
     */
    fun stopPlayback() {
        audioEffectManager?.stopPlayMusic(musicId)
        playing = false
        paused = false
        Logger.i("stopPlayMusic position $position")
    }


    /**
     * On completion, REPEAT_NONE and REPEAT_ONE both call playNext, while REPEAT_ALL restarts
     * currentPath. For example, with REPEAT_ONE, 3 songs and position 2, getNextPosition wraps the
     * queue back to 0.
     */
    val observer =
        object : TXAudioEffectManager.TXMusicPlayObserver {

            override fun onStart(id: Int, errCode: Int) {

            }

            override fun onPlayProgress(id: Int, curTime: Long, totalTime: Long) {

            }

            override fun onComplete(id: Int, errCode: Int) {
                when (repeatMode) {
                    REPEAT_NONE -> {
                        playNext()
                    }
                    REPEAT_ONE -> {
                        playNext()
                    }
                    REPEAT_ALL -> {
                        playPath(path = currentPath)
                    }
                    else -> {}
                }
            }
        }

    /**
     * Falls back to Song.empty() when position is outside the queue.
     */
    val currentSong: Song
        get() = getSongAt(position)

    val currentPositionMs: Long
        get() = audioEffectManager?.getMusicCurrentPosInMS(musicId)?:0

    /**
     * Returns -1 when nothing is selected and 0 when the engine is missing. The duration is looked
     * up by the resolved file path, not by the music id.
     */
    val durationMs: Long
        get() {
            if (position < 0) return -1L
            val songPath = getSongPath(getSongAt(position))
            return audioEffectManager?.getMusicDurationInMS(songPath)?:0
        }


    val isPrepared: Boolean
        get() = prepared

    /**
     * With an empty queue this is true only while position is -1, because size 0 minus 1 is -1.
     */
    val isLastPosition: Boolean
        get() = position == queue.size - 1

    val isPlaying: Boolean
        get() = playing

    fun getPosition(): Int = position

    fun getRepeatMode(): Int = repeatMode

    /**
     * Matches by id, and only while playback is flagged as active.
     */
    fun isCurrentSong(song: Song): Boolean = song.id == currentSong.id && playing


    fun isPaused(): Boolean {
        return paused
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun hasActivePlayback(): Boolean {
        return playing
    }

    /**
     * With a queue of 4 and position 3: REPEAT_NONE stays at 3, REPEAT_ONE wraps to 0, and
     * REPEAT_ALL gives 0 with force or 3 without force. Away from the end, REPEAT_ALL without
     * force still returns the current index.
     */
    fun getNextPosition(force: Boolean): Int {
        var newPosition = this.position + 1
        when (repeatMode) {
            REPEAT_NONE -> {
                if (isLastPosition) {
                    newPosition = this.position
                }
            }
            REPEAT_ONE -> {
                if (isLastPosition) {
                    newPosition = 0
                }
            }
            REPEAT_ALL -> {
                if (force) {
                    if (isLastPosition) {
                        newPosition = 0
                    }
                } else {
                    newPosition = this.position
                }
            }
            else -> {}
        }
        Logger.i("getNextPosition position $newPosition repeatMode:$repeatMode")
        return newPosition
    }

    /**
     * This mirrors getNextPosition. An index below zero clamps to 0 in REPEAT_NONE and in unknown
     * modes, and wraps to size-1 in REPEAT_ONE and in forced REPEAT_ALL. For example, position 0
     * with 5 songs in REPEAT_ONE gives 4.
     */
    fun getPreviousPosition(force: Boolean): Int {
        val newPosition: Int = this.position - 1
        when (repeatMode) {
            REPEAT_NONE -> {
                if (newPosition < 0) {
                    return 0
                }
            }
            REPEAT_ONE -> {
                if (newPosition < 0) {
                    return queue.size - 1
                }
            }
            REPEAT_ALL -> {
                if (force) {
                    if (newPosition < 0) {
                        return queue.size - 1
                    }
                } else {
                    return this.position
                }
            }
            else -> {
                if (newPosition < 0) {
                    return 0
                }
            }
        }
        return newPosition
    }

    /**
     * Does nothing only at the end of the queue in REPEAT_NONE; every other case goes through
     * playAt.
     */
    fun playNext() {
        if (!isLastPosition || repeatMode != REPEAT_NONE) {
            playAt(getNextPosition(false) )
        }
    }


    fun playPrevious() {
        playAt(getPreviousPosition(false))
    }

    /**
     * Plays by path without changing position or the queue.
     */
    fun playSong(song: Song) {
        val songPath = getSongPath(song)
        Logger.i("playSong music path:$songPath")
        if (StringUtils.isMeaningful(songPath)) {
            playPath(songPath)
        }
    }

    /**
     * The new position and nextPosition are stored before the path is resolved, so a song with no
     * usable path still becomes current; it only shows the toast.
     */
    fun playAt(position: Int) {
        synchronized(this) {
            this.position = position
            updateNextPosition()
            val songPath = getSongPath(getSongAt(position))
            Logger.i("playSongAt music path:$songPath , position${position}" )
            if (StringUtils.isMeaningful(songPath)) {
                playPath(songPath)
            }else {
                ToastUtils.showShort(R.string.unplayable_file)
            }
        }
    }

    fun updateNextPosition() {
        synchronized(this) {
            try {
                nextPosition =  getNextPosition(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the caller's thread inside notifyChange, before the event is posted. A queue change
     * saves the queue, the position and the in-track position.
     */
    fun handleAction(action: String) {
        if (action.equals(ACTION_PLAY_STATE_CHANGED)) {
            if (!this.playing && this.position_in_track > 0) {
                savePositionInTrack()
            }
        } else if (action.equals(ACTION_QUEUE_CHANGED)) {
            saveState()
            if (queue.size > 0) {
                updateNextPosition()
            }
        }
    }

    /**
     * Songs with blank names are ignored. The first song goes through setQueue at index 0 without
     * starting playback. Duplicates are found with contains, so they depend on Song equality.
     */
    fun addToQueue(song: Song, callback: ResultCallback<Boolean>?) {
        if (StringUtils.isBlank(song.name)) {
            return
        }
        var message: Int
        if (queue.isEmpty()) {
            val songList = ArrayList<Song>()
            songList.add(song)
            setQueue(songList, 0, false)
            message = R.string.added_title_to_playing_queue
        } else if (queue.contains(song)) {
            message = R.string.playing_queue_exits
        } else {
            queue.add(song)
            notifyChange(ACTION_QUEUE_CHANGED)
            message = R.string.added_title_to_playing_queue
        }
        ToastUtils.showShort(message)
    }

    /**
     * The QUEUE_CHANGED notification after removal is what saves the shortened queue.
     */
    fun removeSong(song: Song, callback: ResultCallback<Boolean>?) {
        removeFromQueue(song)
        notifyChange(ACTION_QUEUE_CHANGED)
    }

    /**
     * getSongAt falls back to Song.empty() instead of null, so this releases whenever the queue
     * holds at least one song.
     */
    fun releaseIfLoaded() {
        if (!queue.isNullOrEmpty() && getSongAt(position) != null) {
            Logger.i("releaseMusic position ${position}" )
            release()
        }
    }

    /**
     * Observers are detached and pending messages dropped before the thread quits. Clearing
     * isInitialized lets restoreQueue run again, as long as the queue is empty.
     */
    fun release() {
        stopPlayback()
        audioEffectManager?.setMusicObserver(musicId,null)
        audioEffectManager?.setPreloadObserver(null)
        queueHandler?.removeCallbacksAndMessages(null)
        handlerThread?.quitSafely()
        isInitialized = false
        notifyChange(ACTION_EXIT_PLAYER)
    }

    fun markPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    interface ResultCallback<T> {
        fun onResult(result: T)
    }

    /**
     * A null or empty list, or an index out of range, is silently ignored. The songs are copied,
     * so the caller's later edits to its list do not reach the player. Only isOpenFromUser starts
     * playback; otherwise the index is set and a play-state event is sent.
     */
    fun setQueue(songs: List<Song>?, position: Int, isOpenFromUser: Boolean) {
        if (songs != null && !songs.isEmpty() && position >= 0 && position < songs.size) {
            originalQueue = ArrayList(songs)
            queue = ArrayList(originalQueue)
            if (isOpenFromUser) {
                playAt(position)
            } else {
                setPosition(position)
            }
            notifyChange(ACTION_QUEUE_CHANGED)
        }
    }

    /**
     * The check is by reference, so only the exact list object currently held as queue is
     * accepted. On success the index is set directly, without notification or bounds check.
     */
    fun restoreQueueAt(songs: List<Song>?, position: Int, isOpenFromUser: Boolean): Boolean {
        if (queue !== songs) {
            return false
        } else {
            if (isOpenFromUser) {
                playAt(position)
            } else {
                this.position = position
            }

            return true
        }
    }

    /**
     * Reads the saved value, 50 if none was saved, rather than asking the engine.
     */
    val volume: Int
        get() {
            return loadVolume()
        }

    fun setVolume(volume: Int) {
        audioEffectManager?.setAllMusicVolume(volume)
        MMKV.defaultMMKV().encode(VOLUME_KEY, volume)
    }


    fun pause() {
        audioEffectManager?.pausePlayMusic(musicId)
        playing = false
        paused = true
        notifyChange(ACTION_PLAY_STATE_CHANGED)
    }

    /**
     * A paused player at the same index resumes in the engine. Otherwise a non-negative index
     * replays from the start through playAt. The flags are set afterwards in both cases.
     */
    fun resume(position: Int) {
        if (paused && this.position == position) {
            audioEffectManager?.resumePlayMusic(musicId)
            notifyChange(ACTION_PLAY_STATE_CHANGED)
        } else {
            if (position >= 0) {
                playAt(position)
            }
        }
        playing = true
        paused = false
    }

    /**
     * Called after removeAt. For example, with 5 songs, position 4 and index 4 removed, 4 songs
     * remain, so the position steps back to 3. Removing an earlier song shifts the position left
     * without any event.
     */
    private fun adjustPositionAfterRemoval(removedIndex: Int) {
        if (removedIndex < this.position) {
            this.position -= 1
        } else if (removedIndex == this.position) {
            if (queue.size > removedIndex) {
                setPosition(this.position)
            } else {
                setPosition(this.position - 1)
            }
        }
    }

    val trackPosition: Int
        get() = position_in_track

    fun onQueueChanged(action: String) {}

    /**
     * indexOf relies on Song equality and removes only the first match. The toast appears even
     * when the song was not in either list.
     */
    fun removeFromQueue(song: Song) {
        try {
            val playingQueueIndex = queue.indexOf(song)
            if (playingQueueIndex != -1) {
                queue.removeAt(playingQueueIndex)
                adjustPositionAfterRemoval(playingQueueIndex)
            }
            // The position refers to the playing queue only
            val originalQueueIndex = originalQueue.indexOf(song)
            if (originalQueueIndex != -1) {
                originalQueue.removeAt(originalQueueIndex)
            }
            ToastUtils.showShort(R.string.remove_music)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the position to -1 before the queue event, so the empty queue is saved with index -1.
     * Playback is not stopped.
     */
    fun clearQueue() {
        queue.clear()
        originalQueue.clear()
        setPosition(-1)
        notifyChange(ACTION_QUEUE_CHANGED)
    }

    fun setPosition(position: Int) {
        this.position = position
        notifyChange(ACTION_PLAY_STATE_CHANGED)
    }

    fun setPlayingState(playing: Boolean) {
        this.playing = playing
    }

    fun toggleRepeatMode() {
        val newMode = when (repeatMode) {
            REPEAT_NONE -> REPEAT_ONE
            REPEAT_ONE -> REPEAT_ALL
            REPEAT_ALL -> REPEAT_NONE
            else -> REPEAT_NONE
        }
        setRepeatMode(newMode)
    }

    /**
     * Unknown values are ignored. handleAction has no branch for this action, and notifyChange
     * runs handleAction again before posting.
     */
    fun setRepeatMode(repeatMode: Int) {
        when (repeatMode) {
            REPEAT_ONE, REPEAT_ALL, REPEAT_NONE -> {
                this.repeatMode = repeatMode
                MMKV.defaultMMKV().encode(REPEAT_MODE_KEY, repeatMode)
                updateNextPosition()
                handleAction(ACTION_REPEAT_MODE_CHANGED)
                notifyChange(ACTION_REPEAT_MODE_CHANGED)
            }
            else -> {}
        }
    }

    fun loadVolume(): Int {
        return MMKV.defaultMMKV().decodeInt(VOLUME_KEY, 50)
    }

    private fun saveState() {
        saveQueue()
        savePosition()
        savePositionInTrack()
    }

    private fun saveQueue() {
        SongManager.getInstance().saveQueue(this.queue, this.originalQueue)
    }

    fun savePosition() {
        MMKV.defaultMMKV().encode(EXTRA_POSITION, position)
    }

    /**
     * Saves the fixed in-track value, which is never updated from the engine's progress.
     */
    fun savePositionInTrack() {
        MMKV.defaultMMKV().encode(EXTRA_POSITION_IN_TRACK, position_in_track)
    }

    /**
     * Runs once per initialization, and only on an empty queue. setRepeatMode here already posts
     * an event. The saved index is loaded without a range check; getSongAt guards later reads.
     */
    @Synchronized
    fun restoreQueue() {
        if (!isInitialized && queue.isEmpty()) {
            setRepeatMode(MMKV.defaultMMKV().decodeInt(REPEAT_MODE_KEY, REPEAT_ONE))
            val savedPlayingQueue = SongManager.getInstance().getAllSongs()
            val savedOriginalPlayingQueue = SongManager.getInstance().fetchAllSongs()
            val position = MMKV.defaultMMKV().decodeInt(EXTRA_POSITION, -1)
            val extraPositionInTrack = MMKV.defaultMMKV().decodeInt(EXTRA_POSITION_IN_TRACK, -1)
            if (savedPlayingQueue.size > 0) {
                this.originalQueue = savedOriginalPlayingQueue.toMutableList()
                this.queue = savedPlayingQueue.toMutableList()
                this.position = position
                this.updateNextPosition()
                this.onQueueChanged(ACTION_QUEUE_CHANGED)
            }
            isInitialized = true
            playing = false
        }
    }

    /**
     * Returns Song.empty() rather than null for any out-of-range index, including -1.
     */
    fun getSongAt(i: Int): Song {
        return if (queue.isNotEmpty() && i >= 0 && i < queue.size) {
            queue[i]
        } else {
            Song.empty()
        }
    }


    /**
     * Listeners receive the event only after handleAction's saves have finished on the calling
     * thread.
     */
    fun notifyChange(what: String) {
        handleAction(what)
        val event = MusicChangeEvent()
        event.setMusicState(what)
        EventBus.getDefault().post(event)
    }
    /**
     * The argument is in milliseconds. The method returns 0 on success and -1 if the engine call
     * throws.
     */
    fun seekTo(position: Int): Int {
        synchronized(this) {
            try {
                audioEffectManager?.seekMusicToPosInMS(musicId, position)
                notifyChange(ACTION_PLAY_STATE_CHANGED)
                return 0
            } catch (e: Exception) {
                e.printStackTrace()
                return -1
            }
        }
    }

    /**
     * 125000 ms gives "02:05". 3725000 ms is 3725 s, which is 62 min 5 s and switches to
     * "01:02:05".
     */
    fun formatTime(durationInMillis: Long): String {
        val totalSeconds = durationInMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return if (minutes < 60) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } else {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, remainingMinutes, seconds)
        }
    }


    /**
     * Reads the DATA column of the first row. It gives an empty string when the cursor has no rows
     * and null when the query returns no cursor.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            return if (cursor.moveToFirst()) {
                cursor.getString(0)
            } else {
                "" // 未找到文件
            }
        }
        return null
    }


    /**
     * Builds the external-storage audio URI for a MediaStore id.
     */
    fun getContentUri(songId: Long): Uri {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId)
    }

    /**
     * A null path becomes the text "null" through Kotlin's nullable toString.
     */
    private fun getSongPath(song: Song): String {
        return getFilePath(AppGlobals.appContext, getContentUri(song.id)).toString()
    }


}
