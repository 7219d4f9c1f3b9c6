/*
 * Binds the adapter_moment layout, whose LinearLayout root wraps a single MomentView found by
 * moment_adapter_view. The inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, and pass the root to bind. bind throws a NullPointerException naming the id
 * when the MomentView is missing.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.module.moment.weight.MomentView;
import com.draratra.modules.moment.MomentResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMomentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MomentView momentView;

  public AdapterMomentBinding(@NonNull LinearLayout rootView, @NonNull MomentView momentView) {
    this.rootView = rootView;
    this.momentView = momentView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as a plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static AdapterMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MomentResources.Layout.adapter_moment, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added with addView
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MomentResources.Id.moment_adapter_view;
      MomentView momentView = (MomentView) ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind works only on the root of this layout.
      return new AdapterMomentBinding((LinearLayout) rootView, momentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
