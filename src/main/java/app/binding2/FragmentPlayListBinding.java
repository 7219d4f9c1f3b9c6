/*
 * Binds the fragment_play_list layout to typed public final fields; its root is a ConstraintLayout
 * holding nested containers, a search text field, a RecyclerView, two seek bars, image views and
 * text labels. The inflate methods build the view tree and hand its root to bind. bind looks up
 * sixteen required children by id in a fixed order and throws NullPointerException naming the
 * first one missing. Only then does it construct the binding with the root cast to
 * ConstraintLayout. Each instance holds just these references, set once, and does no work after
 * construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draratra.android.R;

/**
 * Implements ViewBinding, so getRoot exposes the root as a plain View to code that handles
 * bindings generically.
 */
public final class FragmentPlayListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout ctPlayerContainer;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView ivMaxVolume;

    @NonNull
    public final ImageView ivMinVolume;

    @NonNull
    public final ImageView ivPlayMode;

    @NonNull
    public final ImageView ivPlayOrPause;

    @NonNull
    public final ImageView ivSetVolume;

    @NonNull
    public final LinearLayout llMusicInfo;

    /**
     * Typed ConstraintLayout, while llMusicInfo is a LinearLayout; the view with id
     * ll_music_volume must be a ConstraintLayout or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llMusicVolume;

    /**
     * progressSlider and progressSliderVolume are separate seek bars looked up by separate ids;
     * bind sets no range, progress or listener on either.
     */
    @NonNull
    public final AppCompatSeekBar progressSlider;

    @NonNull
    public final AppCompatSeekBar progressSliderVolume;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * songCurrentProgress and songTotalTime are MaterialTextView, while tvArtist and tvName are
     * plain TextView; the views in the layout must match these types for bind's assignments to
     * succeed.
     */
    @NonNull
    public final MaterialTextView songCurrentProgress;

    @NonNull
    public final MaterialTextView songTotalTime;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvName;

    /**
     * Keeps the views exactly as passed; only bind verifies they exist, so a direct caller
     * bypasses every null check.
     */
    public FragmentPlayListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctPlayerContainer, @NonNull AppCompatEditText etSearch,
            @NonNull ImageView ivMaxVolume, @NonNull ImageView ivMinVolume,
            @NonNull ImageView ivPlayMode, @NonNull ImageView ivPlayOrPause,
            @NonNull ImageView ivSetVolume, @NonNull LinearLayout llMusicInfo,
            @NonNull ConstraintLayout llMusicVolume, @NonNull AppCompatSeekBar progressSlider,
            @NonNull AppCompatSeekBar progressSliderVolume, @NonNull RecyclerView rvContent,
            @NonNull MaterialTextView songCurrentProgress, @NonNull MaterialTextView songTotalTime,
            @NonNull TextView tvArtist, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ctPlayerContainer = ctPlayerContainer;
        this.etSearch = etSearch;
        this.ivMaxVolume = ivMaxVolume;
        this.ivMinVolume = ivMinVolume;
        this.ivPlayMode = ivPlayMode;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivSetVolume = ivSetVolume;
        this.llMusicInfo = llMusicInfo;
        this.llMusicVolume = llMusicVolume;
        this.progressSlider = progressSlider;
        this.progressSliderVolume = progressSliderVolume;
        this.rvContent = rvContent;
        this.songCurrentProgress = songCurrentProgress;
        this.songTotalTime = songTotalTime;
        this.tvArtist = tvArtist;
        this.tvName = tvName;
    }

    /**
     * Returns the same object as getRoot but typed ConstraintLayout, saving callers a cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are generated for the root and the caller must
     * place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns this layout's root, not the parent; a
        // non-null parent still supplies LayoutParams for it.
        final View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
        // Requires a non-null parent when attachToParent is true, since otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child throws with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Checks stop at the first missing id. Example: a tree lacking both the progressSliderVolume
     * and tv_name views passes the first ten checks, throws on progressSliderVolume, and reports
     * tv_name only after that view is added.
     */
    @NonNull
    public static FragmentPlayListBinding bind(@NonNull final View rootParam) {
        // findChildViewById returns null when no view under rootParam has the id, which the check
        // below turns into an exception.
        final ConstraintLayout ctPlayerContainer = ViewBindings.findChildViewById(rootParam,
                    R.id.ctPlayerContainer);

        if (ctPlayerContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.ctPlayerContainer)));
        }
        final AppCompatEditText etSearch = ViewBindings.findChildViewById(rootParam, R.id.et_search);

        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.et_search)));
        }
        final ImageView ivMaxVolume = ViewBindings.findChildViewById(rootParam, R.id.iv_max_volume);

        if (ivMaxVolume == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.iv_max_volume)));
        }
        final ImageView ivMinVolume = ViewBindings.findChildViewById(rootParam, R.id.iv_min_volume);

        if (ivMinVolume == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.iv_min_volume)));
        }
        final ImageView ivPlayMode = ViewBindings.findChildViewById(rootParam, R.id.iv_play_mode);

        if (ivPlayMode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.iv_play_mode)));
        }
        final ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootParam,
                    R.id.iv_play_or_pause);

        if (ivPlayOrPause == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.iv_play_or_pause)));
        }
        final ImageView ivSetVolume = ViewBindings.findChildViewById(rootParam, R.id.iv_set_volume);

        if (ivSetVolume == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.iv_set_volume)));
        }
        final LinearLayout llMusicInfo = ViewBindings.findChildViewById(rootParam, R.id.ll_music_info);

        if (llMusicInfo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.ll_music_info)));
        }
        final ConstraintLayout llMusicVolume = ViewBindings.findChildViewById(rootParam,
                    R.id.ll_music_volume);

        if (llMusicVolume == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.ll_music_volume)));
        }
        final AppCompatSeekBar progressSlider = ViewBindings.findChildViewById(rootParam,
                    R.id.progressSlider);

        if (progressSlider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.progressSlider)));
        }
        final AppCompatSeekBar progressSliderVolume = ViewBindings.findChildViewById(rootParam,
                    R.id.progressSliderVolume);

        if (progressSliderVolume == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.progressSliderVolume)));
        }
        // bind only finds this RecyclerView and configures nothing on it; any adapter must be set
        // by the caller.
        final RecyclerView rvContent = ViewBindings.findChildViewById(rootParam, R.id.rv_content);

        if (rvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.rv_content)));
        }
        final MaterialTextView songCurrentProgress = ViewBindings.findChildViewById(rootParam,
                    R.id.songCurrentProgress);

        if (songCurrentProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.songCurrentProgress)));
        }
        final MaterialTextView songTotalTime = ViewBindings.findChildViewById(rootParam,
                    R.id.songTotalTime);

        if (songTotalTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.songTotalTime)));
        }
        final TextView tvArtist = ViewBindings.findChildViewById(rootParam, R.id.tv_artist);

        if (tvArtist == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.tv_artist)));
        }
        final TextView tvName = ViewBindings.findChildViewById(rootParam, R.id.tv_name);

        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.tv_name)));
        }
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
        // even after all sixteen children were found.
        return new FragmentPlayListBinding((ConstraintLayout) rootParam, ctPlayerContainer, etSearch, ivMaxVolume, ivMinVolume, ivPlayMode, ivPlayOrPause, ivSetVolume, llMusicInfo, llMusicVolume, progressSlider, progressSliderVolume, rvContent, songCurrentProgress, songTotalTime, tvArtist, tvName);
    }
}
