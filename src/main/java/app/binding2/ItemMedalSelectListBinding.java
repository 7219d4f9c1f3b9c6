/*
 * Binds the item_medal_select_list row, an image, a check box and a name text inside a
 * ConstraintLayout, to typed fields. The root itself is also exposed as medalList, so two fields
 * share one object. inflate hands the new tree to bind, which resolves the three children in order
 * and throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalSelectListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView medal;
    /**
     * Holds the same instance as root, because bind passes the root into both constructor slots.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout medalList;
    @androidx.annotation.NonNull
    public final AppCompatTextView medalName;
    @androidx.annotation.NonNull
    public final CheckBox selectCheckbox;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public ItemMedalSelectListBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout clMedalList, @androidx.annotation.NonNull AppCompatImageView ivMedal, @androidx.annotation.NonNull CheckBox selectCheckbox, @androidx.annotation.NonNull AppCompatTextView tvMedalName) {
        this.root = rootView;
        this.medalList = clMedalList;
        this.medal = ivMedal;
        this.selectCheckbox = selectCheckbox;
        this.medalName = tvMedalName;
    }

    @androidx.annotation.NonNull
    public static ItemMedalSelectListBinding bind(@androidx.annotation.NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even if every child is present.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.iv_medal;
        // Lookup order is image, check box, name; a later lookup runs only once the earlier one
        // has succeeded.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_medal);
        if (appCompatImageView != null) {
            id = R.id.select_checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.select_checkbox);
            if (checkBox != null) {
                id = R.id.tv_medal_name;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_medal_name);
                if (appCompatTextView != null) {
                    // constraintLayout is passed twice, once as root and once as medalList.
                    return new ItemMedalSelectListBinding(constraintLayout, constraintLayout, appCompatImageView, checkBox, appCompatTextView);
                }
            }
        }
        // Example: the image is found but select_checkbox is not, so id is select_checkbox and the
        // message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ItemMedalSelectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMedalSelectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Attaching happens only through
        // addView below.
        View inflate = inflater.inflate(R.layout.item_medal_select_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Returns root, the same object held in medalList.
        return this.root;
    }
}
