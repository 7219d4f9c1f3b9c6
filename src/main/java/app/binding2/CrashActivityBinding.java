/*
 * Holds typed references to the views of the crash_activity layout, whose root is a DrawerLayout.
 * Both inflate overloads inflate that layout and end in bind, and callers that already have the
 * root view can call bind directly. bind looks up eight child views by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id's
 * resource. It builds the binding only when every lookup succeeds. crashDrawer and rootView hold
 * the same DrawerLayout, because bind casts the root for both.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters, so
   * drawer state read or changed here is the root's own state.
   */
  @NonNull
  public final DrawerLayout crashDrawer;

  @NonNull
  public final AppCompatImageView crashInfoIcon;

  @NonNull
  public final AppCompatImageView crashRestartIcon;

  @NonNull
  public final AppCompatImageView crashShareIcon;

  @NonNull
  public final LinearLayout crashBar;

  @NonNull
  public final LinearLayout crashInfoLayout;

  @NonNull
  public final AppCompatTextView crashInfoText;

  @NonNull
  public final AppCompatTextView crashMessageText;

  @NonNull
  public final AppCompatTextView crashTitleText;

  /**
   * Stores the given views without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has found its view.
   */
  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlCrashDrawer,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.crashDrawer = dlCrashDrawer;
    this.crashInfoIcon = ivCrashInfo;
    this.crashRestartIcon = ivCrashRestart;
    this.crashShareIcon = ivCrashShare;
    this.crashBar = llCrashBar;
    this.crashInfoLayout = llCrashInfo;
    this.crashInfoText = tvCrashInfo;
    this.crashMessageText = tvCrashMessage;
    this.crashTitleText = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs;
    // if the inflater attached it, the parent would be returned instead.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view error.
      DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;

      id = R.id.iv_crash_info;
      // findChildViewById searches the root's descendants; a null result means no view with this
      // id exists and jumps to the error path below.
      AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Example: if iv_crash_restart is absent, id still holds R.id.iv_crash_restart,
    // getResourceName turns it into its package:type/entry name, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
