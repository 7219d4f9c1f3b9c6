package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the icon, retry button and text views of widget_status_layout under a NestedLinearLayout
 * root.
 */
public final class StatusLayoutBinding implements b_2 {
    @o0_2
    public final NestedLinearLayout rootView;

    @o0_2
    public final LottieAnimationView ivStatusIcon;

    @o0_2
    public final ShapeButton ivStatusRetry;

    @o0_2
    public final SmartTextView ivStatusText;

    public StatusLayoutBinding(@o0_2 NestedLinearLayout rootView,
            @o0_2 LottieAnimationView ivStatusIcon, @o0_2 ShapeButton ivStatusRetry,
            @o0_2 SmartTextView ivStatusText) {
        this.rootView = rootView;
        this.ivStatusIcon = ivStatusIcon;
        this.ivStatusRetry = ivStatusRetry;
        this.ivStatusText = ivStatusText;
    }

    @o0_2
    public NestedLinearLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams from a
     * parent.
     */
    @o0_2
    public static StatusLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static StatusLayoutBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false; addView below attaches, and a null parent with a true flag throws
        // there.
        View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static StatusLayoutBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            // Order sets which id is reported when several views are missing: icon, then retry,
            // then text.
            id = R.id.iv_status_icon;
            LottieAnimationView ivStatusIcon = (LottieAnimationView) c_2.a(rootView, id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.iv_status_retry;
            ShapeButton ivStatusRetry = (ShapeButton) c_2.a(rootView, id);
            if (ivStatusRetry == null) {
                break missingId;
            }

            id = R.id.iv_status_text;
            SmartTextView ivStatusText = (SmartTextView) c_2.a(rootView, id);
            if (ivStatusText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a NestedLinearLayout.
            return new StatusLayoutBinding((NestedLinearLayout) rootView, ivStatusIcon, ivStatusRetry, ivStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
