package app.dao;

import c3.b_2;
import c3.f_2;
import c3.r_2;
import c3.x_2;

import com.draratra.android.ui.bean.SearchHistory;

import gi.l_2;

import java.util.List;

/**
 * onConflict 3 and 1 correspond to the ABORT and REPLACE statements in the implementation.
 * Deletion matches id only.
 */
@b_2
public interface SearchHistoryDao {

    // 查询所有数据，按照 ID 降序排列
    @l_2
    @x_2("SELECT * FROM SearchHistory ORDER BY id DESC")
    List<SearchHistory> getAllSearchHistory();

    // 插入单条数据，冲突时中止（INSERT OR ABORT）
    @r_2(onConflict = 3)
    long insertSearchHistory(@l_2 SearchHistory historyEntity);

    // 插入单条数据，冲突时替换
    @r_2(onConflict = 1)
    void replaceSearchHistory(@l_2 SearchHistory historyEntity);

    // 清空所有数据
    @x_2("DELETE FROM SearchHistory")
    void deleteAllSearchHistory();

    // 删除指定数据
    @f_2
    void deleteSearchHistory(@l_2 SearchHistory history);
}
