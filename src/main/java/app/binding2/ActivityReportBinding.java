/*
 * Holds typed references to the three child views of the activity_report layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, and callers may also
 * call bind on a root they inflated themselves. bind looks up each child by id and stops at the
 * first one it cannot find. Every field is final and set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView rvReasonList;

  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etDesc,
      @NonNull RecyclerView rvReasonList) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etDesc = etDesc;
    this.rvReasonList = rvReasonList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent only supplies layout params
    // for the root. Attaching is done by hand on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, clSubmit, etDesc, rvReasonList);
    }
    // getResourceName returns a package:type/name string. For example, if cl_submit is found but
    // et_desc is not, id still holds R.id.et_desc and the message ends in id/et_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
