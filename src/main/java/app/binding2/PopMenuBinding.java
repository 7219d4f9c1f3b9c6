/*
 * Wraps the conversation_pop_menu_layout view tree, whose root is a CardView containing one
 * required ListView. inflate builds the tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds the list, throws NullPointerException naming the id when it is missing, and
 * constructs the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class PopMenuBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ListView popMenuList;

    public PopMenuBinding(@NonNull CardView rootView, @NonNull ListView popMenuList) {
        this.rootView = rootView;
        this.popMenuList = popMenuList;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the card itself; when attachToParent is
        // true, parent must be non-null.
        final View root = inflater.inflate(R.layout.conversation_pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMenuBinding bind(@NonNull final View rootParam) {
        final ListView popMenuList = ViewBindings.findChildViewById(rootParam, R.id.pop_menu_list);

        if (popMenuList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.pop_menu_list)));
        }
        // The root must be a CardView or this cast throws ClassCastException.
        return new PopMenuBinding((CardView) rootParam, popMenuList);
    }
}
