/*
 * Binds a settings line row: a RelativeLayout root holding top and bottom lines, a name text, a
 * content text, a contentText layout, a switch, a right arrow, a disable mask and a view
 * container. inflate reads the minimalist_line_controller_view layout and passes the tree to bind.
 * bind resolves the nine children in a fixed order and throws a NullPointerException naming the
 * first one absent. Callers reach each view through a final field once bind succeeds.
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
import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;

public final class LineControllerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final SwitchCustomWidth btnSwitch;

    @NonNull
    public final TextView content;

    @NonNull
    public final RelativeLayout contentText;

    @NonNull
    public final View disableMask;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final View topLine;

    @NonNull
    public final RelativeLayout viewContainer;

    public LineControllerBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull SwitchCustomWidth btnSwitch, @NonNull TextView content,
            @NonNull RelativeLayout contentText, @NonNull View disableMask,
            @NonNull TextView name, @NonNull ImageView rightArrow, @NonNull View topLine,
            @NonNull RelativeLayout viewContainer) {
      this.rootView = rootView;
      this.bottomLine = bottomLine;
      this.btnSwitch = btnSwitch;
      this.content = content;
      this.contentText = contentText;
      this.disableMask = disableMask;
      this.name = name;
      this.rightArrow = rightArrow;
      this.topLine = topLine;
      this.viewContainer = viewContainer;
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
    public static LineControllerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LineControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the row root that bind works on. The parent
      // only supplies layout params, and must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.minimalist_line_controller_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LineControllerBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        // The ids mix naming styles (bottom_line, btnSwitch, contentText). Each must match the
        // layout exactly, since an id renamed there makes its lookup return null.
        id = R.id.bottom_line;
        View bottomLine = ViewBindings.findChildViewById(rootView, id);
        if (bottomLine == null) {
          break missingId;
        }

        id = R.id.btnSwitch;
        SwitchCustomWidth btnSwitch = ViewBindings.findChildViewById(rootView, id);
        if (btnSwitch == null) {
          break missingId;
        }

        // If only content is absent, bottom_line and btnSwitch are found first, id stays at
        // R.id.content and the thrown message reads "Missing required view with ID:
        // <package>:id/content".
        id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.contentText;
        RelativeLayout contentText = ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
          break missingId;
        }

        id = R.id.disable_mask;
        View disableMask = ViewBindings.findChildViewById(rootView, id);
        if (disableMask == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.rightArrow;
        ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
        if (rightArrow == null) {
          break missingId;
        }

        id = R.id.top_line;
        View topLine = ViewBindings.findChildViewById(rootView, id);
        if (topLine == null) {
          break missingId;
        }

        id = R.id.view_container;
        RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewContainer == null) {
          break missingId;
        }

        // This line is reached only when all nine lookups returned non-null. The root must be a
        // RelativeLayout or the cast throws ClassCastException.
        return new LineControllerBinding((RelativeLayout) rootView, bottomLine, btnSwitch, content,
            contentText, disableMask, name, rightArrow, topLine, viewContainer);
      }
      // If these resources do not know the id, getResourceName throws Resources.NotFoundException
      // instead of the NullPointerException below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
