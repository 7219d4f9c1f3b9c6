package app.dao;

import c3.b_2;
import c3.f_2;
import c3.r_2;
import c3.x_2;

import com.draratra.android.ui.bean.OrderPayAuthEntity;

import gi.l_2;
import gi.m_2;

import java.util.List;

/**
 * Insert stores an id of 0 as NULL and replaces on conflict. Deletion and ordering both go by id.
 * orderNum lookups can return several rows.
 */
@b_2
public interface OrderPayAuthDao {

    // 查询所有数据，按 id 升序排列
    @l_2
    @x_2("SELECT * FROM OrderPayAuthEntity ORDER BY id ASC")
    List<OrderPayAuthEntity> getAllOrderPayAuths();

    // 清空所有数据
    @x_2("DELETE FROM OrderPayAuthEntity")
    void deleteAllOrderPayAuths();

    // 插入单条数据，冲突时替换
    @r_2(onConflict = 1)
    long insertOrderPayAuth(@l_2 OrderPayAuthEntity orderPayAuth);

    // 删除指定数据
    @f_2
    void deleteOrderPayAuth(@l_2 OrderPayAuthEntity orderPayAuth);

    // 根据 orderNum 查询数据
    @m_2
    @x_2("SELECT * FROM OrderPayAuthEntity WHERE orderNum = :orderNum")
    List<OrderPayAuthEntity> getOrderPayAuthsByOrderNum(@l_2 String orderNum);
}
