package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references to the checkbox and label in select_item. bind fills them only once both are
 * found.
 */
public final class SelectItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final AppCompatCheckBox tvSelectCheckbox;

  @o0_2
  public final AppCompatTextView tvSelectText;

  public SelectItemBinding(@o0_2 LinearLayout rootView,
      @o0_2 AppCompatCheckBox tvSelectCheckbox, @o0_2 AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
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
  public static SelectItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static SelectItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, which bind needs, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static SelectItemBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_select_checkbox;
      AppCompatCheckBox tvSelectCheckbox = (AppCompatCheckBox) c_2.a(rootView, id);
      if (tvSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = (AppCompatTextView) c_2.a(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      return new SelectItemBinding((LinearLayout) rootView, tvSelectCheckbox, tvSelectText);
    }
    // Reached only through a break, so id names the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
