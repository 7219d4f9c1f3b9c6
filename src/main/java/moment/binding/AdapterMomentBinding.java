package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.module.moment.weight.MomentView;
import com.draratra.modules.moment.MomentResources;

import f.o0_2;
import f.q0_2;

import u3.b_2;
import u3.c_2;

/**
 * View binding for adapter_moment: a LinearLayout root wrapping one MomentView.
 */
public final class AdapterMomentBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final MomentView momentView;

  public AdapterMomentBinding(@o0_2 LinearLayout rootView, @o0_2 MomentView momentView) {
    this.rootView = rootView;
    this.momentView = momentView;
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
  public static AdapterMomentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AdapterMomentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(MomentResources.Layout.adapter_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AdapterMomentBinding bind(@o0_2 View rootView) {
    int id;
    // If the MomentView is not found, the exception names its id.
    missingId: {
      id = MomentResources.Id.moment_adapter_view;
      MomentView momentView = (MomentView) c_2.a(rootView, id);
      if (momentView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout.
      return new AdapterMomentBinding((LinearLayout) rootView, momentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
