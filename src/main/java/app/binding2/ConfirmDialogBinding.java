/*
 * Binds the confirm dialog layout: a ConstraintLayout root with negative and positive buttons, a
 * button panel, a message text and a divider view. inflate reads the dialog_confirm layout and
 * hands the tree to bind. bind finds the five children in order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout clButtonPanel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final View viewDivide;

    public ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull ConstraintLayout clButtonPanel,
            @NonNull TextView tvMessage, @NonNull View viewDivide) {
      this.rootView = rootView;
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.clButtonPanel = clButtonPanel;
      this.tvMessage = tvMessage;
      this.viewDivide = viewDivide;
    }

    @NonNull
    public ConstraintLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the dialog root, not the parent.
      // Attaching happens afterwards and then needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        // The first null stops the search, so a layout lacking both tv_message and view_divide
        // reports only tv_message.
        id = R.id.btn_negative;
        Button btnNegative = ViewBindings.findChildViewById(rootView, id);
        if (btnNegative == null) {
          break missingId;
        }

        id = R.id.btn_positive;
        Button btnPositive = ViewBindings.findChildViewById(rootView, id);
        if (btnPositive == null) {
          break missingId;
        }

        id = R.id.cl_button_panel;
        ConstraintLayout clButtonPanel = ViewBindings.findChildViewById(rootView, id);
        if (clButtonPanel == null) {
          break missingId;
        }

        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        id = R.id.view_divide;
        View viewDivide = ViewBindings.findChildViewById(rootView, id);
        if (viewDivide == null) {
          break missingId;
        }

        return new ConfirmDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
            clButtonPanel, tvMessage, viewDivide);
      }
      // getResourceName turns the numeric id into "package:id/name" text, for example
      // "<package>:id/view_divide". If these resources do not know the id, it throws
      // Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
