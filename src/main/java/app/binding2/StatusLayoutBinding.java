/*
 * Binds widget_status_layout, whose root is a NestedLinearLayout holding a LottieAnimationView, a
 * ShapeButton and a SmartTextView. inflate hands the new tree to bind, which looks up
 * iv_status_icon, iv_status_retry and iv_status_text in that order and throws NullPointerException
 * with the resource name of the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedLinearLayout rootView;

    @NonNull
    public final LottieAnimationView ivStatusIcon;

    @NonNull
    public final ShapeButton ivStatusRetry;

    @NonNull
    public final SmartTextView ivStatusText;

    public StatusLayoutBinding(@NonNull NestedLinearLayout rootView,
            @NonNull LottieAnimationView ivStatusIcon, @NonNull ShapeButton ivStatusRetry,
            @NonNull SmartTextView ivStatusText) {
        this.rootView = rootView;
        this.ivStatusIcon = ivStatusIcon;
        this.ivStatusRetry = ivStatusRetry;
        this.ivStatusText = ivStatusText;
    }

    @NonNull
    public NestedLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same NestedLinearLayout as getRoot, typed as View.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; it is added to below, so it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.iv_status_icon;
            // A view with this id that is not a LottieAnimationView makes the cast throw
            // ClassCastException rather than reach the missing-view path.
            LottieAnimationView ivStatusIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.iv_status_retry;
            ShapeButton ivStatusRetry = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusRetry == null) {
                break missingId;
            }

            id = R.id.iv_status_text;
            SmartTextView ivStatusText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusText == null) {
                break missingId;
            }

            // Runs after all three lookups succeed; the root cast requires a NestedLinearLayout,
            // and any other root type throws ClassCastException here.
            return new StatusLayoutBinding((NestedLinearLayout) rootView, ivStatusIcon, ivStatusRetry, ivStatusText);
        }
        // With iv_status_retry and iv_status_text both missing, the retry check breaks first, so
        // the message names iv_status_retry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
