/*
 * Binds the date dialog layout: a LinearLayout root holding three lists for day, month and year.
 * inflate builds the layout and passes its root to bind. bind looks the lists up in day, month,
 * year order, stops at the first absent one and throws with its resource name. It builds the
 * binding only when all three are found, and the binding then just holds the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView dayList;

  @androidx.annotation.NonNull
  public final RecyclerView monthList;

  @androidx.annotation.NonNull
  public final RecyclerView yearList;

  /**
   * Stores the views without checking them; bind is the path that guarantees each list was found.
   */
  public DateDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull RecyclerView dayList,
      @androidx.annotation.NonNull RecyclerView monthList, @androidx.annotation.NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @androidx.annotation.NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the optional addView is the only attach; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      // Reached only after the day list was found. If the month list is absent, id now holds
      // rv_date_month, and the error names that view.
      id = R.id.rv_date_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new DateDialogBinding((LinearLayout) rootView, dayList, monthList, yearList);
    }
    // id still holds the lookup that failed, so the message names exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
