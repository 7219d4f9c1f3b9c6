package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class PopupCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView popupCardDescription;

  @NonNull
  public final EditText popupCardEdit;

  @NonNull
  public final Button popupCardPositiveBtn;

  @NonNull
  public final TextView popupCardTitle;

  public PopupCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView popupCardDescription, @NonNull EditText popupCardEdit,
      @NonNull Button popupCardPositiveBtn, @NonNull TextView popupCardTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popupCardDescription = popupCardDescription;
    this.popupCardEdit = popupCardEdit;
    this.popupCardPositiveBtn = popupCardPositiveBtn;
    this.popupCardTitle = popupCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToRoot stays false so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_popup_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks: close_btn, popup_card_description, popup_card_edit,
    // popup_card_positive_btn, then popup_card_title.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // id is overwritten before every search, so after a break it holds the id whose lookup
      // returned null.
      id = R.id.popup_card_description;
      TextView popupCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupCardDescription == null) {
        break missingId;
      }

      id = R.id.popup_card_edit;
      EditText popupCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupCardEdit == null) {
        break missingId;
      }

      id = R.id.popup_card_positive_btn;
      Button popupCardPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCardPositiveBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_title;
      TextView popupCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new PopupCardBinding((LinearLayout) rootView, closeBtn, popupCardDescription,
          popupCardEdit, popupCardPositiveBtn, popupCardTitle);
    }
    // Example: with close_btn present but popup_card_description missing, the message names
    // popup_card_description, and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
