/*
 * Binds one medal item layout: a ConstraintLayout root with two required AppCompatImageViews, the
 * medal and its add icon. inflate builds the tree unattached, attaches it to the parent only when
 * asked, and delegates to bind. bind finds iv_medal, then iv_medal_add, and throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemMyMedalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView medal;

    @NonNull
    public final AppCompatImageView medalAdd;

    public ItemMyMedalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView medal,
                              @NonNull AppCompatImageView medalAdd) {
        this.rootView = rootView;
        this.medal = medal;
        this.medalAdd = medalAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build layout params from
     * that parent while leaving attachment off. Passing true calls addView on parent, which must
     * then be non-null.
     */
    @NonNull
    public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMedalBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_medal;
            AppCompatImageView medal = ViewBindings.findChildViewById(rootView, id);
            if (medal == null) {
                break missingId;
            }

            // Example: if iv_medal exists but iv_medal_add does not, id ends as R.id.iv_medal_add
            // and the exception message names that id.
            id = R.id.iv_medal_add;
            AppCompatImageView medalAdd = ViewBindings.findChildViewById(rootView, id);
            if (medalAdd == null) {
                break missingId;
            }

            // Both images were found; casting the root to ConstraintLayout fails with
            // ClassCastException for any other root type.
            return new ItemMyMedalBinding((ConstraintLayout) rootView, medal, medalAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
