/*
 * Binds the theme detail fragment layout: a ConstraintLayout root containing a StatusLayout and a
 * WrapRecyclerView. inflate creates the tree from fragment_theme_detail, optionally attaches it,
 * and hands the root to bind. bind checks hl_status_hint before rv_store_list. It either builds
 * the binding from both or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class ThemeDetailBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Set only through the constructor; bind supplies the view with id hl_status_hint.
   */
  @androidx.annotation.NonNull
  public final StatusLayout hlStatusHint;

  /**
   * Must be a WrapRecyclerView or subclass; bind fills it from id rv_store_list.
   */
  @androidx.annotation.NonNull
  public final WrapRecyclerView rvStoreList;

  public ThemeDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull StatusLayout hlStatusHint, @androidx.annotation.NonNull WrapRecyclerView rvStoreList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rvStoreList = rvStoreList;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
  
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ThemeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ThemeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView on a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ThemeDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = (StatusLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      // If the status view was found but this one is missing, id still holds rv_store_list when
      // the block breaks, so the message names it.
      WrapRecyclerView rvStoreList = (WrapRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      // Both children exist at this point, so only the root cast can still fail.
      return new ThemeDetailBinding((ConstraintLayout) rootView, hlStatusHint, rvStoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
