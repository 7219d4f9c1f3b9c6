/*
 * Binds a gift-count popup item whose root is a RelativeLayout holding one title text view.
 * Inflating passes the parent for layout parameters but attaches only through addView on request,
 * then bind looks up the text view and fails with a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class GiftCountPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvOptionTitleDescView;

  public GiftCountPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvOptionTitleDescView) {
    this.root = rootView;
    this.rlRoot = rlRoot;
    this.tvOptionTitleDescView = tvOptionTitleDescView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_count_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCountPopupBinding bind(@NonNull View rootView) {
    // The root view itself fills rlRoot, so root and rlRoot are the same object; a root that is
    // not a RelativeLayout fails here with ClassCastException.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    int id = R.id.tv_option_title_desc_view;
    TextView tvOptionTitleDescView = ViewBindings.findChildViewById(rootView, id);
    if (tvOptionTitleDescView == null) {
      // getResourceName gives the full package:id/name form, which the message carries.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GiftCountPopupBinding((RelativeLayout) rootView, rlRoot, tvOptionTitleDescView);
  }
}
