package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

public final class UserAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView rvAlbumList;

  @NonNull
  public final TitleBar tbGuild;

  public UserAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView rvAlbumList, @NonNull TitleBar tbGuild) {
    this.rootView = rootView;
    this.rvAlbumList = rvAlbumList;
    this.tbGuild = tbGuild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_user_album, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_album_list;
      WrapRecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumList == null) {
        break missingId;
      }

      id = R.id.tb_guild;
      TitleBar tbGuild = ViewBindings.findChildViewById(rootView, id);
      if (tbGuild == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new UserAlbumBinding((LinearLayout) rootView, rvAlbumList, tbGuild);
    }
    // Example: if rv_album_list exists but tb_guild does not, id still holds R.id.tb_guild, so the
    // message names tb_guild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
