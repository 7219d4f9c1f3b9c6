package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView rvProblemList;

  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSubmit,
      @NonNull EditText etContact, @NonNull EditText etDesc,
      @NonNull RecyclerView rvProblemList) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.rvProblemList = rvProblemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs, even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run cl_submit, et_contact, et_desc and then rv_problem_list; the first null result
    // ends the block.
    missingId: {
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_problem_list;
      RecyclerView rvProblemList = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws a ClassCastException.
      return new FeedbackBinding((LinearLayout) rootView, clSubmit, etContact, etDesc,
          rvProblemList);
    }
    // Example: if et_contact and rv_problem_list are both missing, the message names only
    // et_contact, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
