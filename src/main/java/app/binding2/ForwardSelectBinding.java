/*
 * Binds one row of the conversation forward-select list: a RelativeLayout root with an arrow image
 * and a title text. inflate reads the conversation_forward_select_adapter layout and passes it to
 * bind. bind looks up the arrow and the title by id and throws naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ForwardSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView forwardArrow;

    /**
     * This is the same object as rootView; bind assigns the root to this field instead of
     * searching for it.
     */
    @NonNull
    public final RelativeLayout forwardSelectLayout;

    @NonNull
    public final TextView forwardTitle;

    public ForwardSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView forwardArrow, @NonNull RelativeLayout forwardSelectLayout,
            @NonNull TextView forwardTitle) {
      this.rootView = rootView;
      this.forwardArrow = forwardArrow;
      this.forwardSelectLayout = forwardSelectLayout;
      this.forwardTitle = forwardTitle;
    }

    @NonNull
    public RelativeLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // A parent, if given, only lends layout params; attaching is done separately so that bind
      // receives the row root.
      View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ForwardSelectBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        id = R.id.forward_arrow;
        ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
        if (forwardArrow == null) {
          break missingId;
        }

        // The root doubles as this layout, so it is cast rather than looked up. A root that is not
        // a RelativeLayout throws ClassCastException here, before forward_title is checked.
        RelativeLayout forwardSelectLayout = (RelativeLayout) rootView;

        id = R.id.forward_title;
        TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
        if (forwardTitle == null) {
          break missingId;
        }

        return new ForwardSelectBinding((RelativeLayout) rootView, forwardArrow,
            forwardSelectLayout, forwardTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
