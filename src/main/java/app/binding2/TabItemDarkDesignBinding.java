/*
 * Binds the tab_item_dark_design layout: a RelativeLayout root with a ShapeTextView title and a
 * line view, both found by id. bind resolves the title first, then the line. It either returns a
 * binding with all three references or throws naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemDarkDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabDesignTitle;

  /**
   * Kept as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vTabDesignLine;

  public TabItemDarkDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static TabItemDarkDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDarkDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the RelativeLayout root comes back for bind; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.tab_item_dark_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDarkDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // No cast here, unlike the title lookup, so only absence of v_tab_design_line can fail this
      // step.
      View vTabDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      return new TabItemDarkDesignBinding((RelativeLayout) rootView, tvTabDesignTitle,
          vTabDesignLine);
    }
    // For example, a layout lacking tv_tab_design_title stops at the first check, and the message
    // names tv_tab_design_title even if v_tab_design_line is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
