/*
 * Gives typed access to the guide_activity layout: a FrameLayout root holding a completion button,
 * a circle page indicator and a ViewPager2. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by id and builds the binding only when all three are
 * found; otherwise it throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton guideCompleteButton;

  @NonNull
  public final CircleIndicator3 guideIndicator;

  @NonNull
  public final ViewPager2 guidePager;

  public GuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.guideCompleteButton = btnGuideComplete;
    this.guideIndicator = cvGuideIndicator;
    this.guidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root against it, while addView does
    // the attaching; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both the button and the pager
      // are missing, only btn_guide_complete is reported.
      id = R.id.btn_guide_complete;
      AppCompatButton guideCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (guideCompleteButton == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 guidePager = ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // FrameLayout throws ClassCastException here instead.
      return new GuideActivityBinding((FrameLayout) rootView, guideCompleteButton, guideIndicator,
          guidePager);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing pager gives a message
    // ending in "id/vp_guide_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
