package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references to the three children of activity_report. bind builds it only after all three
 * are found.
 */
public final class ActivityReportBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ConstraintLayout clSubmit;

  @o0_2
  public final EditText etDesc;

  @o0_2
  public final RecyclerView rvReasonList;

  public ActivityReportBinding(@o0_2 LinearLayout rootView,
      @o0_2 ConstraintLayout clSubmit, @o0_2 EditText etDesc,
      @o0_2 RecyclerView rvReasonList) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etDesc = etDesc;
    this.rvReasonList = rvReasonList;
  }

  @o0_2
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ActivityReportBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityReportBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root rather than parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityReportBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported when several are missing. If cl_submit and
    // et_desc are both absent, only cl_submit is named.
    missingId: {
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = (ConstraintLayout) c_2.a(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) c_2.a(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = (RecyclerView) c_2.a(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // lookups have passed.
      return new ActivityReportBinding((LinearLayout) rootView, clSubmit, etDesc, rvReasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
