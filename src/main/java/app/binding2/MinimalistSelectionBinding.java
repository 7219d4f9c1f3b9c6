/*
 * Binds the minimalist selection screen layout, exposing its text field, title bar and selection
 * list as typed fields. The inflate overloads create the tree and delegate to bind. bind looks up
 * the three children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinimalistSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final MinimalistTitleBar editTitleBar;

  @NonNull
  public final RecyclerView selectList;

  /**
   * The editContentEt argument is stored in the editContent field; bind supplies the view found
   * under edit_content_et.
   */
  public MinimalistSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContentEt, @NonNull MinimalistTitleBar editTitleBar,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.editContent = editContentEt;
    this.editTitleBar = editTitleBar;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.core_minimalist_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run text field, title bar, then list; if several are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.edit_content_et;
      EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      MinimalistTitleBar editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new MinimalistSelectionBinding((LinearLayout) rootView, editContentEt, editTitleBar,
          selectList);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
