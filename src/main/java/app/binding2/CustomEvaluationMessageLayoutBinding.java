/*
 * Binds the custom_evaluation_message_layout layout, a LinearLayout root with two TextViews and a
 * RatingBar, to final fields. The inflate overloads inflate the layout detached and pass its root
 * to bind. bind finds link_tv, opreview_ratingbar and test_custom_message_tv in that order, and
 * returns a binding only when every one of them is present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/**
 * <p>评价消息布局的视图绑定
 */
public final class CustomEvaluationMessageLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView linkTv;

    /**
     * Typed as RatingBar, so the view with id opreview_ratingbar must be a RatingBar, or its
     * lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final RatingBar opreviewRatingbar;

    @NonNull
    public final TextView testCustomMessageTv;

    public CustomEvaluationMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView linkTv,
                                                 @NonNull RatingBar opreviewRatingbar, @NonNull TextView testCustomMessageTv) {
        this.root = rootView;
        this.linkTv = linkTv;
        this.opreviewRatingbar = opreviewRatingbar;
        this.testCustomMessageTv = testCustomMessageTv;
    }

    @NonNull
    public LinearLayout getRootView() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CustomEvaluationMessageLayoutBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup; when a lookup returns null, control leaves the
        // labelled block with id still holding that id.
        int id;
        missingId: {
            id = R.id.link_tv;
            TextView linkTv = ViewBindings.findChildViewById(rootView, id);
            if (linkTv == null) {
                break missingId;
            }

            id = R.id.opreview_ratingbar;
            RatingBar opreviewRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (opreviewRatingbar == null) {
                break missingId;
            }

            id = R.id.test_custom_message_tv;
            TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (testCustomMessageTv == null) {
                break missingId;
            }

            return new CustomEvaluationMessageLayoutBinding((LinearLayout) rootView, linkTv, opreviewRatingbar,
                    testCustomMessageTv);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry, so
        // a missing test_custom_message_tv is reported by that entry name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing false stops the inflater from attaching the root. The root is added to parent
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.custom_evaluation_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
