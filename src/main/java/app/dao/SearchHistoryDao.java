/*
 * Declares Room access to the SearchHistory table, with two insert forms that differ only in how
 * they handle a conflict. SearchHistoryDaoImpl runs each call synchronously.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.draratra.android.ui.bean.SearchHistory;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Only insertSearchHistory returns the new row id; replaceSearchHistory returns nothing, so a
 * caller that needs the id must use the aborting form.
 */
@Dao
public interface SearchHistoryDao {

    // 查询所有数据，按照 ID 降序排列
    @NotNull
    @Query("SELECT * FROM SearchHistory ORDER BY id DESC")
    List<SearchHistory> getAllSearchHistory();

    // 插入单条数据，冲突时中止（INSERT OR ABORT）
    @Insert(onConflict = 3)
    long insertSearchHistory(@NotNull SearchHistory historyEntity);

    // 插入单条数据，冲突时替换
    @Insert(onConflict = 1)
    void replaceSearchHistory(@NotNull SearchHistory historyEntity);

    // 清空所有数据
    @Query("DELETE FROM SearchHistory")
    void deleteAllSearchHistory();

    // 删除指定数据
    @Delete
    void deleteSearchHistory(@NotNull SearchHistory history);
}
