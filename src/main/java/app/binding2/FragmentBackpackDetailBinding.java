/*
 * Binds fragment_backpack_detail to a holder of its LinearLayout root, a StatusLayout and a
 * WrapRecyclerView. Either inflate overload creates the tree and delegates to bind. bind looks up
 * both children by id in order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding never has a missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class FragmentBackpackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final WrapRecyclerView rvBackpackList;

  public FragmentBackpackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull WrapRecyclerView rvBackpackList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rvBackpackList = rvBackpackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding to it is left to the attachToParent check,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_backpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are missing the error reports hl_status_hint.
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rv_backpack_list;
      WrapRecyclerView rvBackpackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBackpackList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws.
      return new FragmentBackpackDetailBinding((LinearLayout) rootView, hlStatusHint,
          rvBackpackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
