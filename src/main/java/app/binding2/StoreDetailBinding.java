/*
 * Binds the fragment_store_detail layout and keeps a ConstraintLayout root plus six required
 * children of custom and library view types. Inflation goes through either inflate overload into
 * bind, and bind can also take a tree built elsewhere. Each child is found by id in turn. The
 * first absent one stops binding with a NullPointerException that names its resource, so a partly
 * filled instance is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class StoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 evaView;

  @NonNull
  public final FrameLayout flSvgContainer;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WrapRecyclerView rvStoreList;

  @NonNull
  public final SVGAImageView sgProps;

  public StoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EvaAnimViewV3 evaView,
      @NonNull FrameLayout flSvgContainer, @NonNull StatusLayout hlStatusHint,
      @NonNull ImageView ivClose, @NonNull WrapRecyclerView rvStoreList,
      @NonNull SVGAImageView sgProps) {
    this.rootView = rootView;
    this.evaView = evaView;
    this.flSvgContainer = flSvgContainer;
    this.hlStatusHint = hlStatusHint;
    this.ivClose = ivClose;
    this.rvStoreList = rvStoreList;
    this.sgProps = sgProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot build layout params for the root, so its XML width and height
    // are dropped; the three-argument overload avoids this when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      // parent is used here with no null check, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eva_view;
      EvaAnimViewV3 evaView = ViewBindings.findChildViewById(rootView, id);
      if (evaView == null) {
        break missingId;
      }

      id = R.id.fl_svg_container;
      FrameLayout flSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSvgContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      // iv_close is the same id name that RedPacketCenterBinding uses; each binding searches only
      // under its own root, so the two lookups do not affect each other.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      // The result is cast to WrapRecyclerView, so a layout view of another class fails with
      // ClassCastException here, not with the missing-id message.
      WrapRecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.sg_props;
      SVGAImageView sgProps = ViewBindings.findChildViewById(rootView, id);
      if (sgProps == null) {
        break missingId;
      }

      return new StoreDetailBinding((ConstraintLayout) rootView, evaView, flSvgContainer,
          hlStatusHint, ivClose, rvStoreList, sgProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
