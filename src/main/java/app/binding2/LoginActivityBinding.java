/*
 * Holds typed references to the login_activity layout: a ConstraintLayout root with twelve
 * required descendants. These are three ConstraintLayout sections, a logo and a phone icon, two
 * LinearLayout containers, four TextViews and a VideoView. bind checks the ids one after another,
 * in the order the fields are declared, and builds the binding only when all twelve are found, so
 * a caller holding a binding can use any field without a null check. inflate inflates the layout,
 * optionally adds it to a parent, and then runs bind on the new tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final ConstraintLayout clLoginChannel;

  @NonNull
  public final ConstraintLayout clLoginFacebook;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTestTips;

  @NonNull
  public final VideoView vvPlayerViewVideo;

  /**
   * The constructor is public, so a binding can also be built directly from views; it stores its
   * arguments as given and does none of the checks that bind makes.
   */
  public LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginAccount, @NonNull ConstraintLayout clLoginChannel,
      @NonNull ConstraintLayout clLoginFacebook, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ImageView ivLoginPhone, @NonNull LinearLayout llLoginBody,
      @NonNull LinearLayout llLoginOther, @NonNull TextView tvAgree, @NonNull TextView tvProtocol,
      @NonNull TextView tvService, @NonNull TextView tvTestTips,
      @NonNull VideoView vvPlayerViewVideo) {
    this.rootView = rootView;
    this.clLoginAccount = clLoginAccount;
    this.clLoginChannel = clLoginChannel;
    this.clLoginFacebook = clLoginFacebook;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginPhone = ivLoginPhone;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.tvAgree = tvAgree;
    this.tvProtocol = tvProtocol;
    this.tvService = tvService;
    this.tvTestTips = tvTestTips;
    this.vvPlayerViewVideo = vvPlayerViewVideo;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * bind is the only path that checks the views: each inflate overload ends here, and a layout
   * edit that drops any of the twelve ids makes this method throw.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When a lookup returns null, the labeled break skips
    // the constructor and the code after the block reports that id. With the order below, a layout
    // missing both tv_protocol and vv_player_view_video reports only tv_protocol.
    int id;
    missingId: {
      id = R.id.cl_login_account;
      ConstraintLayout clLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (clLoginAccount == null) {
        break missingId;
      }

      id = R.id.cl_login_channel;
      ConstraintLayout clLoginChannel = ViewBindings.findChildViewById(rootView, id);
      if (clLoginChannel == null) {
        break missingId;
      }

      id = R.id.cl_login_facebook;
      ConstraintLayout clLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (clLoginFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      // The view with this id must be an AppCompatImageView or a subclass; a plain ImageView would
      // throw ClassCastException in this assignment instead of taking the missing-view path.
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      // The id is referenced as R.id.tvAgree, so this line only compiles while the layout keeps
      // that exact id.
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_test_tips;
      TextView tvTestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTips == null) {
        break missingId;
      }

      id = R.id.vv_player_view_video;
      // The VideoView is looked up last, so any missing id earlier in the list is reported before
      // this one.
      VideoView vvPlayerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayerViewVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments must follow the constructor's parameter
      // order: several parameters share a type, so swapping two of them would still compile but
      // put views in the wrong fields.
      return new LoginActivityBinding((ConstraintLayout) rootView, clLoginAccount, clLoginChannel,
          clLoginFacebook, ivLoginLogo, ivLoginPhone, llLoginBody, llLoginOther, tvAgree, tvProtocol,
          tvService, tvTestTips, vvPlayerViewVideo);
    }
    // The message shows the resource name instead of the int value, which points straight at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the inflated view, never the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
