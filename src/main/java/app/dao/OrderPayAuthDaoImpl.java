package app.dao;

import android.database.Cursor;

import c3.c0_2;
import c3.f0_2;
import c3.j0_2;
import c3.j_2;
import c3.k_2;

import com.draratra.android.ui.bean.OrderPayAuthEntity;

import g3.b_2;
import g3.c_2;

import java.util.ArrayList;
import java.util.List;

import l3.h_2;

/**
 * Writes follow the same c(), A(), i() order as the other DAOs. A() is reached only after the
 * write succeeded.
 */
public final class OrderPayAuthDaoImpl implements OrderPayAuthDao {
    public final c0_2 __db;

    public final k_2<OrderPayAuthEntity> __insertionAdapterOfOrderPayAuthEntity;

    public final j_2<OrderPayAuthEntity> __deletionAdapterOfOrderPayAuthEntity;

    public final j0_2 __preparedStmtOfDeleteAllOrderPayAuths;

    public OrderPayAuthDaoImpl(c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderPayAuthEntity = new k_2<OrderPayAuthEntity>(__db, 0) {
            @Override
            public String d() {
                // id is wrapped in nullif, so an entity with id 0 is stored with a NULL id rather
                // than 0. REPLACE overwrites any row it conflicts with.
                return "INSERT OR REPLACE INTO `OrderPayAuthEntity` (`id`,`channelOrderNum`,`orderNum`,`payLoad`,`payTypeName`,`sign`,`applyId`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void g(h_2 statement, OrderPayAuthEntity value) {
                // Bind indexes start at 1 and must track the column order in the string above.
                statement.i0(1, value.getId());
                // Every text field, including payLoad, sign and token, is checked for null before
                // binding.
                if (value.getChannelOrderNum() == null) {
                    statement.Y0(2);
                } else {
                    statement.x(2, value.getChannelOrderNum());
                }
                if (value.getOrderNum() == null) {
                    statement.Y0(3);
                } else {
                    statement.x(3, value.getOrderNum());
                }
                if (value.getPayLoad() == null) {
                    statement.Y0(4);
                } else {
                    statement.x(4, value.getPayLoad());
                }
                if (value.getPayTypeName() == null) {
                    statement.Y0(5);
                } else {
                    statement.x(5, value.getPayTypeName());
                }
                if (value.getSign() == null) {
                    statement.Y0(6);
                } else {
                    statement.x(6, value.getSign());
                }
                if (value.getApplyId() == null) {
                    statement.Y0(7);
                } else {
                    statement.x(7, value.getApplyId());
                }
                if (value.getToken() == null) {
                    statement.Y0(8);
                } else {
                    statement.x(8, value.getToken());
                }
            }
        };
        this.__deletionAdapterOfOrderPayAuthEntity = new j_2<OrderPayAuthEntity>(__db, 0) {
            @Override
            public String d() {
                // Matches on id only. Rows written by the insert above never hold id 0, so an
                // entity still at 0 deletes nothing.
                return "DELETE FROM `OrderPayAuthEntity` WHERE `id` = ?";
            }

            @Override
            public void g(h_2 statement, OrderPayAuthEntity value) {
                statement.i0(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllOrderPayAuths = new j0_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM OrderPayAuthEntity";
                return _query;
            }
        };
    }

    @Override
    public List<OrderPayAuthEntity> getAllOrderPayAuths() {
        // Lowest id first, the reverse of the Song and SearchHistory listings.
        final String _sql = "SELECT * FROM OrderPayAuthEntity ORDER BY id ASC";
        final f0_2 _statement = f0_2.e(_sql, 0);
        __db.b();
        final Cursor _cursor = c_2.d(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.c(_cursor, "id");
            final int _cursorIndexOfChannelOrderNum = b_2.c(_cursor, "channelOrderNum");
            final int _cursorIndexOfOrderNum = b_2.c(_cursor, "orderNum");
            final int _cursorIndexOfPayLoad = b_2.c(_cursor, "payLoad");
            final int _cursorIndexOfPayTypeName = b_2.c(_cursor, "payTypeName");
            final int _cursorIndexOfSign = b_2.c(_cursor, "sign");
            final int _cursorIndexOfApplyId = b_2.c(_cursor, "applyId");
            final int _cursorIndexOfToken = b_2.c(_cursor, "token");
            // Always a new list, so an empty table gives an empty list rather than null.
            final List<OrderPayAuthEntity> _result = new ArrayList<OrderPayAuthEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OrderPayAuthEntity _item;
                // Entities come from the no-argument constructor and are filled field by field, so
                // each column needs a matching setter.
                _item = new OrderPayAuthEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpChannelOrderNum;
                _tmpChannelOrderNum = _cursor.getString(_cursorIndexOfChannelOrderNum);
                _item.setChannelOrderNum(_tmpChannelOrderNum);
                final String _tmpOrderNum;
                _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpPayLoad;
                _tmpPayLoad = _cursor.getString(_cursorIndexOfPayLoad);
                _item.setPayLoad(_tmpPayLoad);
                final String _tmpPayTypeName;
                _tmpPayTypeName = _cursor.getString(_cursorIndexOfPayTypeName);
                _item.setPayTypeName(_tmpPayTypeName);
                final String _tmpSign;
                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                _item.setSign(_tmpSign);
                final String _tmpApplyId;
                _tmpApplyId = _cursor.getString(_cursorIndexOfApplyId);
                _item.setApplyId(_tmpApplyId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cursor and statement are freed even if a row fails to map.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllOrderPayAuths() {
        __db.b();
        // The statement is returned to its holder in finally, on success or failure.
        final h_2 _stmt = __preparedStmtOfDeleteAllOrderPayAuths.a();
        __db.c();
        try {
            _stmt.F();
            __db.A();
        } finally {
            __db.i();
            __preparedStmtOfDeleteAllOrderPayAuths.f(_stmt);
        }
    }

    @Override
    public long insertOrderPayAuth(final OrderPayAuthEntity orderPayAuth) {
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfOrderPayAuthEntity.k(orderPayAuth);
            // Reached only if k did not throw. The result is returned after it.
            __db.A();
            return _result;
        } finally {
            __db.i();
        }
    }

    @Override
    public void deleteOrderPayAuth(final OrderPayAuthEntity orderPayAuth) {
        __db.b();
        __db.c();
        try {
            __deletionAdapterOfOrderPayAuthEntity.h(orderPayAuth);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @Override
    public List<OrderPayAuthEntity> getOrderPayAuthsByOrderNum(final String orderNum) {
        // orderNum is not treated as unique, so a list is returned.
        final String _sql = "SELECT * FROM OrderPayAuthEntity WHERE orderNum = ?";
        final f0_2 _statement = f0_2.e(_sql, 1);
        int _argIndex = 1;
        // A null orderNum takes the first branch, so x only receives a non-null value.
        if (orderNum == null) {
            _statement.Y0(_argIndex);
        } else {
            _statement.x(_argIndex, orderNum);
        }
        __db.b();
        final Cursor _cursor = c_2.d(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.c(_cursor, "id");
            final int _cursorIndexOfChannelOrderNum = b_2.c(_cursor, "channelOrderNum");
            final int _cursorIndexOfOrderNum = b_2.c(_cursor, "orderNum");
            final int _cursorIndexOfPayLoad = b_2.c(_cursor, "payLoad");
            final int _cursorIndexOfPayTypeName = b_2.c(_cursor, "payTypeName");
            final int _cursorIndexOfSign = b_2.c(_cursor, "sign");
            final int _cursorIndexOfApplyId = b_2.c(_cursor, "applyId");
            final int _cursorIndexOfToken = b_2.c(_cursor, "token");
            final List<OrderPayAuthEntity> _result = new ArrayList<OrderPayAuthEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OrderPayAuthEntity _item;
                _item = new OrderPayAuthEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpChannelOrderNum;
                _tmpChannelOrderNum = _cursor.getString(_cursorIndexOfChannelOrderNum);
                _item.setChannelOrderNum(_tmpChannelOrderNum);
                final String _tmpOrderNum;
                _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
                _item.setOrderNum(_tmpOrderNum);
                final String _tmpPayLoad;
                _tmpPayLoad = _cursor.getString(_cursorIndexOfPayLoad);
                _item.setPayLoad(_tmpPayLoad);
                final String _tmpPayTypeName;
                _tmpPayTypeName = _cursor.getString(_cursorIndexOfPayTypeName);
                _item.setPayTypeName(_tmpPayTypeName);
                final String _tmpSign;
                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                _item.setSign(_tmpSign);
                final String _tmpApplyId;
                _tmpApplyId = _cursor.getString(_cursorIndexOfApplyId);
                _item.setApplyId(_tmpApplyId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
