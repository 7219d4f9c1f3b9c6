/*
 * Wraps the fragment_guild_invite_list layout, whose root must be a ConstraintLayout. inflate
 * creates the views and passes the root to bind, which looks up a RecyclerView, a title TextView
 * and a plain View by ID, in that order. The first one not found aborts binding with a
 * NullPointerException that names its resource; otherwise all three are kept, with the root, in
 * final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildInviteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvInviteTitle;

  /**
   * Held as a plain View, so a widget of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopBar;

  public GuildInviteListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvInviteTitle, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvInviteTitle = tvInviteTitle;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching but with the parent's layout params; the view is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guild_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildInviteListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException only for layouts that are otherwise complete.
      return new GuildInviteListBinding((ConstraintLayout) rootView, rvContent, tvInviteTitle,
          viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
