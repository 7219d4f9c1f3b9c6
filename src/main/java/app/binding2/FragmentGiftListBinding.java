/*
 * Binds the gift list fragment layout: a NestedLinearLayout root holding one RecyclerView. inflate
 * builds the layout and passes its root to bind. bind finds the list by id and returns a binding
 * holding both views, or throws with the id's name when the list is absent. The binding holds no
 * state beyond these two views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.NestedLinearLayout;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final NestedLinearLayout rootView;

  /**
   * The list found beneath the root; the binding sets no adapter or layout manager on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView giftList;

  public FragmentGiftListBinding(@androidx.annotation.NonNull NestedLinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView giftList) {
    this.rootView = rootView;
    this.giftList = giftList;
  }

  @androidx.annotation.NonNull
  public NestedLinearLayout getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so nothing attaches it and it gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the optional addView is the only attach; it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentGiftListBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.rv_gift;
      // A null result means no rv_gift exists below the root, which leads to the exception after
      // the block.
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      // The root must be a NestedLinearLayout, or this cast throws ClassCastException.
      return new FragmentGiftListBinding((NestedLinearLayout) rootView, giftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
