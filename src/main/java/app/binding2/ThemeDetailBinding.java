package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

/**
 * Binding for the theme detail fragment: a status layout and a store list under a ConstraintLayout
 * root.
 */
public final class ThemeDetailBinding implements u3.b_2 {
  @f.o0_2
  public final ConstraintLayout rootView;

  @f.o0_2
  public final StatusLayout hlStatusHint;

  @f.o0_2
  public final WrapRecyclerView rvStoreList;

  public ThemeDetailBinding(@f.o0_2 ConstraintLayout rootView,
      @f.o0_2 StatusLayout hlStatusHint, @f.o0_2 WrapRecyclerView rvStoreList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rvStoreList = rvStoreList;
  }

  @f.o0_2
  public ConstraintLayout getRootView() {
    return rootView;
  }
  
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  @f.o0_2
  public static ThemeDetailBinding inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static ThemeDetailBinding inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. hl_status_hint is checked before rv_store_list, so it is
   * reported when both are missing.
   */
  @f.o0_2
  public static ThemeDetailBinding bind(@f.o0_2 View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = (StatusLayout) u3.c_2.a(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      // A view with this id that is not a WrapRecyclerView throws ClassCastException instead of
      // being reported as missing.
      WrapRecyclerView rvStoreList = (WrapRecyclerView) u3.c_2.a(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      return new ThemeDetailBinding((ConstraintLayout) rootView, hlStatusHint, rvStoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
