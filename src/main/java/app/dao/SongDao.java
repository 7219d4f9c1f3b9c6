package app.dao;

import c3.b_2;
import c3.f_2;
import c3.r_2;
import c3.x_2;

import com.draratra.android.ui.bean.Song;

import gi.l_2;
import gi.m_2;

import java.util.List;

/**
 * Inserts replace on conflict. getSongById matches the id column, not uniqueId, so it can return
 * several rows. deleteSong matches uniqueId only.
 */
@b_2
public interface SongDao {
    // 插入歌曲信息，冲突时替换
    @r_2(onConflict = 1)
    long insertSong(@l_2 Song song);

    // 查询所有歌曲信息，按 id 降序排列
    @l_2
    @x_2("SELECT * FROM Song ORDER BY id Desc")
    List<Song> getAllSongs();

    /**
     * Clears every row with no filter, whatever isPlaying holds.
     */
    @x_2("DELETE FROM Song")
    void deleteAllSongs();

    // 根据歌曲 ID 查询歌曲信息
    @m_2
    @x_2("SELECT * FROM Song WHERE id = :songId")
    List<Song> getSongById(@l_2 String songId);

    // 根据歌曲对象删除歌曲
    @f_2
    void deleteSong(@l_2 Song song);
}
