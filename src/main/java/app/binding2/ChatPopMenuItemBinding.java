package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

/**
 * Binding for one chat pop-up menu item: an icon and a title under a LinearLayout root.
 */
public final class ChatPopMenuItemBinding implements u3.b_2 {
  @f.o0_2
  public final LinearLayout rootView;

  @f.o0_2
  public final ImageView menuIcon;

  @f.o0_2
  public final TextView menuTitle;

  public ChatPopMenuItemBinding(@f.o0_2 LinearLayout rootView, @f.o0_2 ImageView menuIcon,
      @f.o0_2 TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @f.o0_2
  public LinearLayout getRootView() {
    return rootView;
  }
  
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  @f.o0_2
  public static ChatPopMenuItemBinding inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static ChatPopMenuItemBinding inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_pop_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws. menu_icon is checked first, so it
   * is the id reported when both views are missing.
   */
  @f.o0_2
  public static ChatPopMenuItemBinding bind(@f.o0_2 View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) u3.c_2.a(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) u3.c_2.a(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ChatPopMenuItemBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
