package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds a ShapeTextView title and a ShapeView line from tab_item_dark_sliding under a FrameLayout
 * root.
 */
public final class TabItemSlidingBinding implements b_2 {
    @o0_2
    public final FrameLayout rootView;

    @o0_2
    public final ShapeTextView tvTabSlidingTitle;

    @o0_2
    public final ShapeView vTabSlidingLine;

    public TabItemSlidingBinding(@o0_2 FrameLayout rootView,
            @o0_2 ShapeTextView tvTabSlidingTitle, @o0_2 ShapeView vTabSlidingLine) {
        this.rootView = rootView;
        this.tvTabSlidingTitle = tvTabSlidingTitle;
        this.vTabSlidingLine = vTabSlidingLine;
    }

    @o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as plain View.
     */
    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static TabItemSlidingBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static TabItemSlidingBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false; the parent only supplies LayoutParams and addView below attaches.
        View root = inflater.inflate(R.layout.tab_item_dark_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static TabItemSlidingBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            // The title is checked before the line, so with both missing the title id is reported.
            id = R.id.tv_tab_sliding_title;
            ShapeTextView tvTabSlidingTitle = (ShapeTextView) c_2.a(rootView, id);
            if (tvTabSlidingTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_sliding_line;
            ShapeView vTabSlidingLine = (ShapeView) c_2.a(rootView, id);
            if (vTabSlidingLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle,
                    vTabSlidingLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
