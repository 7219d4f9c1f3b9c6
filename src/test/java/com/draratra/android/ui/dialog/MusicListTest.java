/*
 * Exercises the room music panel against the shared MusicPlayer singleton: each test fills the
 * player's queue, opens MusicListDialogFragment on a CopyActivity, waits for its first page (a
 * PlayListFragment) to list the queue, then taps row buttons and checks the player's queue and
 * playback state. Because the player is one instance for the whole process, tests empty its queue
 * so one test's songs do not change another's counts.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.draratra.android.R;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.bean.Song;
import com.draratra.android.ui.fragment.PlayListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import db.MusicPlayer;

/** Job #41: the room music panel's playlist (play, pause, remove a queued song). */
@RunWith(RobolectricTestRunner.class)
public class MusicListTest extends AccountTestSupport {

    /**
     * Only the id and title vary; the title also forms the path, so song(3, "Third") points at
     * /music/Third.mp3.
     */
    private static Song song(long id, String title) {
        return new Song(id, title, 1, 2024, 180000, "/music/" + title + ".mp3", 0, 1, "Album", 1, "Artist", null, null);
    }

    @Test
    public void playlistPlaysAndRemovesQueuedSongs() {
        MusicPlayer player = MusicPlayer.Companion.getInstance();
        Song first = song(1, "First");
        Song second = song(2, "Second");
        player.addToQueue(first, null);
        player.addToQueue(second, null);
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        MusicListDialogFragment music = new MusicListDialogFragment(a, "room-1");
        music.show(a.getSupportFragmentManager(), "music");
        // Runs pending main-looper work so the show transaction commits and the panel's pages
        // exist before fragments is read.
        ShadowLooper.idleMainLooper();
        PlayListFragment playlist = (PlayListFragment) music.fragments.get(0);
        // The list fills asynchronously, so the test polls until the adapter exists and holds both
        // songs before tapping; row order follows queue order.
        waitFor("the queue listed", () -> playlist.songAdapter != null && playlist.songAdapter.getItemCount() == 2);

        tapInRow(playlist.contentList, 0, R.id.iv_play_or_pause);
        assertTrue(player.isPlaying());
        assertTrue(player.isCurrentSong(first));

        // Deleting row 1 removes the second song, leaving only the first, which is still the
        // current song.
        tapInRow(playlist.contentList, 1, R.id.iv_delete_music);
        List<Song> queue = player.queue;
        assertEquals(1, queue.size());
        assertEquals("First", queue.get(0).getName());

        // Tapping the play/pause button of the playing row again pauses it instead of restarting
        // it.
        tapInRow(playlist.contentList, 0, R.id.iv_play_or_pause);
        assertFalse(player.isPlaying());
        player.clearQueue();
    }

    @Test
    public void searchResultsPlayAndRemoveTheSongShown() {
        MusicPlayer player = MusicPlayer.Companion.getInstance();
        // the saved queue is restored now, not by a reload an earlier panel started, and emptied
        player.restoreQueue();
        player.clearQueue();
        Song first = song(1, "First");
        Song second = song(2, "Second");
        Song third = song(3, "Third");
        player.addToQueue(first, null);
        player.addToQueue(second, null);
        player.addToQueue(third, null);
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        MusicListDialogFragment music = new MusicListDialogFragment(a, "room-1");
        music.show(a.getSupportFragmentManager(), "music");
        ShadowLooper.idleMainLooper();
        PlayListFragment playlist = (PlayListFragment) music.fragments.get(0);
        waitFor("the queue listed", () -> playlist.songAdapter != null && playlist.songAdapter.getItemCount() == 3);

        // The lower-case term is expected to find the capitalised title, and after the search the
        // only match sits in row 0, so the tap plays the third song rather than the first queued
        // one.
        playlist.searchEdit.setText("third");
        playlist.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapInRow(playlist.contentList, 0, R.id.iv_play_or_pause);
        assertTrue(player.isCurrentSong(third));

        playlist.searchEdit.setText("second");
        playlist.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Row 0 of the filtered list is the second song; deleting it removes it from the full
        // queue, and first and third keep their order.
        tapInRow(playlist.contentList, 0, R.id.iv_delete_music);
        assertEquals(2, player.queue.size());
        assertEquals("First", player.queue.get(0).getName());
        assertEquals("Third", player.queue.get(1).getName());
        player.clearQueue();
    }

    @Test
    public void sheetClosesWhenThePlayerExits() {
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        MusicListDialogFragment music = new MusicListDialogFragment(a, "room-1");
        music.show(a.getSupportFragmentManager(), "music");
        ShadowLooper.idleMainLooper();

        // The exit broadcast must dismiss the sheet, so after the looper runs no fragment is left
        // under the "music" tag.
        MusicPlayer.Companion.getInstance().notifyChange(MusicPlayer.ACTION_EXIT_PLAYER);
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("music"));
    }

    @Test
    public void sheetComesBackWhenTheScreenIsRecreated() {
        MusicPlayer player = MusicPlayer.Companion.getInstance();
        player.restoreQueue();
        player.clearQueue();
        Song first = song(1, "First");
        player.addToQueue(first, null);
        ActivityController<CopyActivity> screen = Robolectric.buildActivity(CopyActivity.class).setup();
        new MusicListDialogFragment(screen.get(), "room-1").show(screen.get().getSupportFragmentManager(), "music");
        ShadowLooper.idleMainLooper();

        // Recreation replaces the activity, so the dialog is looked up by tag on the new one and
        // its pages come from its child fragment manager.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        MusicListDialogFragment music = (MusicListDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("music");
        assertTrue(music.getDialog().isShowing());
        PlayListFragment playlist = (PlayListFragment) music.getChildFragmentManager().getFragments().get(0);
        waitFor("the queue listed", () -> playlist.songAdapter != null && playlist.songAdapter.getItemCount() == 1);
        tapInRow(playlist.contentList, 0, R.id.iv_play_or_pause);
        assertTrue(player.isCurrentSong(first));
        // The tap left the only song playing, so playback is stopped as well as the queue emptied.
        player.stopPlayback();
        player.clearQueue();
    }
}
