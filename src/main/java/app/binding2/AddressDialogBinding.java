package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references for address_dialog: the close icon, tab list, title and pager. bind creates an
 * instance only after all four are found.
 */
public final class AddressDialogBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout rootView;

  @o0_2
  public final AppCompatImageView ivAddressCloser;

  @o0_2
  public final RecyclerView rvAddressTab;

  @o0_2
  public final AppCompatTextView tvAddressTitle;

  @o0_2
  public final ViewPager2 vpAddressPager;

  public AddressDialogBinding(@o0_2 ShapeLinearLayout rootView,
      @o0_2 AppCompatImageView ivAddressCloser, @o0_2 RecyclerView rvAddressTab,
      @o0_2 AppCompatTextView tvAddressTitle, @o0_2 ViewPager2 vpAddressPager) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.rvAddressTab = rvAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressPager = vpAddressPager;
  }

  @o0_2
  public ShapeLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static AddressDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AddressDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not parent, which bind requires. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    // parent must be non-null when attachToParent is true. If bind then throws, the root is left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AddressDialogBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in field order. If both rv_address_tab and vp_address_pager are absent, only
    // rv_address_tab is named.
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = (AppCompatImageView) c_2.a(rootView, id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.rv_address_tab;
      RecyclerView rvAddressTab = (RecyclerView) c_2.a(rootView, id);
      if (rvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = (AppCompatTextView) c_2.a(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_pager;
      ViewPager2 vpAddressPager = (ViewPager2) c_2.a(rootView, id);
      if (vpAddressPager == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout. Any other type throws ClassCastException here, after
      // every child was found.
      return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressCloser, rvAddressTab,
          tvAddressTitle, vpAddressPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
