/*
 * Binds the picker item layout, whose root is itself a single AppCompatTextView; with no children
 * to look up, bind only casts the root and stores it twice, as rootView and tvPickerName.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class PickerItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView tvPickerName;

    public PickerItemBinding(@NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = appCompatTextView;
        this.tvPickerName = appCompatTextView2;
    }

    @NonNull
    public static PickerItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView rather than a
        // missing-view message; a non-null view of another class fails at the cast.
        if (view != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view;
            return new PickerItemBinding(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PickerItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflated root goes straight to bind, and viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.picker_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
