/*
 * Wraps the dialog_voiceroom_invite_select layout with typed references to its root
 * ConstraintLayout and five named children: the close-seat row, its icon and label, the theme
 * title and the pusher list. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order and either returns a complete binding or throws naming the first child
 * it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVoiceroomInviteSelectBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeSeat;

  @NonNull
  public final ImageView ivCloseSeat;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvPusherList;

  @NonNull
  public final TextView tvCloseSeat;

  /**
   * Stores the views as given without checks; when built through bind, none of them is null.
   */
  public DialogVoiceroomInviteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeSeat, @NonNull ImageView ivCloseSeat,
      @NonNull TextView roomThemeTitle, @NonNull RecyclerView rvPusherList,
      @NonNull TextView tvCloseSeat) {
    this.rootView = rootView;
    this.closeSeat = closeSeat;
    this.ivCloseSeat = ivCloseSeat;
    this.roomThemeTitle = roomThemeTitle;
    this.rvPusherList = rvPusherList;
    this.tvCloseSeat = tvCloseSeat;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as plain View for callers that need only the interface
   * type.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceroomInviteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the view is added only by the explicit
   * addView. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogVoiceroomInviteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voiceroom_invite_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceroomInviteSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in declaration order, and each overwrites id before it searches. If
    // room_theme_title is missing, close_seat and iv_close_seat have already been found, but they
    // are discarded and no binding is built.
    missingId: {
      id = R.id.close_seat;
      RelativeLayout closeSeat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeSeat == null) {
        break missingId;
      }

      id = R.id.iv_close_seat;
      ImageView ivCloseSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSeat == null) {
        break missingId;
      }

      id = R.id.room_theme_title;
      TextView roomThemeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      id = R.id.rv_pusher_list;
      RecyclerView rvPusherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPusherList == null) {
        break missingId;
      }

      id = R.id.tv_close_seat;
      TextView tvCloseSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSeat == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. Casting the root assumes the layout's
      // top element is a ConstraintLayout.
      return new DialogVoiceroomInviteSelectBinding((ConstraintLayout) rootView, closeSeat,
          ivCloseSeat, roomThemeTitle, rvPusherList, tvCloseSeat);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
