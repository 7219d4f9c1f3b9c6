/*
 * Binds the music playlist row layout, a ConstraintLayout root with an avatar image, delete and
 * play-or-pause icons, and artist and name text views. inflate creates the tree and passes it to
 * bind. bind takes the root itself as clRoot, then finds the five child views in order, throwing a
 * NullPointerException that names the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemMusicPlaylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivDeleteMusic;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  public ItemMusicPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivDeleteMusic, @NonNull ImageView ivPlayOrPause,
      @NonNull TextView tvArtist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgAvatar = imgAvatar;
    this.ivDeleteMusic = ivDeleteMusic;
    this.ivPlayOrPause = ivPlayOrPause;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself carries this view, so it is taken by cast instead of by findChildViewById,
      // which searches only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_music;
      ImageView ivDeleteMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMusicPlaylistBinding((ConstraintLayout) rootView, clRoot, imgAvatar,
          ivDeleteMusic, ivPlayOrPause, tvArtist, tvName);
    }
    // Example: if tv_artist is missing, the avatar and both icon lookups succeed and id is
    // R.id.tv_artist. The message names that id, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
