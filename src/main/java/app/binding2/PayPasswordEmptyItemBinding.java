/*
 * Wraps the root of the pay_password_empty_item layout in a holder that exposes only that root.
 * inflate builds the view and hands it to bind. bind checks only that the root is non-null and
 * then wraps it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * pay_password_empty_item has no bound children, so only the root is kept, and getRoot() is
 * the only accessor.
 */
public final class PayPasswordEmptyItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final View root;

    public PayPasswordEmptyItemBinding(@androidx.annotation.NonNull View rootView) {
        this.root = rootView;
    }

    @androidx.annotation.NonNull
    public static PayPasswordEmptyItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // No child lookup or cast is made, so any non-null view is accepted and the sole failure
        // is a null root.
        if (rootView != null) {
            return new PayPasswordEmptyItemBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static PayPasswordEmptyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PayPasswordEmptyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params, since attaching is done by the branch
        // below.
        View inflate = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.root;
    }
}
