/*
 * Wraps the header_wallet_crystals layout: inflate builds it, and bind fetches two required
 * TextViews, tv_diamod and then tv_faq, from the ConstraintLayout root. A missing view stops
 * binding with a NullPointerException that names the first absent ID, so tv_faq is never checked
 * when tv_diamod is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCrystalsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_diamod; renaming that ID in the layout removes the constant this class
   * compiles against.
   */
  @NonNull
  public final TextView tvDiamod;

  @NonNull
  public final TextView tvFaq;

  public WalletCrystalsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiamod, @NonNull TextView tvFaq) {
    this.rootView = rootView;
    this.tvDiamod = tvDiamod;
    this.tvFaq = tvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCrystalsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCrystalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the header is added to parent before
    // bind checks its children.
    View root = inflater.inflate(R.layout.header_wallet_crystals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCrystalsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_diamod;
      TextView tvDiamod = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamod == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      return new WalletCrystalsHeaderBinding((ConstraintLayout) rootView, tvDiamod, tvFaq);
    }
    // id is the last ID assigned before the break, for example R.id.tv_faq when only that text
    // view is absent, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
