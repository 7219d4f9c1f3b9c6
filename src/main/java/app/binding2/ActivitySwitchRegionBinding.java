package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds activity_switch_region: a LinearLayout root with one list, rvLanguageList.
 */
public final class ActivitySwitchRegionBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final WrapRecyclerView rvLanguageList;

  /**
   * Stores both references unchecked. bind() is what guarantees the list exists.
   */
  public ActivitySwitchRegionBinding(@o0_2 LinearLayout rootView,
      @o0_2 WrapRecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.rvLanguageList = rvLanguageList;
  }

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ActivitySwitchRegionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivitySwitchRegionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params. The flag below controls
    // attaching.
    View root = inflater.inflate(R.layout.activity_switch_region, parent, false);
    // parent must be non-null on this branch or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivitySwitchRegionBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_language_list;
      WrapRecyclerView rvLanguageList = (WrapRecyclerView) c_2.a(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // Only rv_language_list is checked. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ActivitySwitchRegionBinding((LinearLayout) rootView, rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
