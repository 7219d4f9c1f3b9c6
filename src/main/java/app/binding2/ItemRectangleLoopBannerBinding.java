/*
 * Binds the item_rectangle_loop_banner_layout layout: a ConstraintLayout root holding a
 * ConstraintLayout, a LinearLayout and a LoopViewPager. inflate creates the tree and passes it to
 * bind, which looks up the three children in order. If one is not found, bind throws a
 * NullPointerException naming the first missing id, so no partly built binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.LoopViewPager;
import com.draratra.android.R;

/**
 * ViewBinding 类，用于安全访问布局 {@code R.layout.item_rectangle_loop_banner_layout} 中的视图引用。
 * 绑定时若缺少必需的视图则抛出 {@link NullPointerException}。
 */
public final class ItemRectangleLoopBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by a lookup among the root's descendants, so it is a different view from rootView,
   * because findChildViewById never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout clItemBanner;

  @NonNull
  public final LinearLayout llItemDotContainer;

  @NonNull
  public final LoopViewPager vpItemBanner;

  public ItemRectangleLoopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBanner, @NonNull LinearLayout llItemDotContainer,
      @NonNull LoopViewPager vpItemBanner) {
    this.rootView = rootView;
    this.clItemBanner = clItemBanner;
    this.llItemDotContainer = llItemDotContainer;
    this.vpItemBanner = vpItemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangleLoopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleLoopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the banner root is what gets bound. parent must be
    // non-null when attachToParent is true, since it is then dereferenced.
    View root = inflater.inflate(R.layout.item_rectangle_loop_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleLoopBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup result is cast to its field type at assignment, so a view with the right id
      // but the wrong type throws ClassCastException instead of the missing-id exception.
      id = R.id.clItemBanner;
      ConstraintLayout clItemBanner = ViewBindings.findChildViewById(rootView, R.id.clItemBanner);
      if (clItemBanner == null) {
        break missingId;
      }

      id = R.id.llItemDotContainer;
      LinearLayout llItemDotContainer = ViewBindings.findChildViewById(rootView, R.id.llItemDotContainer);
      if (llItemDotContainer == null) {
        break missingId;
      }

      id = R.id.vpItemBanner;
      LoopViewPager vpItemBanner = ViewBindings.findChildViewById(rootView, R.id.vpItemBanner);
      if (vpItemBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found, so a
      // wrongly typed root is detected last.
      return new ItemRectangleLoopBannerBinding((ConstraintLayout) rootView, clItemBanner,
          llItemDotContainer, vpItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
