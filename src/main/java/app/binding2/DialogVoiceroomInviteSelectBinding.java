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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the root and five required children of dialog_voiceroom_invite_select. bind rejects the
 * layout if any child is absent.
 */
public final class DialogVoiceroomInviteSelectBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final RelativeLayout closeSeat;

  @o0_2
  public final ImageView ivCloseSeat;

  @o0_2
  public final TextView roomThemeTitle;

  @o0_2
  public final RecyclerView rvPusherList;

  @o0_2
  public final TextView tvCloseSeat;

  public DialogVoiceroomInviteSelectBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 RelativeLayout closeSeat, @o0_2 ImageView ivCloseSeat,
      @o0_2 TextView roomThemeTitle, @o0_2 RecyclerView rvPusherList,
      @o0_2 TextView tvCloseSeat) {
    this.rootView = rootView;
    this.closeSeat = closeSeat;
    this.ivCloseSeat = ivCloseSeat;
    this.roomThemeTitle = roomThemeTitle;
    this.rvPusherList = rvPusherList;
    this.tvCloseSeat = tvCloseSeat;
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
  public static DialogVoiceroomInviteSelectBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogVoiceroomInviteSelectBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so the cast in bind sees
    // the expected type.
    View root = inflater.inflate(R.layout.dialog_voiceroom_invite_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogVoiceroomInviteSelectBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view not found. If several
    // are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.close_seat;
      RelativeLayout closeSeat = (RelativeLayout) c_2.a(rootView, id);
      if (closeSeat == null) {
        break missingId;
      }

      id = R.id.iv_close_seat;
      ImageView ivCloseSeat = (ImageView) c_2.a(rootView, id);
      if (ivCloseSeat == null) {
        break missingId;
      }

      id = R.id.room_theme_title;
      TextView roomThemeTitle = (TextView) c_2.a(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      id = R.id.rv_pusher_list;
      RecyclerView rvPusherList = (RecyclerView) c_2.a(rootView, id);
      if (rvPusherList == null) {
        break missingId;
      }

      id = R.id.tv_close_seat;
      TextView tvCloseSeat = (TextView) c_2.a(rootView, id);
      if (tvCloseSeat == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new DialogVoiceroomInviteSelectBinding((ConstraintLayout) rootView, closeSeat,
          ivCloseSeat, roomThemeTitle, rvPusherList, tvCloseSeat);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
