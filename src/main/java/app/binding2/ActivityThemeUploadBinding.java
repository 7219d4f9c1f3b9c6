/*
 * Binds the activity_theme_upload layout, an image, a submit view and two texts, to typed fields:
 * inflate builds the tree unattached, optionally adds it to a parent, and passes it to bind, which
 * resolves four required children by id. Construction only happens when all four are found, so
 * every field refers to a view in that tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.DrawableTextView;
import com.draratra.android.R;

public final class ActivityThemeUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeImageView uploadImage;

  @NonNull
  public final DrawableTextView submitButton;

  @NonNull
  public final AppCompatTextView uploadText;

  @NonNull
  public final AppCompatTextView uploadTipsText;

  /**
   * Parameter names follow the layout ids while the fields use shorter names: ivThemeUpload
   * becomes uploadImage, tvThemeSubmit submitButton, tvThemeUpload uploadText, tvThemeUploadTips1
   * uploadTipsText.
   */
  public ActivityThemeUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivThemeUpload, @NonNull DrawableTextView tvThemeSubmit,
      @NonNull AppCompatTextView tvThemeUpload, @NonNull AppCompatTextView tvThemeUploadTips1) {
    this.rootView = rootView;
    this.uploadImage = ivThemeUpload;
    this.submitButton = tvThemeSubmit;
    this.uploadText = tvThemeUpload;
    this.uploadTipsText = tvThemeUploadTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_upload, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeUploadBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so if only
    // tv_theme_upload_tips_1 is absent, the message names that resource after the first three
    // lookups succeed.
    missingId: {
      id = R.id.iv_theme_upload;
      ShapeImageView ivThemeUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeUpload == null) {
        break missingId;
      }

      id = R.id.tv_theme_submit;
      DrawableTextView tvThemeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_theme_upload;
      AppCompatTextView tvThemeUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeUpload == null) {
        break missingId;
      }

      id = R.id.tv_theme_upload_tips_1;
      AppCompatTextView tvThemeUploadTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeUploadTips1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityThemeUploadBinding((LinearLayout) rootView, ivThemeUpload, tvThemeSubmit,
          tvThemeUpload, tvThemeUploadTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
