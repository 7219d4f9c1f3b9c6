/*
 * Exercises the Room database singleton and three of its DAOs on Robolectric's SQLite. setUp hands
 * AppGlobals the application context before any test reaches getInstance, and tearDown closes the
 * instance after each test. The tests cover insert conflicts, replacing by primary key, the order
 * the history query returns, and deletes.
 */
package com.draratra.android.manager.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.draratra.android.ui.bean.OrderPayAuthEntity;
import com.draratra.android.ui.bean.SearchHistory;
import com.draratra.android.ui.bean.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.common.AppGlobals;
import app.dao.OrderPayAuthDao;
import app.dao.SearchHistoryDao;
import app.dao.SongDao;

/** The Room database and its DAOs on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance().close();
    }

    @Test
    public void searchHistoryInsertReplaceQueryDelete() {
        SearchHistoryDao dao = AppDatabase.getInstance().getSearchHistoryDao();
        SearchHistory first = history(0, "rooms");
        // Id 0 lets the database assign the key (both id-0 inserts succeed). The returned row id
        // is stored so that the later replace targets this same row.
        first.setId(dao.insertSearchHistory(first));
        dao.insertSearchHistory(history(0, "music"));
        try {
            // An insert whose id is taken throws, while replaceSearchHistory with that same id
            // overwrites the row instead.
            dao.insertSearchHistory(history(first.getId(), "again"));
            fail("an insert with a taken id aborts");
        } catch (RuntimeException expected) {
        }
        // The replace keeps the row count at two and turns the rooms row into party.
        dao.replaceSearchHistory(history(first.getId(), "party"));
        List<SearchHistory> all = dao.getAllSearchHistory();
        assertEquals(2, all.size());
        // The query lists music before the replaced party row, and the delete below removes that
        // first row.
        assertEquals("music", all.get(0).getStr());
        assertEquals("party", all.get(1).getStr());
        dao.deleteSearchHistory(all.get(0));
        assertEquals(1, dao.getAllSearchHistory().size());
        dao.deleteAllSearchHistory();
        assertTrue(dao.getAllSearchHistory().isEmpty());
    }

    @Test
    public void songsInsertQueryDelete() {
        SongDao dao = AppDatabase.getInstance().getSongDao();
        // getSongById finds the row by the 7 passed first to the constructor, given as text. The
        // unique id returned by insert is stored so that deleteSong matches the row.
        Song song = new Song(7, "Title", 1, 2020, 1000, "/music/a.mp3", 5, 3, "Album", 4, "Artist", null, null);
        song.setUniqueId(dao.insertSong(song));
        List<Song> found = dao.getSongById("7");
        assertEquals(1, found.size());
        assertEquals("/music/a.mp3", found.get(0).getFilePath());
        assertEquals("Artist", found.get(0).getArtist());
        dao.deleteSong(song);
        assertTrue(dao.getSongById("7").isEmpty());
    }

    @Test
    public void orderPayAuthIsReplacedByOrderNumberAndDeleted() {
        OrderPayAuthDao dao = AppDatabase.getInstance().getOrderPayAuthDao();
        dao.insertOrderPayAuth(order("N1", "first"));
        // A second insert with the same order number leaves one row holding the second token.
        dao.insertOrderPayAuth(order("N1", "second"));
        List<OrderPayAuthEntity> found = dao.getOrderPayAuthsByOrderNum("N1");
        assertEquals(1, found.size());
        assertEquals("second", found.get(0).getToken());
        dao.deleteOrderPayAuth(found.get(0));
        assertTrue(dao.getOrderPayAuthsByOrderNum("N1").isEmpty());
    }

    /**
     * Builds a history row with an explicit id; 0 leaves the key for the database to assign.
     */
    private static SearchHistory history(long id, String str) {
        SearchHistory h = new SearchHistory();
        h.setId(id);
        h.setStr(str);
        return h;
    }

    private static OrderPayAuthEntity order(String orderNum, String token) {
        OrderPayAuthEntity e = new OrderPayAuthEntity();
        e.setOrderNum(orderNum);
        e.setToken(token);
        return e;
    }
}
