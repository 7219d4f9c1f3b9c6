/*
 * Gives typed access to a room chat emoji item: a ConstraintLayout root holding an SVGAImageView
 * and a plain ImageView. The inflate overloads pass the inflated root to bind. bind requires both
 * children and throws NullPointerException naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

public final class ItemRoomChatEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView idSvgView;

  @NonNull
  public final ImageView ivEmoji;

  public ItemRoomChatEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView idSvgView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.idSvgView = idSvgView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_room_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatEmojiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // The SVGA view is checked first, so if both views are missing the message names
      // id_svg_view.
      id = R.id.id_svg_view;
      SVGAImageView idSvgView = ViewBindings.findChildViewById(rootView, id);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRoomChatEmojiBinding((ConstraintLayout) rootView, idSvgView, ivEmoji);
    }
    // The message carries the full resource name, for example "package:id/iv_emoji" when only the
    // emoji image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
