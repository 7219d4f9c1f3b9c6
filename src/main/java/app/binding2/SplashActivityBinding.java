/*
 * Binds the splash_activity layout into a ViewBinding holding its FrameLayout root and three
 * children: an image view, a text view and a LottieAnimationView. inflate loads the layout and
 * defers to bind. bind looks the children up in order and returns a binding only when all three
 * are found. Otherwise it throws with the resource name of the first id that failed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivLoginLogo;

  @androidx.annotation.NonNull
  public final AppCompatTextView ivSplashName;

  @androidx.annotation.NonNull
  public final LottieAnimationView lavSplashLottie;

  public SplashActivityBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView ivLoginLogo, @androidx.annotation.NonNull AppCompatTextView ivSplashName,
      @androidx.annotation.NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.ivLoginLogo = ivLoginLogo;
    this.ivSplashName = ivSplashName;
    this.lavSplashLottie = lavSplashLottie;
  }

  @androidx.annotation.NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout itself rather than the parent, while parent still
    // gives layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SplashActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // The three lookups run in turn. For example, if iv_login_logo is found and iv_splash_name is
    // not, id stays R.id.iv_splash_name. The break then skips lav_splash_lottie, and the exception
    // names iv_splash_name.
    missingId: {
      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      // The typed local checks the class. A view under this id that is not an AppCompatTextView
      // throws ClassCastException here instead of null.
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.lav_splash_lottie;
      // Same class check for the Lottie view, which comes from the Lottie library.
      LottieAnimationView lavSplashLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new SplashActivityBinding((FrameLayout) rootView, ivLoginLogo, ivSplashName,
          lavSplashLottie);
    }
    // Reached only by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
