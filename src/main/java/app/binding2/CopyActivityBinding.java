/*
 * Wraps the copy_activity layout, whose only referenced view is its LinearLayout root. inflate
 * builds the tree unattached, optionally adds it to the parent, then lets bind wrap it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class CopyActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public CopyActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root, not the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.copy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyActivityBinding bind(@NonNull View rootView) {
        // With no child lookup to touch rootView, the cast alone would let null through and yield
        // a binding with a null root. So null is rejected here with a NullPointerException whose
        // message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CopyActivityBinding((LinearLayout) rootView);
    }
}
