package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binds item_local_music. Field names drop the prefixes of their IDs; for example, tv_artist is
 * stored in artist.
 */
public final class ItemLocalMusicBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout contentLayout;

  @o0_2
  public final ImageView avatar;

  @o0_2
  public final ImageView addPlaylist;

  @o0_2
  public final TextView artist;

  @o0_2
  public final TextView name;

  /**
   * Parameters follow the layout IDs and map to renamed fields: clRoot to contentLayout, imgAvatar
   * to avatar, ivAddPlaylist to addPlaylist, tvArtist to artist, tvName to name.
   */
  public ItemLocalMusicBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout clRoot, @o0_2 ImageView imgAvatar,
      @o0_2 ImageView ivAddPlaylist, @o0_2 TextView tvArtist, @o0_2 TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = clRoot;
    this.avatar = imgAvatar;
    this.addPlaylist = ivAddPlaylist;
    this.artist = tvArtist;
    this.name = tvName;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ItemLocalMusicBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemLocalMusicBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemLocalMusicBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself and is taken before any ID is set. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = c_2.a(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_add_playlist;
      ImageView ivAddPlaylist = c_2.a(rootView, id);
      if (ivAddPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = c_2.a(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLocalMusicBinding((ConstraintLayout) rootView, clRoot, imgAvatar,
          ivAddPlaylist, tvArtist, tvName);
    }
    // id is always assigned by this point, since every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
