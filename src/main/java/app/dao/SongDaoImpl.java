/*
 * Carries out SongDao against a RoomDatabase. Songs are written with INSERT OR REPLACE across
 * fifteen columns, removed one at a time by uniqueId or all at once, and read back either in
 * descending id order or by id. Both reads build each Song from thirteen constructor values and
 * then set uniqueId and the playing flag through setters, so every stored column is copied back.
 * Pooled query objects and cursors are released in finally blocks, and every method refuses to run
 * inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.draratra.android.ui.bean.Song;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write runs between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only when the write did not
 * throw.
 */
public final class SongDaoImpl implements SongDao {
    /**
     * Shared by every adapter and query below; all reads and writes of this DAO reach the database
     * through it.
     */
    public final RoomDatabase __db;

    /**
     * Writes all fifteen Song columns with INSERT OR REPLACE; insertSong is its only caller in
     * this class.
     */
    public final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

    /**
     * Deletes by uniqueId, not id, so the Song passed to deleteSong must carry the uniqueId of the
     * stored row.
     */
    public final EntityDeletionOrUpdateAdapter<Song> __deletionAdapterOfSong;

    /**
     * Reusable compiled DELETE FROM Song; deleteAllSongs acquires it and must release it on every
     * call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllSongs;

    public SongDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
            @Override
            public String createQuery() {
                // Here nullif(?, 0) wraps the 14th placeholder, uniqueId, not id. A Song with
                // uniqueId 0 is stored with NULL in that column, whereas id is bound exactly as
                // given, even when it is 0.
                return "INSERT OR REPLACE INTO `Song` (`id`,`title`,`trackNumber`,`year`,`duration`,`data`,`dateModified`,`albumId`,`albumName`,`artistId`,`artistName`,`composer`,`albumArtist`,`uniqueId`,`isPlaying`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Song value) {
                // Placeholders 1 to 15 follow the column list above in order. Numeric fields are
                // bound directly because they are primitives, while text fields pass through null
                // checks because bindString rejects null.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                statement.bindLong(3, value.getTrackNumber());
                statement.bindLong(4, value.getYear());
                statement.bindLong(5, value.getDuration());
                if (value.getData() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getData());
                }
                statement.bindLong(7, value.getDateModified());
                statement.bindLong(8, value.getAlbumId());
                if (value.getAlbumName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAlbumName());
                }
                statement.bindLong(10, value.getArtistId());
                if (value.getArtistName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getArtistName());
                }
                if (value.getComposer() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getComposer());
                }
                if (value.getAlbumArtist() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAlbumArtist());
                }
                statement.bindLong(14, value.getUniqueId());
                final int _tmp;
                // The playing flag is stored as an integer: true becomes 1 and false becomes 0.
                // Both reads turn any nonzero value back into true.
                _tmp = value.isPlaying() ? 1 : 0;
                statement.bindLong(15, _tmp);
            }
        };
        this.__deletionAdapterOfSong = new EntityDeletionOrUpdateAdapter<Song>(__db) {
            @Override
            public String createQuery() {
                // Only uniqueId is compared, so a Song that matches a stored row on id but carries
                // a different uniqueId deletes nothing.
                return "DELETE FROM `Song` WHERE `uniqueId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Song value) {
                statement.bindLong(1, value.getUniqueId());
            }
        };
        this.__preparedStmtOfDeleteAllSongs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Runs with no condition; clearing an already empty table changes nothing and
                // raises no error.
                final String _query = "DELETE FROM Song";
                return _query;
            }
        };
    }

    @Override
    public List<Song> getAllSongs() {
        // Highest id first; an empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM Song ORDER BY id Desc";
        // A pooled query object with no arguments; the finally block returns it to the pool once
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal, so the loop reads straight from this cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All fifteen indexes are resolved by name before the loop, and a missing column
            // throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNumber");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
            final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
            final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
            // Values are read into locals first because Song receives thirteen of them through its
            // constructor rather than through setters.
            while(_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpTrackNumber;
                // trackNumber and year are read with getInt, while duration, dateModified, albumId
                // and artistId use getLong, matching the local types passed to the constructor.
                _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final long _tmpAlbumId;
                _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                final long _tmpArtistId;
                _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                final String _tmpComposer;
                _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
                final String _tmpAlbumArtist;
                _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
                final Song _item = new Song(_tmpId,_tmpTitle,_tmpTrackNumber,_tmpYear,_tmpDuration,_tmpData,_tmpDateModified,_tmpAlbumId,_tmpAlbumName,_tmpArtistId,_tmpArtistName,_tmpComposer,_tmpAlbumArtist);
                // uniqueId and isPlaying are outside the constructor's thirteen values, so they
                // are copied in through setters after the object is built.
                _item.setUniqueId(_cursor.getLong(_cursorIndexOfUniqueId));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
                // For example, a stored 1 gives true and a stored 0 gives false, mirroring how the
                // insertion adapter wrote the flag.
                _item.setPlaying(_tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released on every exit, including a throw
            // from getColumnIndexOrThrow.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllSongs() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins and released in finally
        // after endTransaction, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSongs.acquire();
        __db.beginTransaction();
        try {
            // The number of removed rows is not reported to the caller; clearing an empty table
            // succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSongs.release(_stmt);
        }
    }

    @Override
    public List<Song> getSongById(final String songId) {
        // songId is bound as text against the id column, and the matching rows come back as a list
        // that is empty when none match.
        final String _sql = "SELECT * FROM Song WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null songId binds NULL, and id = NULL is never true in SQL, so such a lookup returns
        // an empty list.
        if (songId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same mapping as getAllSongs; a column added to Song has to be handled in
            // both read loops and in the insertion adapter's bind.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNumber");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
            final int _cursorIndexOfComposer = CursorUtil.getColumnIndexOrThrow(_cursor, "composer");
            final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpTrackNumber;
                _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final long _tmpAlbumId;
                _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
                final String _tmpAlbumName;
                _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
                final long _tmpArtistId;
                _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                final String _tmpComposer;
                _tmpComposer = _cursor.getString(_cursorIndexOfComposer);
                final String _tmpAlbumArtist;
                _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
                final Song _item = new Song(_tmpId,_tmpTitle,_tmpTrackNumber,_tmpYear,_tmpDuration,_tmpData,_tmpDateModified,_tmpAlbumId,_tmpAlbumName,_tmpArtistId,_tmpArtistName,_tmpComposer,_tmpAlbumArtist);
                // As in getAllSongs, uniqueId and the playing flag are applied after construction,
                // so both reads return Songs that carry the same fields.
                _item.setUniqueId(_cursor.getLong(_cursorIndexOfUniqueId));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
                _item.setPlaying(_tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteSong(final Song song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports the count of deleted rows, which is ignored, so a uniqueId with no
            // matching row is not an error.
            __deletionAdapterOfSong.handle(song);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertSong(final Song song) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id reported for the inserted row. Under OR REPLACE, SQLite first
            // removes any conflicting row and then inserts, so the id returned belongs to the
            // newly written row.
            final long _result = __insertionAdapterOfSong.insertAndReturnId(song);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
