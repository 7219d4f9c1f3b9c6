/*
 * Binds the folded_fragment layout: a LinearLayout root whose single required child is a
 * FoldedConversationLayout from the imported conversation UI kit. bind finds that child by id or
 * throws with the id's name. inflate builds the tree and passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoldedFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FoldedConversationLayout foldedConversationLayout;

  public FoldedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FoldedConversationLayout foldedConversationLayout) {
    this.rootView = rootView;
    this.foldedConversationLayout = foldedConversationLayout;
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
  public static FoldedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folded_conversation_layout;
      // findChildViewById returns null rather than throwing when no view has this id, so the null
      // check below is what turns a missing view into an error. A view that has this id but a
      // different class fails the generic cast in this assignment instead.
      FoldedConversationLayout foldedConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldedConversationLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FoldedFragmentBinding((LinearLayout) rootView, foldedConversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FoldedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the method always returns the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.folded_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
