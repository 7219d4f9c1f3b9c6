/*
 * Binds the tab_item_dark_sliding layout, a FrameLayout root holding a ShapeTextView and a
 * ShapeView, either by inflating it or from an existing tree. Both inflate overloads finish in
 * bind, which requires tv_tab_sliding_title and then v_tab_sliding_line, and throws
 * NullPointerException naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemSlidingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView tvTabSlidingTitle;

    @NonNull
    public final ShapeView vTabSlidingLine;

    public TabItemSlidingBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView tvTabSlidingTitle, @NonNull ShapeView vTabSlidingLine) {
        this.rootView = rootView;
        this.tvTabSlidingTitle = tvTabSlidingTitle;
        this.vTabSlidingLine = vTabSlidingLine;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the FrameLayout root as View; identical to getRoot.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater; attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.tab_item_dark_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemSlidingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.tv_tab_sliding_title;
            ShapeTextView tvTabSlidingTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabSlidingTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_sliding_line;
            ShapeView vTabSlidingLine = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (vTabSlidingLine == null) {
                break missingId;
            }

            // Reached only with both children found; the FrameLayout cast throws
            // ClassCastException for any other root type.
            return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle,
                    vTabSlidingLine);
        }
        // If the title view is absent, its id is reported even when the line view is missing too,
        // since the title is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
