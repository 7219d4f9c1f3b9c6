/*
 * Binds the fragment_roomlist_popular layout, whose ConstraintLayout root holds a StatusLayout, a
 * SmartRefreshLayout, a WrapRecyclerView and a FloatingActionButton. Both inflate overloads end in
 * bind. bind looks the four children up in a fixed order and builds the object only once every one
 * is found. The constructor only stores what it is given, so it can also take views found some
 * other way.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class FragmentRoomlistPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final SmartRefreshLayout statusRefresh;

  @NonNull
  public final WrapRecyclerView statusList;

  @NonNull
  public final FloatingActionButton scrollToTopButton;

  /**
   * The parameters keep the ID-based names (hlStatusHint, rlStatusRefresh, rvStatusList), while
   * the fields drop those prefixes. The argument order is the order bind passes them in.
   */
  public FragmentRoomlistPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull WrapRecyclerView rvStatusList, @NonNull FloatingActionButton scrollToTopButton) {
    this.rootView = rootView;
    this.statusHint = hlStatusHint;
    this.statusRefresh = rlStatusRefresh;
    this.statusList = rvStatusList;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomlistPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomlistPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent while still returning the inflated
    // root for bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_roomlist_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomlistPopularBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each lookup searches the descendants of rootView. The first null breaks out of the block,
    // which skips the later lookups and the return. The exception therefore names only the first
    // missing ID. For example, if rl_status_refresh is absent, hl_status_hint was already found
    // and id holds rl_status_refresh.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      FloatingActionButton scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      return new FragmentRoomlistPopularBinding((ConstraintLayout) rootView, hlStatusHint,
          rlStatusRefresh, rvStatusList, scrollToTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
