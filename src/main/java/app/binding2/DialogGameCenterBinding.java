/*
 * Wraps the dialog_game_center layout with typed references to its root ConstraintLayout, the game
 * list RecyclerView and the title text view. An instance comes either from inflate, which builds
 * the view tree and hands it to bind, or from bind on a tree that already exists. When built
 * through bind, every child has been found before the constructor runs, so no field is null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGameCenterBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final AppCompatTextView title;

  public DialogGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rvGameList = rvGameList;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root object as getRoot, typed only as View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static DialogGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root from parent's layout
   * params without adding it; attaching happens later through addView, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static DialogGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_game_list;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new DialogGameCenterBinding((ConstraintLayout) rootView, rvGameList, title);
    }
    // Reached through break, with id still holding the lookup that returned null. For example, if
    // the list and the title are both absent, rv_game_list is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
