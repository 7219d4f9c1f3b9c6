package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds tab_item_dark_design: a title and a line view under a RelativeLayout root.
 */
public final class TabItemDarkDesignBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ShapeTextView tvTabDesignTitle;

  @o0_2
  public final View vTabDesignLine;

  /**
   * Stores both views unchecked. bind() is the checked path.
   */
  public TabItemDarkDesignBinding(@o0_2 RelativeLayout rootView,
      @o0_2 ShapeTextView tvTabDesignTitle, @o0_2 View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static TabItemDarkDesignBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TabItemDarkDesignBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.tab_item_dark_design, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TabItemDarkDesignBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = (ShapeTextView) c_2.a(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // No cast, since the field is a plain View. Any view type with this id is accepted.
      View vTabDesignLine = c_2.a(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new TabItemDarkDesignBinding((RelativeLayout) rootView, tvTabDesignTitle,
          vTabDesignLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
