package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView cvFindCountdown;

  @NonNull
  public final AppCompatImageView ivFindCircle;

  @NonNull
  public final AppCompatImageView ivFindCorner;

  @NonNull
  public final SwitchButton sbFindSwitch;

  public FindFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvFindCountdown, @NonNull AppCompatImageView ivFindCircle,
      @NonNull AppCompatImageView ivFindCorner, @NonNull SwitchButton sbFindSwitch) {
    this.rootView = rootView;
    this.cvFindCountdown = cvFindCountdown;
    this.ivFindCircle = ivFindCircle;
    this.ivFindCorner = ivFindCorner;
    this.sbFindSwitch = sbFindSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding the
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot is false so the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id in id before searching, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.cv_find_countdown;
      CountdownView cvFindCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvFindCountdown == null) {
        break missingId;
      }

      id = R.id.iv_find_circle;
      AppCompatImageView ivFindCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCircle == null) {
        break missingId;
      }

      id = R.id.iv_find_corner;
      AppCompatImageView ivFindCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCorner == null) {
        break missingId;
      }

      id = R.id.sb_find_switch;
      SwitchButton sbFindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbFindSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FindFragmentBinding((LinearLayout) rootView, cvFindCountdown, ivFindCircle,
          ivFindCorner, sbFindSwitch);
    }
    // Example: if only sb_find_switch is absent, the first three lookups succeed and the message
    // names sb_find_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
