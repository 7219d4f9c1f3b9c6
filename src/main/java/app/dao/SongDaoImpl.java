package app.dao;

import android.database.Cursor;

import c3.c0_2;
import c3.f0_2;
import c3.j0_2;
import c3.j_2;
import c3.k_2;

import com.draratra.android.ui.bean.Song;

import g3.b_2;
import g3.c_2;

import java.util.ArrayList;
import java.util.List;

import l3.h_2;

/**
 * Each write runs between __db.c() and __db.i(). __db.A() is reached only when the write did not
 * throw.
 */
public final class SongDaoImpl implements SongDao {
    public final c0_2 __db;

    /**
     * The adapters and the prepared delete are built once in the constructor and reused for every
     * call.
     */
    public final k_2<Song> __insertionAdapterOfSong;

    public final j_2<Song> __deletionAdapterOfSong;

    public final j0_2 __preparedStmtOfDeleteAllSongs;

    public SongDaoImpl(c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSong = new k_2<Song>(__db, 0) {
            @Override
            public String d() {
                // The column order here fixes the bind indexes in g below. uniqueId goes through
                // nullif, so a uniqueId of 0 is stored as NULL. id is bound unchanged, so an id of
                // 0 stays 0.
                return "INSERT OR REPLACE INTO `Song` (`id`,`title`,`trackNumber`,`year`,`duration`,`data`,`dateModified`,`albumId`,`albumName`,`artistId`,`artistName`,`composer`,`albumArtist`,`uniqueId`,`isPlaying`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void g(h_2 statement, Song value) {
                // Indexes start at 1 and follow the column list above. Adding or moving a column
                // means shifting every later index to match.
                statement.i0(1, value.getId());
                // Each text field is branched on null, so x only ever receives a non-null value.
                if (value.getTitle() == null) {
                    statement.Y0(2);
                } else {
                    statement.x(2, value.getTitle());
                }
                statement.i0(3, value.getTrackNumber());
                statement.i0(4, value.getYear());
                statement.i0(5, value.getDuration());
                if (value.getData() == null) {
                    statement.Y0(6);
                } else {
                    statement.x(6, value.getData());
                }
                statement.i0(7, value.getDateModified());
                statement.i0(8, value.getAlbumId());
                if (value.getAlbumName() == null) {
                    statement.Y0(9);
                } else {
                    statement.x(9, value.getAlbumName());
                }
                statement.i0(10, value.getArtistId());
                if (value.getArtistName() == null) {
                    statement.Y0(11);
                } else {
                    statement.x(11, value.getArtistName());
                }
                if (value.getComposer() == null) {
                    statement.Y0(12);
                } else {
                    statement.x(12, value.getComposer());
                }
                if (value.getAlbumArtist() == null) {
                    statement.Y0(13);
                } else {
                    statement.x(13, value.getAlbumArtist());
                }
                statement.i0(14, value.getUniqueId());
                final int _tmp;
                // isPlaying is stored as 1 or 0. Reads treat any nonzero value as true.
                _tmp = value.isPlaying() ? 1 : 0;
                statement.i0(15, _tmp);
            }
        };
        this.__deletionAdapterOfSong = new j_2<Song>(__db, 0) {
            @Override
            public String d() {
                // Only uniqueId is matched. Rows written by the insert above never hold uniqueId
                // 0, so a Song whose uniqueId is still 0 deletes nothing.
                return "DELETE FROM `Song` WHERE `uniqueId` = ?";
            }

            @Override
            public void g(h_2 statement, Song value) {
                statement.i0(1, value.getUniqueId());
            }
        };
        this.__preparedStmtOfDeleteAllSongs = new j0_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM Song";
                return _query;
            }
        };
    }

    @Override
    public List<Song> getAllSongs() {
        // Highest id first. The list is always newly built, so an empty table gives an empty list,
        // never null.
        final String _sql = "SELECT * FROM Song ORDER BY id Desc";
        final f0_2 _statement = f0_2.e(_sql, 0);
        __db.b();
        final Cursor _cursor = c_2.d(__db, _statement, false, null);
        try {
            // Each index is fetched once here and reused for every row.
            final int _cursorIndexOfId = b_2.c(_cursor, "id");
            final int _cursorIndexOfTitle = b_2.c(_cursor, "title");
            final int _cursorIndexOfTrackNumber = b_2.c(_cursor, "trackNumber");
            final int _cursorIndexOfYear = b_2.c(_cursor, "year");
            final int _cursorIndexOfDuration = b_2.c(_cursor, "duration");
            final int _cursorIndexOfData = b_2.c(_cursor, "data");
            final int _cursorIndexOfDateModified = b_2.c(_cursor, "dateModified");
            final int _cursorIndexOfAlbumId = b_2.c(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = b_2.c(_cursor, "albumName");
            final int _cursorIndexOfArtistId = b_2.c(_cursor, "artistId");
            final int _cursorIndexOfArtistName = b_2.c(_cursor, "artistName");
            final int _cursorIndexOfComposer = b_2.c(_cursor, "composer");
            final int _cursorIndexOfAlbumArtist = b_2.c(_cursor, "albumArtist");
            final int _cursorIndexOfUniqueId = b_2.c(_cursor, "uniqueId");
            final int _cursorIndexOfIsPlaying = b_2.c(_cursor, "isPlaying");
            // getCount() only sizes the list up front. The loop decides what is added.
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
                // uniqueId and isPlaying are not constructor arguments, so they are applied after
                // the object is built.
                final Song _item = new Song(_tmpId,_tmpTitle,_tmpTrackNumber,_tmpYear,_tmpDuration,_tmpData,_tmpDateModified,_tmpAlbumId,_tmpAlbumName,_tmpArtistId,_tmpArtistName,_tmpComposer,_tmpAlbumArtist);
                _item.setUniqueId(_cursor.getLong(_cursorIndexOfUniqueId));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
                _item.setPlaying(_tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllSongs() {
        __db.b();
        // The statement taken here is handed back in finally, whether the delete succeeded or not.
        final h_2 _stmt = __preparedStmtOfDeleteAllSongs.a();
        __db.c();
        try {
            _stmt.F();
            // Skipped if F() throws, while i() in finally runs on every path.
            __db.A();
        } finally {
            __db.i();
            __preparedStmtOfDeleteAllSongs.f(_stmt);
        }
    }

    @Override
    public List<Song> getSongById(final String songId) {
        final String _sql = "SELECT * FROM Song WHERE id = ?";
        final f0_2 _statement = f0_2.e(_sql, 1);
        int _argIndex = 1;
        // A null songId takes the first branch, so x is only called with a non-null value.
        if (songId == null) {
            _statement.Y0(_argIndex);
        } else {
            _statement.x(_argIndex, songId);
        }
        __db.b();
        final Cursor _cursor = c_2.d(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.c(_cursor, "id");
            final int _cursorIndexOfTitle = b_2.c(_cursor, "title");
            final int _cursorIndexOfTrackNumber = b_2.c(_cursor, "trackNumber");
            final int _cursorIndexOfYear = b_2.c(_cursor, "year");
            final int _cursorIndexOfDuration = b_2.c(_cursor, "duration");
            final int _cursorIndexOfData = b_2.c(_cursor, "data");
            final int _cursorIndexOfDateModified = b_2.c(_cursor, "dateModified");
            final int _cursorIndexOfAlbumId = b_2.c(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = b_2.c(_cursor, "albumName");
            final int _cursorIndexOfArtistId = b_2.c(_cursor, "artistId");
            final int _cursorIndexOfArtistName = b_2.c(_cursor, "artistName");
            final int _cursorIndexOfComposer = b_2.c(_cursor, "composer");
            final int _cursorIndexOfAlbumArtist = b_2.c(_cursor, "albumArtist");
            final int _cursorIndexOfUniqueId = b_2.c(_cursor, "uniqueId");
            final int _cursorIndexOfIsPlaying = b_2.c(_cursor, "isPlaying");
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
        __db.b();
        __db.c();
        try {
            __deletionAdapterOfSong.h(song);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @Override
    public long insertSong(final Song song) {
        __db.b();
        __db.c();
        try {
            // The result is returned only after A() has run. If k throws, A() is skipped and
            // nothing is returned.
            final long _result = __insertionAdapterOfSong.k(song);
            __db.A();
            return _result;
        } finally {
            __db.i();
        }
    }
}
