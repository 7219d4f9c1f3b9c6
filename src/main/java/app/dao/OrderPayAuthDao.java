/*
 * Declares Room access to the OrderPayAuthEntity table: reads, single-row writes and clearing the
 * whole table. OrderPayAuthDaoImpl carries out every call with synchronous SQL, so each call
 * blocks until the database has answered.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.draratra.android.ui.bean.OrderPayAuthEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface OrderPayAuthDao {

    // 查询所有数据，按 id 升序排列
    @NotNull
    @Query("SELECT * FROM OrderPayAuthEntity ORDER BY id ASC")
    List<OrderPayAuthEntity> getAllOrderPayAuths();

    // 清空所有数据
    @Query("DELETE FROM OrderPayAuthEntity")
    void deleteAllOrderPayAuths();

    // 插入单条数据，冲突时替换
    @Insert(onConflict = 1)
    long insertOrderPayAuth(@NotNull OrderPayAuthEntity orderPayAuth);

    // 删除指定数据
    @Delete
    void deleteOrderPayAuth(@NotNull OrderPayAuthEntity orderPayAuth);

    // 根据 orderNum 查询数据
    @Nullable
    @Query("SELECT * FROM OrderPayAuthEntity WHERE orderNum = :orderNum")
    List<OrderPayAuthEntity> getOrderPayAuthsByOrderNum(@NotNull String orderNum);
}
