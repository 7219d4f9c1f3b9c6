/*
 * Binds the popular-section header: a banner, three ConstraintLayout groups and, for each group,
 * three image views and one text view. inflate builds the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up sixteen child views in a fixed order, breaks
 * out at the first one missing and throws with that id's resource name; only if all are found does
 * it build the binding. The headerPopular field is not looked up but taken from the root itself,
 * so it and rootView are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.draratra.android.R;

public final class HeaderPopularBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ConstraintLayout clCharm;

  @NonNull
  public final ConstraintLayout clContribute;

  @NonNull
  public final ConstraintLayout clRoom;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout headerPopular;

  @NonNull
  public final AppCompatImageView ivCharm1;

  @NonNull
  public final AppCompatImageView ivCharm2;

  @NonNull
  public final AppCompatImageView ivCharm3;

  @NonNull
  public final AppCompatImageView ivContribute1;

  @NonNull
  public final AppCompatImageView ivContribute2;

  @NonNull
  public final AppCompatImageView ivContribute3;

  @NonNull
  public final AppCompatImageView ivRoom1;

  @NonNull
  public final AppCompatImageView ivRoom2;

  @NonNull
  public final AppCompatImageView ivRoom3;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final AppCompatTextView tvContribute;

  @NonNull
  public final AppCompatTextView tvRoom;

  /**
   * Argument order must match the order bind passes; since nine of the arguments share the type
   * AppCompatImageView, swapping two of them would still compile but bind the wrong views.
   */
  public HeaderPopularBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull ConstraintLayout clCharm,
      @NonNull ConstraintLayout clContribute, @NonNull ConstraintLayout clRoom,
      @NonNull LinearLayout headerPopular, @NonNull AppCompatImageView ivCharm1,
      @NonNull AppCompatImageView ivCharm2, @NonNull AppCompatImageView ivCharm3,
      @NonNull AppCompatImageView ivContribute1, @NonNull AppCompatImageView ivContribute2,
      @NonNull AppCompatImageView ivContribute3, @NonNull AppCompatImageView ivRoom1,
      @NonNull AppCompatImageView ivRoom2, @NonNull AppCompatImageView ivRoom3,
      @NonNull AppCompatTextView tvCharm, @NonNull AppCompatTextView tvContribute,
      @NonNull AppCompatTextView tvRoom) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.clCharm = clCharm;
    this.clContribute = clContribute;
    this.clRoom = clRoom;
    this.headerPopular = headerPopular;
    this.ivCharm1 = ivCharm1;
    this.ivCharm2 = ivCharm2;
    this.ivCharm3 = ivCharm3;
    this.ivContribute1 = ivContribute1;
    this.ivContribute2 = ivContribute2;
    this.ivContribute3 = ivContribute3;
    this.ivRoom1 = ivRoom1;
    this.ivRoom2 = ivRoom2;
    this.ivRoom3 = ivRoom3;
    this.tvCharm = tvCharm;
    this.tvContribute = tvContribute;
    this.tvRoom = tvRoom;
  }

  /**
   * Same object as getRoot, typed as LinearLayout to spare callers a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.header_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPopularBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run banner first and tv_room last, and the first one that returns null ends them:
    // control jumps past the return to the throw below, where id still holds that view's id, so
    // later missing views go unreported.
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.cl_charm;
      ConstraintLayout clCharm = ViewBindings.findChildViewById(rootView, id);
      if (clCharm == null) {
        break missingId;
      }

      id = R.id.cl_contribute;
      ConstraintLayout clContribute = ViewBindings.findChildViewById(rootView, id);
      if (clContribute == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      // The root stands in for headerPopular, so this step cannot report a missing view; a root
      // that is not a LinearLayout fails here with ClassCastException after the four lookups above
      // have passed.
      LinearLayout headerPopular = (LinearLayout) rootView;

      id = R.id.iv_charm_1;
      AppCompatImageView ivCharm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm1 == null) {
        break missingId;
      }

      id = R.id.iv_charm_2;
      AppCompatImageView ivCharm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm2 == null) {
        break missingId;
      }

      id = R.id.iv_charm_3;
      AppCompatImageView ivCharm3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm3 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_1;
      AppCompatImageView ivContribute1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute1 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_2;
      AppCompatImageView ivContribute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute2 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_3;
      AppCompatImageView ivContribute3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute3 == null) {
        break missingId;
      }

      id = R.id.iv_room_1;
      AppCompatImageView ivRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom1 == null) {
        break missingId;
      }

      id = R.id.iv_room_2;
      AppCompatImageView ivRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom2 == null) {
        break missingId;
      }

      id = R.id.iv_room_3;
      AppCompatImageView ivRoom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom3 == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      AppCompatTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      AppCompatTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as headerPopular, so both fields refer
      // to one view.
      return new HeaderPopularBinding((LinearLayout) rootView, bannerGuideContent, clCharm,
          clContribute, clRoom, headerPopular, ivCharm1, ivCharm2, ivCharm3, ivContribute1,
          ivContribute2, ivContribute3, ivRoom1, ivRoom2, ivRoom3, tvCharm, tvContribute, tvRoom);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
