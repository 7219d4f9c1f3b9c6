/*
 * Binds a dialog layout rooted in a ConstraintLayout that holds a status layout, a close icon, a
 * refresh container, a title and a list. inflate builds the tree and delegates to bind, which
 * looks up the five children in a fixed order. Each lookup must succeed before the next runs; the
 * first failure stops the method and is reported by resource name. A returned binding therefore
 * always carries all five views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class ReceiverListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvOnlineAudienceList;

  /**
   * Assigns the views as passed; only bind verifies they exist, so direct callers must supply real
   * views themselves.
   */
  public ReceiverListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivCloseDialog,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TextView roomThemeTitle,
      @NonNull RecyclerView rvOnlineAudienceList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.ivCloseDialog = ivCloseDialog;
    this.rlStatusRefresh = rlStatusRefresh;
    this.roomThemeTitle = roomThemeTitle;
    this.rvOnlineAudienceList = rvOnlineAudienceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; adding the root to it happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With iv_close_dialog and rv_online_audience_list both absent, the exception names
      // iv_close_dialog, the earlier of the two lookups.
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      // The declared type drives the cast inside findChildViewById, so a same-id view of another
      // class throws ClassCastException here.
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.room_theme_title;
      TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      id = R.id.rv_online_audience_list;
      RecyclerView rvOnlineAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineAudienceList == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // a different type.
      return new ReceiverListDialogBinding((ConstraintLayout) rootView, hlStatusHint, ivCloseDialog,
          rlStatusRefresh, roomThemeTitle, rvOnlineAudienceList);
    }
    // Resolves the failing id to its full name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
