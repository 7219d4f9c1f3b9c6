/*
 * Handles the permission result for LocalMusicFragment. When every requested permission is
 * granted, it reads all songs from RealSongRepository on an IO thread, then on the main thread
 * replaces the fragment's localSongs and refreshes its adapter. Errors are only printed to
 * standard error, and a denial is passed to the base handler.
 */
package com.draratra.android.ui.fragment;

import com.draratra.android.manager.db.RealSongRepository;
import com.draratra.android.ui.bean.Song;

import permission.BasePermissionCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PermissionCallback2 extends BasePermissionCallback {
    private final LocalMusicFragment fragment;

    public PermissionCallback2(LocalMusicFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        super.onDenied(permissions, never);
        // 权限被拒绝
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            // Nothing is loaded on a partial grant; all must be true.
            RealSongRepository repository = new RealSongRepository(fragment.getContext());
            repository.allSongsObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::updateSongs,
                            throwable -> {
                                logError(throwable);
                            }
                    );
        }
    }

    /**
     * Runs on the main thread because of observeOn, so the list and adapter can be touched here.
     * Clearing and then refilling keeps the same list object the adapter was built with. A null
     * result leaves the old songs, and the fragment's adapter must already exist.
     */
    private void updateSongs(List<Song> songs) {
        if (songs == null) return;
        fragment.localSongs.clear();
        fragment.localSongs.addAll(songs);
        fragment.adapter.notifyDataSetChanged();
    }

    public static void logError(Throwable throwable) {
        System.err.println("Error: " + throwable.getMessage());
    }

    
}
