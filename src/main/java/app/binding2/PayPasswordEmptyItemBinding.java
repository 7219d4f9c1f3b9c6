package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratra.android.R;

import u3.ViewBinding;

/**
 * pay_password_empty_item has no bound children, so only the root is kept. With no getRoot, h() is
 * the only accessor.
 */
public final class PayPasswordEmptyItemBinding implements ViewBinding {
    @f.NonNull
    public final View root;

    public PayPasswordEmptyItemBinding(@f.NonNull View rootView) {
        this.root = rootView;
    }

    @f.NonNull
    public static PayPasswordEmptyItemBinding bind(@f.NonNull View rootView) {
        // This is the only check bind makes. A null root throws NullPointerException with the
        // message "rootView" instead of a resource name.
        if (rootView != null) {
            return new PayPasswordEmptyItemBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    @f.NonNull
    public static PayPasswordEmptyItemBinding inflate(@f.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.NonNull
    public static PayPasswordEmptyItemBinding inflate(@f.NonNull LayoutInflater inflater, @f.Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // u3.ViewBinding
    @f.NonNull
    public View h() {
        return this.root;
    }
}
