/*
 * Binds item_room_chat_lucky_number: a ConstraintLayout root holding a LinearLayout and three
 * ImageViews, ivNumber1 to ivNumber3. inflate produces the tree and passes it to bind, which looks
 * the four children up by id in order and throws on the first miss, so every field of a returned
 * binding is set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemRoomChatLuckyNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.id_content_layout, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout idContentLayout;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  public ItemRoomChatLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idContentLayout, @NonNull ImageView ivNumber1,
      @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_room_chat_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRoomChatLuckyNumberBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks matters only for the message. With iv_number2 and iv_number3 both
    // absent, the block breaks at iv_number2, and that is the id reported.
    missingId: {
      id = R.id.id_content_layout;
      LinearLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_number1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      // Because the cast is unchecked, a root other than a ConstraintLayout throws
      // ClassCastException here, once all four lookups have passed.
      return new ItemRoomChatLuckyNumberBinding((ConstraintLayout) rootView, idContentLayout,
          ivNumber1, ivNumber2, ivNumber3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
