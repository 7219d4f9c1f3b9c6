/*
 * Wraps the views of the guild list screen layout in one object whose public final fields hold
 * each required child, so callers reach them without repeated lookups. Callers either inflate the
 * layout, which then calls bind on the new root, or call bind on a root they already have. bind
 * looks up four child ids in turn and throws, naming the first one it cannot find. The root must
 * be a ConstraintLayout, since bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuildListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivNotification;

  @NonNull
  public final WrapRecyclerView rvGuildList;

  @NonNull
  public final TitleBar tbGuild;

  @NonNull
  public final TextView tvGuildCreate;

  public ActivityGuildListBinding(@NonNull ConstraintLayout rootView, @NonNull View ivNotification,
      @NonNull WrapRecyclerView rvGuildList, @NonNull TitleBar tbGuild,
      @NonNull TextView tvGuildCreate) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.rvGuildList = rvGuildList;
    this.tbGuild = tbGuild;
    this.tvGuildCreate = tvGuildCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply while attachment waits for
    // the next step; when attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_guild_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path below, which uses the id stored last.
    missingId: {
      id = R.id.iv_notification;
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rv_guild_list;
      WrapRecyclerView rvGuildList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuildList == null) {
        break missingId;
      }

      id = R.id.tb_guild;
      TitleBar tbGuild = ViewBindings.findChildViewById(rootView, id);
      if (tbGuild == null) {
        break missingId;
      }

      id = R.id.tv_guild_create;
      TextView tvGuildCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildCreate == null) {
        break missingId;
      }

      return new ActivityGuildListBinding((ConstraintLayout) rootView, ivNotification, rvGuildList,
          tbGuild, tvGuildCreate);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
