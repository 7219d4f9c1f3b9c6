/*
 * Binds the item_local_music layout: a ConstraintLayout root holding two ImageViews and two
 * TextViews. inflate creates the tree and forwards it to bind. bind resolves the four children by
 * id and throws a NullPointerException naming the first absent one, so a built instance has no
 * null field. Constructor parameter names follow the layout ids, while the public fields use
 * shorter names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocalMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a separate child: bind passes the same cast object for both this
   * field and rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView addPlaylist;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView name;

  public ItemLocalMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivAddPlaylist, @NonNull TextView tvArtist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = clRoot;
    this.avatar = imgAvatar;
    this.addPlaylist = ivAddPlaylist;
    this.artist = tvArtist;
    this.name = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view, though a given parent still provides
    // layout params. Attaching happens only through addView below, which fails if the flag is true
    // and the parent is null.
    View root = inflater.inflate(R.layout.item_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that when one returns null and breaks out, the message below
    // names that id. For example, a missing tv_artist reports tv_artist, and tv_name is never
    // searched.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_add_playlist;
      ImageView ivAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLocalMusicBinding((ConstraintLayout) rootView, clRoot, imgAvatar,
          ivAddPlaylist, tvArtist, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
