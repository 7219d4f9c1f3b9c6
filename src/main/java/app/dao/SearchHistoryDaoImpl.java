package app.dao;

import android.database.Cursor;

import c3.c0_2;
import c3.f0_2;
import c3.j0_2;
import c3.j_2;
import c3.k_2;

import com.draratra.android.ui.bean.SearchHistory;

import g3.b_2;
import g3.c_2;

import java.util.ArrayList;
import java.util.List;

import l3.h_2;

/**
 * Two insertion adapters share the same columns and bindings and differ only in their conflict
 * clause.
 */
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final c0_2 __db;

    public final k_2<SearchHistory> __insertionAdapterOfSearchHistory;

    public final k_2<SearchHistory> __insertionAdapterOfSearchHistory_1;

    public final j_2<SearchHistory> __deletionAdapterOfSearchHistory;

    public final j0_2 __preparedStmtOfDeleteAllSearchHistory;

    public SearchHistoryDaoImpl(c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistory = new k_2<SearchHistory>(__db, 0) {
            @Override
            public String d() {
                // ABORT makes a conflicting insert fail instead of overwriting. An id of 0 is
                // stored as NULL through nullif.
                return "INSERT OR ABORT INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void g(h_2 statement, SearchHistory value) {
                statement.i0(1, value.getId());
                if (value.getStr() == null) {
                    statement.Y0(2);
                } else {
                    statement.x(2, value.getStr());
                }
            }
        };
        this.__insertionAdapterOfSearchHistory_1 = new k_2<SearchHistory>(__db, 0) {
            @Override
            public String d() {
                // Same columns and bindings as the ABORT adapter, but a conflicting row is
                // replaced.
                return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void g(h_2 statement, SearchHistory value) {
                statement.i0(1, value.getId());
                if (value.getStr() == null) {
                    statement.Y0(2);
                } else {
                    statement.x(2, value.getStr());
                }
            }
        };
        this.__deletionAdapterOfSearchHistory = new j_2<SearchHistory>(__db, 0) {
            @Override
            public String d() {
                // An entity whose id is still 0 matches nothing, since neither insertion adapter
                // ever stores 0.
                return "DELETE FROM `SearchHistory` WHERE `id` = ?";
            }

            @Override
            public void g(h_2 statement, SearchHistory value) {
                statement.i0(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllSearchHistory = new j0_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM SearchHistory";
                return _query;
            }
        };
    }

    @Override
    public List<SearchHistory> getAllSearchHistory() {
        // Highest id first. The list is always new, so no rows give an empty list.
        final String _sql = "SELECT * FROM SearchHistory ORDER BY id DESC";
        final f0_2 _statement = f0_2.e(_sql, 0);
        __db.b();
        final Cursor _cursor = c_2.d(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.c(_cursor, "id");
            final int _cursorIndexOfStr = b_2.c(_cursor, "str");
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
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
        __db.b();
        final h_2 _stmt = __preparedStmtOfDeleteAllSearchHistory.a();
        __db.c();
        try {
            _stmt.F();
            __db.A();
        } finally {
            __db.i();
            __preparedStmtOfDeleteAllSearchHistory.f(_stmt);
        }
    }

    @Override
    public void deleteSearchHistory(final SearchHistory history) {
        __db.b();
        __db.c();
        try {
            __deletionAdapterOfSearchHistory.h(history);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @Override
    public long insertSearchHistory(final SearchHistory historyEntity) {
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfSearchHistory.k(historyEntity);
            __db.A();
            return _result;
        } finally {
            __db.i();
        }
    }

    @Override
    public void replaceSearchHistory(final SearchHistory historyEntity) {
        __db.b();
        __db.c();
        try {
            // Uses i rather than k, so no value reaches the caller, unlike insertSearchHistory.
            __insertionAdapterOfSearchHistory_1.i(historyEntity);
            __db.A();
        } finally {
            __db.i();
        }
    }
}
