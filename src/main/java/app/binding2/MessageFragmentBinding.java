/*
 * Binds the message_fragment layout into a ViewBinding holding the ConstraintLayout root and five
 * children found by id. The children are a plain View, an image view, a FrameLayout, a
 * RecyclerView and a NestedViewPager. inflate loads the layout and hands its root to bind. bind
 * looks the children up in a fixed order and throws on the first absent one, so a returned binding
 * has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.NestedViewPager;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View ivFriendNotification;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivMessageNotification;

  @androidx.annotation.NonNull
  public final FrameLayout layoutMessageNotification;

  @androidx.annotation.NonNull
  public final RecyclerView rvHomeTab;

  @androidx.annotation.NonNull
  public final NestedViewPager vpHomePager;

  public MessageFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View ivFriendNotification, @androidx.annotation.NonNull AppCompatImageView ivMessageNotification,
      @androidx.annotation.NonNull FrameLayout layoutMessageNotification, @androidx.annotation.NonNull RecyclerView rvHomeTab,
      @androidx.annotation.NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ivFriendNotification = ivFriendNotification;
    this.ivMessageNotification = ivMessageNotification;
    this.layoutMessageNotification = layoutMessageNotification;
    this.rvHomeTab = rvHomeTab;
    this.vpHomePager = vpHomePager;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MessageFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MessageFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // The five lookups run in order, and the first null breaks out with id still naming it. For
    // example, if rv_home_tab is missing, the first three succeed and id becomes R.id.rv_home_tab.
    // The break then skips vp_home_pager, and the exception names rv_home_tab.
    missingId: {
      id = R.id.iv_friend_notification;
      View ivFriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNotification == null) {
        break missingId;
      }

      id = R.id.iv_message_notification;
      // Each typed lookup also checks the view's class. A mismatch throws ClassCastException at
      // the assignment rather than taking the break.
      AppCompatImageView ivMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNotification == null) {
        break missingId;
      }

      id = R.id.layout_message_notification;
      FrameLayout layoutMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageNotification == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      // A view under this id that is not a NestedViewPager fails the cast check here.
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The constructor takes the views by position in this order. The root must be a
      // ConstraintLayout, or the cast throws.
      return new MessageFragmentBinding((ConstraintLayout) rootView, ivFriendNotification,
          ivMessageNotification, layoutMessageNotification, rvHomeTab, vpHomePager);
    }
    // Reached only through a break, so id is always one of the five ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
