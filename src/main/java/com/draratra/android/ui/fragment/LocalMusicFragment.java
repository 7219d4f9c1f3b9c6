/*
 * Shows the device's songs in a vertical list, lets the user filter them by title from the search
 * box, and queues a tapped song in the shared player. Each resume asks for the media read
 * permissions through PermissionCallback2, which loads songs into localSongs and refreshes the
 * adapter once every permission is granted. Filtering rebuilds searchResults from localSongs and
 * hands that list to the adapter, so localSongs itself is never changed by a search. An app-wide
 * event empties the search box.
 */
package com.draratra.android.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.draratra.android.R;
import com.draratra.android.ui.bean.Song;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import app.ui.adapter.LocalMusicAdapter;

import base.BaseActivity;
import app.BaseFragment;

import app.recycler.ItemListAdapter;

import app.recycler.PaddingDecoration;

import db.MusicPlayer;

import bus.LiveEvents;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicFragment extends BaseFragment<BaseActivity> {

    /**
     * Full set of loaded songs. PermissionCallback2 clears and refills it in place, and
     * filterSongs reads it as the source for every search.
     */
    public List<Song> localSongs = new ArrayList<>();

    public RecyclerView recyclerView;
    public LocalMusicAdapter adapter;
    public AppCompatEditText searchEditText;
    /**
     * Filtered list given to the adapter. It is cleared and refilled on each search, so the same
     * list object is reused.
     */
    public final List<Song> searchResults = new ArrayList<>();

    public static LocalMusicFragment newInstance() {
        return new LocalMusicFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_localmusic_list;
    }

    @Override
    public void initView() {
        initRecyclerView();
        initSearchView();
        // Any String posted on this key empties the search box, observed with this fragment as the
        // lifecycle owner.
        LiveEvents.get("event_clear_search_music", String.class)
                .observe(this, msg -> {
                    clearSearchText(msg);
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking on every resume means a grant made while the fragment was away is acted on, and
        // songs are reloaded, when the user returns.
        requestMediaPermission();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        searchEditText = findViewById(R.id.et_search);

        // The adapter starts over localSongs, and later searches swap its data through setData.
        adapter = new LocalMusicAdapter(getContext(), localSongs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new PaddingDecoration(4, 4, 4, 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int cmd, int pos, View view) {
                // Drops clicks that arrive with no data or a stale position past the end, e.g. pos
                // 5 when a filter has left only 5 items.
                if (adapter.getData().isEmpty() || pos >= adapter.getData().size()) return;
                // Only command 0 queues the song, and every row is redrawn afterwards; other
                // commands are ignored here.
                if (cmd == 0) {
                    MusicPlayer.Companion.getInstance().addToQueue(adapter.getData().get(pos), null);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initSearchView() {
        searchEditText.setOnEditorActionListener(
                (v, actionId, event) -> onSearchAction(v, actionId, event)
        );
    }

    public final void requestMediaPermission() {
        XXPermissions.with(getContext())
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new PermissionCallback2(this));
    }


    public final boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a filter and reports the event handled. Other
        // actions return false and keep their default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = view.getText().toString();
            filterSongs(keyword);
            // The keyboard is hidden only when the activity has a window to hide it from.
            if (requireActivity().getWindow() != null) {
                SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
            }
            return true;
        }
        return false;
    }

    /**
     * The event's message is not used; only the box is emptied.
     */
    public final void clearSearchText(String ignored) {
        searchEditText.setText("");
    }

    public final void filterSongs(String keyword) {
        searchResults.clear();

        // A blank keyword such as "" or "  " shows every song. Otherwise matching is a
        // case-insensitive substring test on the title, so "LOVE" matches "Lovely Day".
        if (keyword.isBlank()) {
            searchResults.addAll(localSongs);
        } else {
            for (Song song : localSongs) {
                if (song.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                    searchResults.add(song);
                }
            }
        }

        // Guards calls made before initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setData(searchResults);
        }
    }
}
