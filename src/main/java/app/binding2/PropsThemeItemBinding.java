/*
 * Binds the props theme item: a ConstraintLayout root holding a theme image, a price text and an
 * in-use text. bind casts the root first, then resolves iv_theme, tv_price and tv_using in that
 * order; the first null result ends the chain and its id is named in the thrown exception.
 * inflateWithParent inflates item_props_theme and hands it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class PropsThemeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clRankList;
    @NonNull
    public final AppCompatImageView ivTheme;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvUsing;

    /**
     * When built by bind the first two arguments are the same object, so clRankList and rootView
     * alias the root layout.
     */
    public PropsThemeItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.clRankList = constraintLayout2;
        this.ivTheme = appCompatImageView;
        this.tvPrice = appCompatTextView;
        this.tvUsing = appCompatTextView2;
    }

    @NonNull
    public static PropsThemeItemBinding bind(@NonNull View view) {
        // Casting before the lookups means a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.iv_theme;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_theme);
        if (appCompatImageView != null) {
            id = R.id.tv_price;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_price);
            if (appCompatTextView != null) {
                id = R.id.tv_using;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_using);
                if (appCompatTextView2 != null) {
                    return new PropsThemeItemBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // For example, if iv_theme and tv_price resolve but tv_using does not, id still holds
        // R.id.tv_using and the message ends with its qualified name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PropsThemeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PropsThemeItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; the branch below adds it to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_props_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
