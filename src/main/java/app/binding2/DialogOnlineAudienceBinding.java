/*
 * Gives typed access to the dialog_online_audience layout: a ConstraintLayout root holding a close
 * icon, a SmartRefreshLayout, a title TextView and a RecyclerView. bind resolves the four children
 * by id in that order and stops at the first one that is absent, throwing with its resource name.
 * On success every field refers to a view inside the same root. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOnlineAudienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvOnlineAudienceList;

  public DialogOnlineAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TextView roomThemeTitle, @NonNull RecyclerView rvOnlineAudienceList) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rlStatusRefresh = rlStatusRefresh;
    this.roomThemeTitle = roomThemeTitle;
    this.rvOnlineAudienceList = rvOnlineAudienceList;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineAudienceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If, for example, the close icon is found but the refresh
    // layout is not, id still equals R.id.rl_status_refresh when the block is left, and that is
    // the name the message reports.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new DialogOnlineAudienceBinding((ConstraintLayout) rootView, ivCloseDialog,
          rlStatusRefresh, roomThemeTitle, rvOnlineAudienceList);
    }
    // Only the first missing view is reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; the view is attached by addView just
    // below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
