/*
 * Inflates or wraps the face_group_icon tree, binding its RelativeLayout root and the ImageView
 * with id face_group_tab_icon. Both inflate overloads route through bind. bind returns a binding
 * only when the image view exists under the root, and otherwise throws a NullPointerException
 * naming face_group_tab_icon.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the face_group_icon layout.
 */
public final class FaceGroupIconBinding implements ViewBinding {
    /**
     * The root of the inflated layout. getRootView() and getRoot() both return this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Resolved by bind from face_group_tab_icon below the root; any binding that bind returns has
     * it non-null.
     */
    @NonNull
    public final ImageView faceGroupTabIcon;

    /**
     * Takes the views as given, unchecked; calling bind is what ensures both come from this
     * layout.
     */
    public FaceGroupIconBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView faceGroupTabIcon) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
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
    public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params; the root is added to parent by
        // addView below when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceGroupIconBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.face_group_tab_icon;
            // Null means no descendant of the root has this id, or the root has no children to
            // search.
            ImageView faceGroupTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceGroupTabIcon == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
        }
        // Only the failed lookup jumps here, leaving id at R.id.face_group_tab_icon for the
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
