/*
 * Wraps the inflated audio effect panel layout so callers reach its views through typed final
 * fields instead of looking each up by ID. Both inflate overloads lead into bind. bind finds every
 * required child, casts it to its declared widget type and passes them all to the constructor, and
 * getRoot then returns the outer LinearLayout. If any child is absent, binding stops with a
 * NullPointerException that names that view's resource ID, so bind never returns a partly bound
 * instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class AudioEffectPanelBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout. When built by bind, this field and llPanel hold the same
   * object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView audioBgmRv;

  @NonNull
  public final Button audioBtnSelectSong;

  @NonNull
  public final RecyclerView audioChangeTypeRv;

  @NonNull
  public final LinearLayout audioMainBgm;

  @NonNull
  public final LinearLayout audioMainLl;

  @NonNull
  public final RecyclerView audioReverbTypeRv;

  @NonNull
  public final ImageButton ibAudioBgmPlay;

  @NonNull
  public final ImageView ivSelectSong;

  @NonNull
  public final ImageView linkMusic;

  @NonNull
  public final RelativeLayout llMusicAudition;

  @NonNull
  public final LinearLayout llMusicToneChange;

  @NonNull
  public final LinearLayout llMusicVolumeChange;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same view
   * as root rather than a child of it.
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llSelectBgm;

  @NonNull
  public final TextView musicAudition;

  @NonNull
  public final TextView musicDescription;

  @NonNull
  public final TextView musicEffect;

  @NonNull
  public final SeekBar sbBgmVolume;

  @NonNull
  public final SeekBar sbMicVolume;

  @NonNull
  public final SeekBar sbPitchLevel;

  @NonNull
  public final SwitchCompat switchMusicAudition;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvBgmEndTime;

  @NonNull
  public final TextView tvBgmSelect;

  @NonNull
  public final TextView tvBgmStartTime;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvMicVolume;

  @NonNull
  public final TextView tvPitchLevel;

  /**
   * Assigns each argument to the field of the same name without checking it. bind is the path here
   * that guarantees every argument is non-null and that rootView and llPanel are one object.
   */
  public AudioEffectPanelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audioBgmRv,
      @NonNull Button audioBtnSelectSong, @NonNull RecyclerView audioChangeTypeRv,
      @NonNull LinearLayout audioMainBgm, @NonNull LinearLayout audioMainLl,
      @NonNull RecyclerView audioReverbTypeRv, @NonNull ImageButton ibAudioBgmPlay,
      @NonNull ImageView ivSelectSong, @NonNull ImageView linkMusic,
      @NonNull RelativeLayout llMusicAudition, @NonNull LinearLayout llMusicToneChange,
      @NonNull LinearLayout llMusicVolumeChange, @NonNull LinearLayout llPanel,
      @NonNull LinearLayout llSelectBgm, @NonNull TextView musicAudition,
      @NonNull TextView musicDescription, @NonNull TextView musicEffect,
      @NonNull SeekBar sbBgmVolume, @NonNull SeekBar sbMicVolume, @NonNull SeekBar sbPitchLevel,
      @NonNull SwitchCompat switchMusicAudition, @NonNull TextView tvActor,
      @NonNull TextView tvBack, @NonNull TextView tvBgm, @NonNull TextView tvBgmEndTime,
      @NonNull TextView tvBgmSelect, @NonNull TextView tvBgmStartTime,
      @NonNull TextView tvBgmVolume, @NonNull TextView tvMicVolume,
      @NonNull TextView tvPitchLevel) {
    // Fields hold references to the live views, so anything set through them changes the inflated
    // layout directly.
    this.root = rootView;
    this.audioBgmRv = audioBgmRv;
    this.audioBtnSelectSong = audioBtnSelectSong;
    this.audioChangeTypeRv = audioChangeTypeRv;
    this.audioMainBgm = audioMainBgm;
    this.audioMainLl = audioMainLl;
    this.audioReverbTypeRv = audioReverbTypeRv;
    this.ibAudioBgmPlay = ibAudioBgmPlay;
    this.ivSelectSong = ivSelectSong;
    this.linkMusic = linkMusic;
    this.llMusicAudition = llMusicAudition;
    this.llMusicToneChange = llMusicToneChange;
    this.llMusicVolumeChange = llMusicVolumeChange;
    this.llPanel = llPanel;
    this.llSelectBgm = llSelectBgm;
    this.musicAudition = musicAudition;
    this.musicDescription = musicDescription;
    this.musicEffect = musicEffect;
    this.sbBgmVolume = sbBgmVolume;
    this.sbMicVolume = sbMicVolume;
    this.sbPitchLevel = sbPitchLevel;
    this.switchMusicAudition = switchMusicAudition;
    this.tvActor = tvActor;
    this.tvBack = tvBack;
    this.tvBgm = tvBgm;
    this.tvBgmEndTime = tvBgmEndTime;
    this.tvBgmSelect = tvBgmSelect;
    this.tvBgmStartTime = tvBgmStartTime;
    this.tvBgmVolume = tvBgmVolume;
    this.tvMicVolume = tvMicVolume;
    this.tvPitchLevel = tvPitchLevel;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no container to build
    // parameters from and the view stays detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. Passing parent still lets the
    // inflater build layout parameters of the parent's type, and bind receives the panel's own
    // root rather than the parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.audio_effect_panel, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID in the fixed lookup order below. For example, if both
   * sb_mic_volume and tv_actor are absent, the message names only sb_mic_volume because the search
   * ends there.
   */
  @NonNull
  public static AudioEffectPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, with id still holding the ID of the lookup that returned null. The views found so far
    // are held only in locals and are discarded.
    missingId: {
      id = R.id.audio_bgm_rv;
      // The cast is not checked against the layout: a view with this ID but a different class
      // throws ClassCastException here rather than the missing-view exception.
      RecyclerView audioBgmRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audioBgmRv == null) {
        break missingId;
      }

      id = R.id.audio_btn_select_song;
      Button audioBtnSelectSong = (Button) ViewBindings.findChildViewById(rootView, id);
      if (audioBtnSelectSong == null) {
        break missingId;
      }

      id = R.id.audio_change_type_rv;
      RecyclerView audioChangeTypeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audioChangeTypeRv == null) {
        break missingId;
      }

      id = R.id.audio_main_bgm;
      LinearLayout audioMainBgm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioMainBgm == null) {
        break missingId;
      }

      id = R.id.audio_main_ll;
      LinearLayout audioMainLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioMainLl == null) {
        break missingId;
      }

      id = R.id.audio_reverb_type_rv;
      RecyclerView audioReverbTypeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audioReverbTypeRv == null) {
        break missingId;
      }

      id = R.id.ib_audio_bgm_play;
      ImageButton ibAudioBgmPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibAudioBgmPlay == null) {
        break missingId;
      }

      id = R.id.iv_select_song;
      ImageView ivSelectSong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSong == null) {
        break missingId;
      }

      id = R.id.link_music;
      ImageView linkMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_audition;
      RelativeLayout llMusicAudition = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMusicAudition == null) {
        break missingId;
      }

      id = R.id.ll_music_tone_change;
      LinearLayout llMusicToneChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMusicToneChange == null) {
        break missingId;
      }

      id = R.id.ll_music_volume_change;
      LinearLayout llMusicVolumeChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMusicVolumeChange == null) {
        break missingId;
      }

      // The root itself doubles as llPanel, so no lookup is needed. A root that is not a
      // LinearLayout throws ClassCastException here, only after the twelve lookups above have
      // succeeded.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.ll_select_bgm;
      LinearLayout llSelectBgm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectBgm == null) {
        break missingId;
      }

      id = R.id.music_audition;
      TextView musicAudition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicAudition == null) {
        break missingId;
      }

      id = R.id.music_description;
      TextView musicDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicDescription == null) {
        break missingId;
      }

      id = R.id.music_effect;
      TextView musicEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicEffect == null) {
        break missingId;
      }

      id = R.id.sb_bgm_volume;
      SeekBar sbBgmVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbBgmVolume == null) {
        break missingId;
      }

      id = R.id.sb_mic_volume;
      SeekBar sbMicVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbMicVolume == null) {
        break missingId;
      }

      id = R.id.sb_pitch_level;
      SeekBar sbPitchLevel = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbPitchLevel == null) {
        break missingId;
      }

      id = R.id.switch_music_audition;
      SwitchCompat switchMusicAudition = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMusicAudition == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bgm;
      TextView tvBgm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.tv_bgm_end_time;
      TextView tvBgmEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgmEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_select;
      TextView tvBgmSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgmSelect == null) {
        break missingId;
      }

      id = R.id.tv_bgm_start_time;
      TextView tvBgmStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgmStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_volume;
      TextView tvBgmVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgmVolume == null) {
        break missingId;
      }

      id = R.id.tv_mic_volume;
      TextView tvMicVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicVolume == null) {
        break missingId;
      }

      id = R.id.tv_pitch_level;
      TextView tvPitchLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPitchLevel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the root field,
      // giving the same object as llPanel.
      return new AudioEffectPanelBinding((LinearLayout) rootView, audioBgmRv, audioBtnSelectSong,
          audioChangeTypeRv, audioMainBgm, audioMainLl, audioReverbTypeRv, ibAudioBgmPlay,
          ivSelectSong, linkMusic, llMusicAudition, llMusicToneChange, llMusicVolumeChange, llPanel,
          llSelectBgm, musicAudition, musicDescription, musicEffect, sbBgmVolume, sbMicVolume,
          sbPitchLevel, switchMusicAudition, tvActor, tvBack, tvBgm, tvBgmEndTime, tvBgmSelect,
          tvBgmStartTime, tvBgmVolume, tvMicVolume, tvPitchLevel);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, in the form
    // package:id/name (for example one ending in id/tv_back), so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
