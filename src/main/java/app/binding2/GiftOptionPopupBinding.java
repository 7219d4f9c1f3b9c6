/*
 * Binds the gift option popup item, whose only required child is one text view. inflate builds the
 * layout, optionally attaches it to a parent, then bind wraps the root. The root itself also
 * serves as the rlRoot field, so the text view lookup is the only step that can report a missing
 * view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class GiftOptionPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvOptionTitleDescView;

  public GiftOptionPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvOptionTitleDescView) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvOptionTitleDescView = tvOptionTitleDescView;
  }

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
  public static GiftOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_gift_option_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftOptionPopupBinding bind(@NonNull View rootView) {
    // rlRoot needs no lookup because it is the root view itself; rlRoot and rootView end up as the
    // same object, and a root that is not a LinearLayout fails this cast.
    LinearLayout rlRoot = (LinearLayout) rootView;

    int id = R.id.tv_option_title_desc_view;
    TextView tvOptionTitleDescView = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; a missing view throws here directly, naming
    // its resource.
    if (tvOptionTitleDescView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GiftOptionPopupBinding((LinearLayout) rootView, rlRoot, tvOptionTitleDescView);
  }
}
