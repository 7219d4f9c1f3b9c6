/*
 * Shows the music player's queue as a searchable list with now-playing info, a progress bar, a
 * volume panel and play/pause and repeat-mode buttons. `initView` binds views, `initData` wires
 * the list, controls and search, and `onResume` loads the queue on an IO thread and delivers it to
 * the main thread. The local `songs` list mirrors the player queue, and `filteredSongs` holds
 * search results that replace the adapter data. All playback actions go through the shared
 * `MusicPlayer` instance. A self-rescheduling one-second callback keeps the progress bar and time
 * labels current while playback runs. EventBus music events refresh the queue, the now-playing
 * area and the repeat icon.
 */
package com.draratra.android.ui.fragment;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textview.MaterialTextView;
import com.draratra.android.R;
import com.draratra.android.ui.bean.Song;
import com.draratra.android.ui.event.MusicChangeEvent;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import app.ui.adapter.PlaylistMusicAdapter;
import app.recycler.PaddingDecoration;

import bus.LiveEvents;

import db.MusicPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import log.Logger;

import base.BaseActivity;
import app.BaseFragment;

public class PlayListFragment extends BaseFragment<BaseActivity> {

    // ---- 视图作用域：得在 initView() 里赋值 ----
    public View playerContainer;
    public TextView songNameText;
    public ConstraintLayout volumeLayout;
    public TextView artistText;
    public AppCompatSeekBar progressSlider;

    public AppCompatSeekBar volumeSlider;
    public MaterialTextView currentTimeText;
    public MaterialTextView totalTimeText;
    public ImageView setVolumeButton;
    public ImageView minVolumeButton;
    public ImageView playModeButton;
    public ImageView playPauseButton;

    // UI
    public RecyclerView contentList;
    public PlaylistMusicAdapter songAdapter;
    // 列表数据源
    public final List<Song> songs = new ArrayList<>();
    public AppCompatEditText  searchEdit;
    public final List<Song> filteredSongs = new ArrayList<>();

    // 防重入
    public boolean isLoadingSongs = false;
    /**
     * Kept so `onDestroy` can cancel a pending load before its result reaches views.
     */
    private Disposable songsDisposable;

    public static PlayListFragment newInstance() {
        return new PlayListFragment();
    }
    private void loadSongs() {
        if (isLoadingSongs) return;
        isLoadingSongs = true;

        // `restoreQueue` runs on the IO scheduler, and the result is delivered on the main thread
        // because `onSongsLoaded` touches views.
        Observable<List<Song>> songsSource = Observable.fromCallable(PlayListFragment::getQueueSafe)
                .subscribeOn(Schedulers.io())       // IO 线程做 IO
                .observeOn(AndroidSchedulers.mainThread()); // 回到主线程更新 UI


        songsDisposable = songsSource.doFinally(()-> isLoadingSongs=false)
        .subscribe(
                this::onSongsLoaded,
                PlayListFragment::handleError,
                Functions.EMPTY_ACTION
        );

    }
    /**
     * Replaces the contents of the same `songs` list in place rather than assigning a new list,
     * then refreshes now-playing, the play icon and the timer only when the queue has entries.
     */
    public final void onSongsLoaded(List<Song> list) {
        if (list == null) return;
        songs.clear();
        songs.addAll(list);
        songAdapter.notifyDataSetChanged();
        if (!list.isEmpty()) {

            updateNowPlaying();
            updatePlayPauseIcon();
            startProgressTimer();
        }
    }

    private void setupList() {
        songAdapter = new PlaylistMusicAdapter(requireContext(), songs);
        contentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // `PaddingDecoration` is given a padding value of 4 for each of its four sides.
        contentList.addItemDecoration(new PaddingDecoration(4, 4, 4, 4));
        contentList.setAdapter(songAdapter);
        // Routes list taps to `onItemClick` with an action code and adapter position.
        songAdapter.itemClickListener = this::onItemClick;
    }

