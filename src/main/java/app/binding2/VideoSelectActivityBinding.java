/*
 * Gives typed access to the video_select_activity layout. It has a LinearLayout root holding a
 * FloatActionButton, a StatusLayout and a RecyclerView. The inflate overloads build the tree and
 * hand it to bind. bind looks up the three children in order and constructs the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.view.FloatActionButton;
import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSelectActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * A FloatActionButton from the widget library, not the platform.
     */
    @NonNull
    public final FloatActionButton fabVideoSelectFloating;

    /**
     * The app's own StatusLayout class, found by the hl_video_select_hint id.
     */
    @NonNull
    public final StatusLayout hlVideoSelectHint;

    @NonNull
    public final RecyclerView rvVideoSelectList;

    public VideoSelectActivityBinding(@NonNull LinearLayout rootView,
                                      @NonNull FloatActionButton fabVideoSelectFloating,
                                      @NonNull StatusLayout hlVideoSelectHint,
                                      @NonNull RecyclerView rvVideoSelectList) {
        this.root = rootView;
        this.fabVideoSelectFloating = fabVideoSelectFloating;
        this.hlVideoSelectHint = hlVideoSelectHint;
        this.rvVideoSelectList = rvVideoSelectList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so only the layout file decides the root's params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so after a break id identifies the missing view. With
        // both the button and the list absent, fab_video_select_floating is the one reported.
        missingId:
        {
            id = R.id.fab_video_select_floating;
            // The target type is inferred from the variable, so a view with this id of another
            // class fails here with ClassCastException.
            FloatActionButton fabVideoSelectFloating = ViewBindings.findChildViewById(rootView, id);
            if (fabVideoSelectFloating == null) {
                break missingId;
            }

            id = R.id.hl_video_select_hint;
            StatusLayout hlVideoSelectHint = ViewBindings.findChildViewById(rootView, id);
            if (hlVideoSelectHint == null) {
                break missingId;
            }

            id = R.id.rv_video_select_list;
            RecyclerView rvVideoSelectList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoSelectList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating,
                    hlVideoSelectHint, rvVideoSelectList);
        }
        // Produces the readable id name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
