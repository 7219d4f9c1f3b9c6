/*
 * Wraps the image-select layout: inflate builds R.layout.image_select_activity, optionally adds it
 * to a parent, and passes the root to bind. bind finds the floating button, the StatusLayout and
 * the RecyclerView by id and stores them with the LinearLayout root in final public fields. Both
 * inflate methods end in bind, so an instance they return holds all four references; otherwise
 * bind throws and nothing is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.FloatActionButton;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class ImageSelectActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabImageSelectFloating;

  @NonNull
  public final StatusLayout hlImageSelectHint;

  @NonNull
  public final RecyclerView rvImageSelectList;

  /**
   * Stores the references as given and checks nothing; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelectFloating,
      @NonNull StatusLayout hlImageSelectHint, @NonNull RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.hlImageSelectHint = hlImageSelectHint;
    this.rvImageSelectList = rvImageSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true inflate would return
    // the parent rather than the new root, and bind needs the root. The parent still supplies
    // layout params. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate( R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error below.
    int id;
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