    public final void setupControls() {

        setVolumeButton.setOnClickListener(this::toggleVolumePanel);

        // Volume runs from 0 to 100; `setMin` exists only from API 26, and on older versions the
        // minimum stays 0.
        volumeSlider.setMax(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            volumeSlider.setMin(0);
        }
        // Reapplies the saved volume to the player at setup so the slider and the actual output
        // start out matching.
        MusicPlayer.Companion.getInstance().setVolume(MusicPlayer.Companion.getInstance().loadVolume());
        volumeSlider.setProgress(MusicPlayer.Companion.getInstance().loadVolume());
        volumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume; programmatic `setProgress` calls from
                // `toggleVolumePanel` and `resetVolume` are ignored here.
                if (fromUser)
                    MusicPlayer.Companion.getInstance().setVolume(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        minVolumeButton.setOnClickListener(this::resetVolume);


        // 模式按钮（单曲\\循环）
        updateRepeatMode();
        // 播放进度条
        progressSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {  }
            public void onStartTrackingTouch(SeekBar seekBar) {  }
            // Seeks once when the drag ends instead of on every change, so the player is not
            // sought repeatedly while the thumb moves.
            public void onStopTrackingTouch(SeekBar seekBar) {
                MusicPlayer.Companion.getInstance().seekTo(seekBar.getProgress());
            }
        });
        // 播放/暂停按钮
        playPauseButton.setOnClickListener(this::onPlayPauseClick);

    }
    /**
     * Restores the persisted queue before reading it; this runs on the IO thread inside
     * `loadSongs`.
     */
    public static List<Song> getQueueSafe() {
        MusicPlayer.Companion.getInstance().restoreQueue();
        return MusicPlayer.Companion.getInstance().queue;
    }
    public static void handleError(Throwable t) {
        Logger.tag("TAG.Info.Room.Music").error("RxJava Error occurred %s", t.getMessage());
    }
    /**
     * The event payload is not used; only the text is cleared, which does not itself call
     * `filterSongs`.
     */
    public final void clearSearch(String musicState) {
        searchEdit.setText("");
    }

    // 展开或收起音量区域
    public final void toggleVolumePanel(View v) {
        if (volumeLayout.getVisibility() == View.VISIBLE) {
            volumeLayout.setVisibility(View.GONE);
        } else {
            // Reloads the saved volume each time the panel opens, so the slider matches the
            // current value.
            volumeSlider.setProgress(MusicPlayer.Companion.getInstance().loadVolume());
            volumeLayout.setVisibility(View.VISIBLE);
        }
    }

    // 音量设为 0
    public final void resetVolume(View v) {
        volumeSlider.setProgress(0);
        MusicPlayer.Companion.getInstance().setVolume(0);
    }
    public final void onPlayPauseClick(View v) {
        // No action is taken when the current position resolves to the empty song.
        if (MusicPlayer.Companion.getInstance().getSongAt(MusicPlayer.Companion.getInstance().position) == Song.empty()) return;
        if (MusicPlayer.Companion.getInstance().isPlaying()) {
            MusicPlayer.Companion.getInstance().pause();
            stopProgressTimer();
        } else {
            MusicPlayer.Companion.getInstance().resume(MusicPlayer.Companion.getInstance().position);
            startProgressTimer();
        }
        updatePlayPauseIcon();
    }

    // ---------------- 列表相关 ----------------

    public final void onItemClick(int action, int position, View view) {
        if (songAdapter.data == null || songAdapter.data.isEmpty()) return;
        if (position >= songAdapter.data.size()) return;

        switch (action) {
            case 1:
            // Actions 0 and 1 behave the same: tapping the current song pauses it, and any other
            // song starts playing from its queue index.
            case 0:
                boolean isSameSong = MusicPlayer.Companion.getInstance().isCurrentSong(songAdapter.data.get(position));
                if (isSameSong) {
                    MusicPlayer.Companion.getInstance().pause();
                } else {
                    MusicPlayer.Companion.getInstance().resume(MusicPlayer.Companion.getInstance().queue.indexOf(songAdapter.data.get(position)));
                }
                break;

            // Action 2 removes a song, but never the one currently playing; that case only shows a
            // toast.
            case 2:
                if (MusicPlayer.Companion.getInstance().isCurrentSong(songAdapter.data.get(position))) {
                    ToastUtils.showShort(R.string.music_is_playing);
                    return;
                }
                // remove from playlist and local list
                if (songs.isEmpty() || position >= songs.size()) return;
                Song removed = songAdapter.data.get(position);
                // Removal is by object, so the song leaves the local list, the filtered list and
                // the player queue even when its position differs in each.
                songs.remove(removed);
                filteredSongs.remove(removed);
                MusicPlayer.Companion.getInstance().removeFromQueue(removed);
                songAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the bar max to the track duration in milliseconds, then reschedules itself every 1000
     * ms; the loop ends once the duration is 0 or playback has stopped.
     */
    public final void startProgressTimer() {
        Logger.info("startProgressTimer");
        long current = MusicPlayer.Companion.getInstance().getCurrentPositionMs();
        progressSlider.setMax((int) MusicPlayer.Companion.getInstance().getDurationMs());
        Logger.info("startProgressTimer getCurrentPosition:$currentPosition getDuration:%s", MusicPlayer.Companion.getInstance().getDurationMs());
        if (progressSlider.getMax() == 0 || !MusicPlayer.Companion.getInstance().isPlaying()) {
            return;
        }
        // While the user holds the thumb, the bar is not overwritten so the drag is not pulled
        // back to the playing position.
        if (!progressSlider.isPressed()) {
            progressSlider.setProgress((int) current);
        }
        currentTimeText.setText(MusicPlayer.Companion.getInstance().formatTime(current));
        totalTimeText.setText(MusicPlayer.Companion.getInstance().formatTime(progressSlider.getMax()));

        postDelayed(this::startProgressTimer, 1000);
    }
    public final void stopProgressTimer() {
        Logger.info("stopProgressTimer ");
        removeCallbacks(null);
    }

    public final void updateRepeatMode() {
        // Repeat mode 0, 1 and 2 map to the none, all and one icons; any other value keeps the
        // current icon.
        switch (MusicPlayer.Companion.getInstance().repeatMode) {
            case 0:
                playModeButton.setImageResource(R.drawable.ic_repeatmode_none);
                break;
            case 1:
                playModeButton.setImageResource(R.drawable.ic_repeatmode_all);
                break;
            case 2:
                playModeButton.setImageResource(R.drawable.ic_repeatmode_one);
                break;
        }
        // The click only toggles the mode in the player; the icon changes when the resulting
        // repeat-mode event calls this method again.
        playModeButton.setOnClickListener(PlayListFragment::onStopClicked);
    }
    public static void stopPlayer(View v) {
        MusicPlayer.Companion.getInstance().toggleRepeatMode();
    }

    public final void updatePlayPauseIcon() {
        if (MusicPlayer.Companion.getInstance().isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_music_play);
        }
    }
    public static void onStopClicked(View v) {
        stopPlayer(v);
    }
    /**
     * Reads the song at the player's current position and sets the bar max and time labels, but
     * not the bar's progress.
     */
    public final void updateNowPlaying() {
        playerContainer.setVisibility(View.VISIBLE);
        songNameText.setText(MusicPlayer.Companion.getInstance().getSongAt(MusicPlayer.Companion.getInstance().position).getName());
        artistText.setText(MusicPlayer.Companion.getInstance().getSongAt(MusicPlayer.Companion.getInstance().position).getArtist());
        progressSlider.setMax((int) MusicPlayer.Companion.getInstance().getDurationMs());
        long currentTimestamp = MusicPlayer.Companion.getInstance().getCurrentPositionMs();
        currentTimeText.setText(MusicPlayer.Companion.getInstance().formatTime(currentTimestamp));
        totalTimeText.setText(MusicPlayer.Companion.getInstance().formatTime(progressSlider.getMax()));
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_list;
    }
    @Override
    public void initData() {
        setupList();
        setupControls();
        initSearchView();
        // Listens for the clear-search event with this fragment as lifecycle owner, so delivery
        // follows the fragment's lifecycle.
        LiveEvents.get("event_clear_search_music", String.class).observe(this, this::clearSearch);
    }
    private void initSearchView() {
        searchEdit.setOnEditorActionListener(this::onSearchAction);
    }
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event)
    {
        // Only the IME search action is handled and consumed; other actions return false so
        // default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 执行搜索
            filterSongs(v.getText().toString());
            // 处理完成后关闭键盘
            if (requireActivity().getWindow() != null)
                SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
            return true;
        }
        return false;
    }
    private void filterSongs(String keyword) {
        try {
            filteredSongs.clear();
            // A blank keyword restores the full list; otherwise names are matched
            // case-insensitively by substring, for example "love" matches "Lovely Day".
            if (keyword.isBlank()) {
                // 无筛选关键字时显示全部歌曲
                filteredSongs.addAll(songs);
            } else {
                // 模糊匹配（名称包含关键字）
                for (Song song : songs) {
                    if (song.getName().toLowerCase().contains(keyword.toLowerCase())) {
                        filteredSongs.add(song);
                    }
                }
            }
            // 更新 Adapter 数据
            if (songAdapter != null) {
                // The adapter is pointed at `filteredSongs`, so later edits to that list show up
                // after the next notify.
                songAdapter.setData(filteredSongs);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void initView() {
        playerContainer   = findViewById(R.id.ctPlayerContainer);
        songNameText     = (TextView) findViewById(R.id.tv_name);
        artistText       = (TextView) findViewById(R.id.tv_artist);
        progressSlider    = (AppCompatSeekBar) findViewById(R.id.progressSlider);
        currentTimeText   = (MaterialTextView) findViewById(R.id.songCurrentProgress);
        totalTimeText     = (MaterialTextView) findViewById(R.id.songTotalTime);
        playPauseButton   = (ImageView) findViewById(R.id.iv_play_or_pause);
        playModeButton    = (ImageView) findViewById(R.id.iv_play_mode);
        setVolumeButton   = (ImageView) findViewById(R.id.iv_set_volume);
        volumeSlider      = (AppCompatSeekBar) findViewById(R.id.progressSliderVolume);
        volumeLayout      = (ConstraintLayout) findViewById(R.id.ll_music_volume);
        minVolumeButton = (ImageView) findViewById(R.id.iv_min_volume);
        contentList        = (RecyclerView) findViewById(R.id.rv_content);
        searchEdit    = (AppCompatEditText) findViewById(R.id.et_search);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and cancels any pending queue load so no callback touches views after
        // destruction.
        stopProgressTimer();
        if (songsDisposable != null) songsDisposable.dispose();
    }
    @org.greenrobot.eventbus.Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMusicChangeEvent(MusicChangeEvent event) {
        // Events with no state are ignored, and unknown states fall through the switch.
        if (event.getMusicState() == null) return;
        try {
            switch (event.getMusicState()) {
                case "com.android.music.queuechanged":
                    // Binds the adapter directly to the player's queue list.
                    songAdapter.setData(MusicPlayer.Companion.getInstance().queue);
                    break;
                case "com.android.music.playstatechanged":
                    updateNowPlaying();
                    updatePlayPauseIcon();
                    // Reloading is guarded by `isLoadingSongs`, so play-state events arriving
                    // close together start at most one load at a time.
                    loadSongs();
                    if (songAdapter != null) songAdapter.notifyItemRangeChanged(0, songAdapter.getItemCount());
                    break;
                case "com.android.music.repeatmodechanged":
                    updateRepeatMode();
                    break;
            }
        } catch (Exception e){

            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the queue on every resume, so changes made while the fragment was hidden appear.
        loadSongs();
    }
}
