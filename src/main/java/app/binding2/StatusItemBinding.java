package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;

/**
 * View binding for the status_item layout.
 */
public final class StatusItemBinding implements b_2 {
    /**
     * The layout is a single text view, so rootView and tvStatusText always hold the same object.
     */
    @o0_2
    public final AppCompatTextView rootView;

    @o0_2
    public final AppCompatTextView tvStatusText;

    public StatusItemBinding(@o0_2 AppCompatTextView rootView,
            @o0_2 AppCompatTextView tvStatusText) {
        this.rootView = rootView;
        this.tvStatusText = tvStatusText;
    }

    @o0_2
    public AppCompatTextView getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static StatusItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static StatusItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static StatusItemBinding bind(@o0_2 View rootView) {
        // Casting null would succeed, so without this check a null root would yield a binding with
        // two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatTextView throws ClassCastException here.
        AppCompatTextView tvStatusText = (AppCompatTextView) rootView;

        return new StatusItemBinding((AppCompatTextView) rootView, tvStatusText);
    }
}
