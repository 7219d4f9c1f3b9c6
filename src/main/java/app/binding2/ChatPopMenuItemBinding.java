/*
 * Holds typed references to the views of the chat pop-menu item layout: a LinearLayout root with
 * an icon and a title. inflate builds the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by id and either returns a binding or throws, naming
 * the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

public final class ChatPopMenuItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView menuIcon;

  @androidx.annotation.NonNull
  public final TextView menuTitle;

  public ChatPopMenuItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView menuIcon,
      @androidx.annotation.NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @androidx.annotation.NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
  
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChatPopMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatPopMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.chat_pop_menu_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatPopMenuItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menu_icon;
      // findChildViewById searches only below rootView, so a root that is not a ViewGroup makes
      // every lookup return null.
      ImageView menuIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // both children were found.
      return new ChatPopMenuItemBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    // Only the first missing id is reported: if both views are absent, the message names menu_icon
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
