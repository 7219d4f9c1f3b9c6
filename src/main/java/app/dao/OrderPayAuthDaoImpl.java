/*
 * Carries out OrderPayAuthDao against a RoomDatabase. The constructor prepares one insertion
 * adapter, one deletion adapter and one shared clear-table statement, all tied to the same
 * database. Reads borrow a pooled RoomSQLiteQuery, walk the cursor once and copy every column into
 * a fresh OrderPayAuthEntity for each row. Writes go through the prepared adapters or statement
 * inside a database transaction, so a statement that throws commits nothing. Every method first
 * checks that it is not running inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.draratra.android.ui.bean.OrderPayAuthEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderPayAuthDaoImpl implements OrderPayAuthDao {
    /**
     * The single database that every adapter, shared statement and query of this DAO runs against;
     * the constructor passes this same instance to each adapter.
     */
    public final RoomDatabase __db;

    /**
     * Writes all eight columns with INSERT OR REPLACE; insertOrderPayAuth is its only user in this
     * class.
     */
    public final EntityInsertionAdapter<OrderPayAuthEntity> __insertionAdapterOfOrderPayAuthEntity;

    /**
     * Deletes one row matched on id alone, so the other fields of the passed entity play no part.
     */
    public final EntityDeletionOrUpdateAdapter<OrderPayAuthEntity> __deletionAdapterOfOrderPayAuthEntity;

    /**
     * Compiled clear-table statement reused across calls to deleteAllOrderPayAuths; it has to be
     * handed back through release after each use, or the next caller cannot reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllOrderPayAuths;

    /**
     * No SQL is executed here; the constructor only creates the adapters and the statement that
     * the later methods use.
     */
    public OrderPayAuthDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderPayAuthEntity = new EntityInsertionAdapter<OrderPayAuthEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never
                // set is written with a NULL id rather than 0. A nonzero id such as 7 is written
                // as 7 and, under OR REPLACE, replaces any row it conflicts with.
                return "INSERT OR REPLACE INTO `OrderPayAuthEntity` (`id`,`channelOrderNum`,`orderNum`,`payLoad`,`payTypeName`,`sign`,`applyId`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OrderPayAuthEntity value) {
                // Placeholders 1 to 8 follow the column list in createQuery in order; changing one
                // side without the other would store values in the wrong columns.
                statement.bindLong(1, value.getId());
                // Each text field is checked first because bindString rejects null; a null field
                // is stored as SQL NULL instead.
                if (value.getChannelOrderNum() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChannelOrderNum());
                }
                if (value.getOrderNum() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getOrderNum());
                }
                if (value.getPayLoad() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPayLoad());
                }
                if (value.getPayTypeName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPayTypeName());
                }
                if (value.getSign() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSign());
                }
                if (value.getApplyId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getApplyId());
                }
                if (value.getToken() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getToken());
                }
            }
        };
        this.__deletionAdapterOfOrderPayAuthEntity = new EntityDeletionOrUpdateAdapter<OrderPayAuthEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so two entities with equal ids delete the same row, and an
                // id that matches no row deletes nothing.
                return "DELETE FROM `OrderPayAuthEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OrderPayAuthEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllOrderPayAuths = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row goes; on an empty table it changes nothing and
                // raises no error.
                final String _query = "DELETE FROM OrderPayAuthEntity";
                return _query;
            }
        };
    }

    @Override
    public List<OrderPayAuthEntity> getAllOrderPayAuths() {
        // Rows come back in ascending id order; an empty table yields an empty list, never null.
        final String _sql = "SELECT * FROM OrderPayAuthEntity ORDER BY id ASC";
        // Takes a query object for 0 arguments from Room's shared pool; the finally block below
        // must release it once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast when this thread is inside a suspending transaction, where this blocking
        // query must not run.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and throw if a column is
            // missing, so a renamed column fails here instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChannelOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "channelOrderNum");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
            final int _cursorIndexOfPayLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "payLoad");
            final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeName");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "applyId");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            // The list is presized to the cursor's row count, so adding the rows never has to grow
            // it.
            final List<OrderPayAuthEntity> _result = new ArrayList<OrderPayAuthEntity>(_cursor.getCount());
            // Each row becomes a new entity filled through its setters; getString gives null for
            // SQL NULL, so nullable text columns come back as null.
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
            // The cursor is closed before the query object goes back to the pool, on a normal
            // return and on an exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllOrderPayAuths() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released only after it
        // ends, so no other caller can reuse it mid-delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrderPayAuths.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows were removed, and this method drops that
            // count.
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what commits the delete; if
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOrderPayAuths.release(_stmt);
        }
    }

    @Override
    public long insertOrderPayAuth(final OrderPayAuthEntity orderPayAuth) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the row id of the inserted row. For an entity inserted with
            // id 0, this return value is the only place in this method where the new id appears,
            // so a caller that later deletes by id needs to keep it.
            final long _result = __insertionAdapterOfOrderPayAuthEntity.insertAndReturnId(orderPayAuth);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOrderPayAuth(final OrderPayAuthEntity orderPayAuth) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports the number of deleted rows, which is ignored here; deleting an entity
            // whose id has no row completes normally.
            __deletionAdapterOfOrderPayAuthEntity.handle(orderPayAuth);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<OrderPayAuthEntity> getOrderPayAuthsByOrderNum(final String orderNum) {
        // orderNum is not required to be unique here, so several rows can match and all of them
        // are returned; when none match, the list is empty rather than null.
        final String _sql = "SELECT * FROM OrderPayAuthEntity WHERE orderNum = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null orderNum binds NULL, and because orderNum = NULL is never true in SQL, that
        // lookup always returns an empty list.
        if (orderNum == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNum);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same column mapping as getAllOrderPayAuths; a change to the entity's
            // columns has to be made in both loops and in the insertion adapter's bind.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChannelOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "channelOrderNum");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
            final int _cursorIndexOfPayLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "payLoad");
            final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeName");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "applyId");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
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
