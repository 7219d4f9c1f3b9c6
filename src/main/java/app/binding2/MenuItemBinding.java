/*
 * Binds the menu_item layout. bind finds the views with ids tv_menu_text and v_menu_line under a
 * FrameLayout root, stopping at the first one missing. inflate builds the tree before calling
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvMenuText;

    /**
     * Typed as a plain View, so any widget class with id v_menu_line satisfies the lookup.
     */
    @NonNull
    public final View vMenuLine;

    public MenuItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMenuText,
                            @NonNull View vMenuLine) {
        this.rootView = rootView;
        this.tvMenuText = tvMenuText;
        this.vMenuLine = vMenuLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching. If
        // attachToParent is true and the parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If tv_menu_text is missing, the break skips both the second lookup and the constructor,
        // and id still holds tv_menu_text for the message.
        missingId: {
            id = R.id.tv_menu_text;
            AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            id = R.id.v_menu_line;
            View vMenuLine = ViewBindings.findChildViewById(rootView, id);
            if (vMenuLine == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a FrameLayout.
            return new MenuItemBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
