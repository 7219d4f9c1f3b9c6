/*
 * Wraps the views of the backpack list item in typed final fields so callers need no repeated
 * lookups. inflate delegates to inflateWithParent, which inflates item_backpack_list and hands the
 * root to bind. bind resolves each required child in a fixed order and either builds the instance
 * or throws, so any returned binding has every field set. getRoot exposes the top
 * ConstraintLayout, which is stored a second time as clRankList.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class BackpackItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btBackpackGive;
    @NonNull
    public final AppCompatButton btBackpackRemove;
    @NonNull
    public final AppCompatButton btBackpackUse;
    @NonNull
    public final ConstraintLayout clRankList;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatTextView tvExpireDate;
    @NonNull
    public final AppCompatTextView tvValidPeriod;

    /**
     * Arguments map to fields by position; bind passes the root layout as both the first and fifth
     * argument, so rootView and clRankList refer to one view.
     */
    public BackpackItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatButton appCompatButton3, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btBackpackGive = appCompatButton;
        this.btBackpackRemove = appCompatButton2;
        this.btBackpackUse = appCompatButton3;
        this.clRankList = constraintLayout2;
        this.ivAvatar = appCompatImageView;
        this.tvExpireDate = appCompatTextView;
        this.tvValidPeriod = appCompatTextView2;
    }

    @NonNull
    public static BackpackItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // that view's id; for example, if bt_backpack_give resolves but bt_backpack_remove does
        // not, the exception names bt_backpack_remove.
        int id = R.id.bt_backpack_give;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.bt_backpack_give);
        if (appCompatButton != null) {
            id = R.id.bt_backpack_remove;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.bt_backpack_remove);
            if (appCompatButton2 != null) {
                id = R.id.bt_backpack_use;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.bt_backpack_use);
                if (appCompatButton3 != null) {
                    // The root is cast only after the three button lookups succeed, so a root of
                    // another type fails with ClassCastException instead of the missing-view
                    // exception, and only when the buttons exist.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.iv_avatar;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                    if (appCompatImageView != null) {
                        id = R.id.tv_expire_date;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_expire_date);
                        if (appCompatTextView != null) {
                            id = R.id.tv_valid_period;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_valid_period);
                            if (appCompatTextView2 != null) {
                                return new BackpackItemBinding(constraintLayout, appCompatButton, appCompatButton2, appCompatButton3, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns that integer id into
        // its qualified resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BackpackItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static BackpackItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false lets the parent supply layout parameters without adding the view
        // yet; the branch below adds it, so viewGroup must be non-null whenever attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_backpack_list, viewGroup, false);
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
