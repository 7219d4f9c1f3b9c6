/*
 * Binds the folded_activity layout: a LinearLayout root with one required RelativeLayout,
 * emptyView. inflate builds the tree unattached, adds it to the parent only on request, and passes
 * it to bind. bind finds emptyView by id or throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class FoldedActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    public FoldedActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoldedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoldedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; a true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.folded_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoldedActivityBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.empty_view;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after emptyView was found, so a missing child
            // is reported before any cast failure.
            return new FoldedActivityBinding((LinearLayout) rootView, emptyView);
        }
        // getResourceName converts R.id.empty_view into its resource name, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
