/*
 * Declares Room access to the Song table for storing, listing, looking up and removing songs.
 * SongDaoImpl deletes a song by its uniqueId rather than by its id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.draratra.android.ui.bean.Song;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * getSongById takes the id as a String and returns a list, which is empty rather than null when
 * nothing matches.
 */
@Dao
public interface SongDao {
    // 插入歌曲信息，冲突时替换
    @Insert(onConflict = 1)
    long insertSong(@NotNull Song song);

    // 查询所有歌曲信息，按 id 降序排列
    @NotNull
    @Query("SELECT * FROM Song ORDER BY id Desc")
    List<Song> getAllSongs();

    @Query("DELETE FROM Song")
    void deleteAllSongs();

    // 根据歌曲 ID 查询歌曲信息
    @Nullable
    @Query("SELECT * FROM Song WHERE id = :songId")
    List<Song> getSongById(@NotNull String songId);

    // 根据歌曲对象删除歌曲
    @Delete
    void deleteSong(@NotNull Song song);
}
