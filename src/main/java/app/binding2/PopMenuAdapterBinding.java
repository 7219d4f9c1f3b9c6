/*
 * Binds the pop_menu_adapter layout, a LinearLayout holding an icon and a label. The inflate
 * overloads create the view and pass it to bind. bind finds pop_menu_icon, then pop_menu_label.
 * The object is returned only when both exist; otherwise bind throws with the name of the first
 * one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMenuAdapterBinding implements ViewBinding {

    /**
     * The root view passed to bind, returned as is by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView popMenuIcon;

    @NonNull
    public final TextView popMenuLabel;

    public PopMenuAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView popMenuIcon,
                                 @NonNull TextView popMenuLabel) {
        this.root = rootView;
        this.popMenuIcon = popMenuIcon;
        this.popMenuLabel = popMenuLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually afterwards, and it requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMenuAdapterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break leaves the missing view's id. If both views
        // are absent, pop_menu_icon is reported because it is checked first.
        missingId:
        {
            id = R.id.pop_menu_icon;
            ImageView popMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (popMenuIcon == null) {
                break missingId;
            }

            id = R.id.pop_menu_label;
            TextView popMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (popMenuLabel == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a LinearLayout.
            return new PopMenuAdapterBinding((LinearLayout) rootView, popMenuIcon, popMenuLabel);
        }
        // Maps the id to its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
