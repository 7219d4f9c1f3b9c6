package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of dialog_game_center. bind fills every field once, and each is final.
 */
public final class DialogGameCenterBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final RecyclerView rvGameList;

  @o0_2
  public final AppCompatTextView title;

  public DialogGameCenterBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 RecyclerView rvGameList, @o0_2 AppCompatTextView title) {
    this.rootView = rootView;
    this.rvGameList = rvGameList;
    this.title = title;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static DialogGameCenterBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogGameCenterBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind casts below.
    View root = inflater.inflate(R.layout.dialog_game_center, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogGameCenterBinding bind(@o0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_game_list;
      RecyclerView rvGameList = (RecyclerView) c_2.a(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      // This id constant comes from com.youth.banner.R, so the layout's title view must carry that
      // same id for the lookup to succeed.
      id = com.youth.banner.R.id.title;
      AppCompatTextView title = (AppCompatTextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogGameCenterBinding((ConstraintLayout) rootView, rvGameList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
