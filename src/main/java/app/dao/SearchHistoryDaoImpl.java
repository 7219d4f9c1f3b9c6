/*
 * Carries out SearchHistoryDao against a RoomDatabase. It uses two insertion adapters over the
 * same two columns, one aborting and one replacing on conflict, plus a deletion adapter keyed on
 * id and a shared clear-table statement. Reads pull every row, highest id first, into
 * SearchHistory objects. Each write runs in its own transaction, which commits only if the
 * statement succeeds.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.draratra.android.ui.bean.SearchHistory;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;

    /**
     * Used by insertSearchHistory. With OR ABORT, a conflicting row makes the insert throw and the
     * transaction roll back, leaving the earlier row in place.
     */
    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

    /**
     * The _1 adapter differs from the one above only in OR REPLACE, so replaceSearchHistory
     * overwrites a conflicting row instead of failing.
     */
    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory_1;

    public final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

    public SearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a NULL id for an entity whose id is 0, while a nonzero id
                // such as 12 is written as given and can conflict with an existing row that has id
                // 12.
                return "INSERT OR ABORT INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                statement.bindLong(1, value.getId());
                // str may be null and is then stored as SQL NULL, since bindString cannot take
                // null.
                if (value.getStr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStr());
                }
            }
        };
        this.__insertionAdapterOfSearchHistory_1 = new EntityInsertionAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                statement.bindLong(1, value.getId());
                if (value.getStr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStr());
                }
            }
        };
        this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so the str of the passed entity is never compared.
                return "DELETE FROM `SearchHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SearchHistory";
                return _query;
            }
        };
    }

    @Override
    public List<SearchHistory> getAllSearchHistory() {
        // Highest id first; an empty table gives an empty list.
        final String _sql = "SELECT * FROM SearchHistory ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStr = CursorUtil.getColumnIndexOrThrow(_cursor, "str");
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            // Each row is rebuilt through setters on a new SearchHistory, and a NULL str comes
            // back as null.
            while(_cursor.moveToNext()) {
                final SearchHistory _item;
                _item = new SearchHistory();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpStr;
                _tmpStr = _cursor.getString(_cursorIndexOfStr);
                _item.setStr(_tmpStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllSearchHistory() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is held from before beginTransaction until after endTransaction,
        // and is then returned for reuse even if the delete threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchHistory.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSearchHistory.release(_stmt);
        }
    }

    @Override
    public void deleteSearchHistory(final SearchHistory history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so an id with no row is not treated as an
            // error.
            __deletionAdapterOfSearchHistory.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertSearchHistory(final SearchHistory historyEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row. A conflict instead throws out of this
            // method, so setTransactionSuccessful is skipped and nothing is committed.
            final long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(historyEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceSearchHistory(final SearchHistory historyEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert returns nothing here, so the id assigned to a row written with id 0 is not
            // reported back to the caller.
            __insertionAdapterOfSearchHistory_1.insert(historyEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
