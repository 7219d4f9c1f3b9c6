package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class DialogMicDetectionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnDialogCustomOk;

  @NonNull
  public final AppCompatTextView tvDialogCustomTitle;

  public DialogMicDetectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDialogCustomOk,
      @NonNull AppCompatTextView tvDialogCustomTitle) {
    this.rootView = rootView;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, which is not the
    // CardView that bind casts to.
    View root = inflater.inflate(R.layout.dialog_mic_detection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      AppCompatButton btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it holds the id that failed.
      id = R.id.tv_dialog_custom_title;
      AppCompatTextView tvDialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustomTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws a
      // ClassCastException.
      return new DialogMicDetectionBinding((CardView) rootView, btnDialogCustomOk,
          tvDialogCustomTitle);
    }
    // Example: if btn_dialog_custom_ok is missing, the block exits at the first check and the
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
