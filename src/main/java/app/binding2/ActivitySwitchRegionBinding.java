/*
 * Binds the activity_switch_region layout: a LinearLayout root with one WrapRecyclerView looked up
 * by id. Either inflate path ends in bind, which returns the pair of references or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySwitchRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView rvLanguageList;

  public ActivitySwitchRegionBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.rvLanguageList = rvLanguageList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, and the
    // manual addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_switch_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_language_list;
      WrapRecyclerView rvLanguageList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view tree is not a
      // LinearLayout.
      return new ActivitySwitchRegionBinding((LinearLayout) rootView, rvLanguageList);
    }
    // getResourceName turns the int id into its package:type/name form, so the message ends in
    // id/rv_language_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
