/*
 * Holds typed references to a dialog layout whose root is a CardView with one AppCompatButton
 * inside. Both inflate overloads inflate the layout and pass the root to bind. bind checks that
 * the button exists and then builds the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.draratra.android.R;

public final class CustomDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView rootView;

    @androidx.annotation.NonNull
    public final AppCompatButton okButton;

    public CustomDialogBinding(@androidx.annotation.NonNull CardView rootView,
                               @androidx.annotation.NonNull AppCompatButton btnDialogCustomOk) {
        this.rootView = rootView;
        this.okButton = btnDialogCustomOk;
    }

    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @androidx.annotation.NonNull
    public View h() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the com.youth.banner.R class, while the button id below comes
        // from the app's R. Because attachToRoot is false, root is the layout's own root even when
        // a parent is given.
        View root = inflater.inflate(com.youth.banner.R.layout.custom_dialog, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CustomDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // With only one lookup, a missing button is the only way to reach the exception below.
        missingId: {
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView, otherwise ClassCastException.
            return new CustomDialogBinding((CardView) rootView, btnDialogCustomOk);
        }
        // The message names the id that was looked up and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
