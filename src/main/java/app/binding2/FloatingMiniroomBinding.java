/*
 * Gives typed access to the floating_miniroom_view layout, whose root is a RelativeLayout holding
 * one required image view. The inflate methods build the tree and hand its root to bind. bind
 * finds the icon, throws NullPointerException naming the id if it is absent, and casts the root
 * before constructing the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

public final class FloatingMiniroomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    public FloatingMiniroomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingMiniroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingMiniroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, is returned; attaching
        // happens below only when requested, and then parent must be non-null.
        final View root = inflater.inflate(com.draratra.android.R.layout.floating_miniroom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingMiniroomBinding bind(@NonNull final View rootParam) {
        final ImageView icon = ViewBindings.findChildViewById(rootParam, R.id.icon);

        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.icon)));
        }
        // The root must be a RelativeLayout or this cast throws ClassCastException.
        return new FloatingMiniroomBinding((RelativeLayout) rootParam, icon);
    }
}
