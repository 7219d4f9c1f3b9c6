/*
 * Binds the activity_fans layout to typed view fields: inflate builds the tree unattached,
 * optionally adds it to a parent, then passes it to bind, which looks up three required children
 * by id. Each field is final and set once in the constructor, so a binding always refers to the
 * tree it was built from. A missing child makes bind throw with that id's resource name rather
 * than return a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  public ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs, while
    // the parent still supplies layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in order, so the error names the first missing child: with hl_status_hint found
    // and the other two absent, id stays at rl_status_refresh.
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

      return new ActivityFansBinding((LinearLayout) rootView, hlStatusHint, rlStatusRefresh,
          rvStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
