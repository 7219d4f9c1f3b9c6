/*
 * Binds the selectable-image grid item, whose root is a RelativeLayout that is also itemContent.
 * inflate builds the layout and passes its root to bind. bind resolves four children in order,
 * with the root cast placed between them, and throws naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SynthesizedImageView contentImage;

  @NonNull
  public final Button defaultImageLayout;

  /**
   * The same object as rootView; bind sets it by cast, not by id.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RoundCornerImageView selectBorder;

  /**
   * A second RelativeLayout, distinct from the root, found by the selected_border_area id.
   */
  @NonNull
  public final RelativeLayout selectedBorderArea;

  public SelectImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView contentImage, @NonNull Button defaultImageLayout,
      @NonNull RelativeLayout itemContent, @NonNull RoundCornerImageView selectBorder,
      @NonNull RelativeLayout selectedBorderArea) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.defaultImageLayout = defaultImageLayout;
    this.itemContent = itemContent;
    this.selectBorder = selectBorder;
    this.selectedBorderArea = selectedBorderArea;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only to get layout params; addView attaches it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.core_select_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.content_image;
      SynthesizedImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.default_image_layout;
      // Typed as Button; a view of an unrelated type under this id throws ClassCastException at
      // this assignment.
      Button defaultImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageLayout == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a RelativeLayout fails only after
      // content_image and default_image_layout were found. A missing one of those reports that id
      // instead.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.select_border;
      RoundCornerImageView selectBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectBorder == null) {
        break missingId;
      }

      id = R.id.selected_border_area;
      RelativeLayout selectedBorderArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorderArea == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView fills both the root and itemContent
      // slots.
      return new SelectImageItemBinding((RelativeLayout) rootView, contentImage, defaultImageLayout,
          itemContent, selectBorder, selectedBorderArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
