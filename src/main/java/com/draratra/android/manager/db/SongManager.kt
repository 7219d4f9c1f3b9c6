/*
 * Stores songs in the Room song table through a process-wide singleton. saveQueue persists the
 * playing queue by clearing the table and then inserting each song in queue order. Reads return an
 * empty list when the DAO gives null.
 */
package com.draratra.android.manager.db

import app.common.StringUtils
import com.draratra.android.ui.bean.Song
import log.Logger

class SongManager private constructor() {
    companion object {
        @Volatile
        private var instance: SongManager? = null
        fun getInstance(): SongManager {
            synchronized(SongManager::class.java) {
                if(instance == null){
                    instance = SongManager()
                }
            }
            return instance!!
        }
    }

    //清空歌曲
    fun clearSongs() {
        AppDatabase.getInstance().songDao.deleteAllSongs()
    }

    fun saveSong(song: Song?) {
        // Songs with a null or blank filePath are not stored.
        if(song == null || StringUtils.isBlank(song.filePath))return
        AppDatabase.getInstance().songDao.insertSong(song)
    }

    fun getAllSongs(): List<Song> {
        return AppDatabase.getInstance().songDao.allSongs ?: ArrayList()
    }
    //数据库中查询所有歌曲
    public fun fetchAllSongs(): List<Song> {
        return AppDatabase.getInstance().songDao.allSongs ?: ArrayList<Song>()
    }
    //将播放队列中所有歌存到缓存
    fun saveQueue(playingQueue:List<Song>,originalPlayingQueue:List<Song>){
        // An empty queue returns early, so the previously saved songs stay in the table rather
        // than being cleared.
        if(playingQueue.isEmpty())return
        //先清除以前数据
        clearSongs()
        playingQueue.forEach {
            insertSong(it)
        }
    }
    fun insertSong(bean: Song) {
        val result = AppDatabase.getInstance().songDao.insertSong(bean)
        Logger.i("插入数据库result=${result}, $bean")
    }
}
