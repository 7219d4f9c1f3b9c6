/*
 * Binds the item_country row layout. It exposes the ConstraintLayout root, an image and two text
 * views. The root is exposed twice, as root and as clSelect, because bind uses the root view
 * itself for clSelect instead of searching for a child. The three remaining views are found by id
 * in order, and the first one missing aborts bind with a NullPointerException that names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCountryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Refers to the very same ConstraintLayout as root, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final ConstraintLayout clSelect;

    @NonNull
    public final ImageView ivRegion;

    @NonNull
    public final TextView tvRegionCode;

    @NonNull
    public final TextView tvRegionName;

    public ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelect,
                              @NonNull ImageView ivRegion, @NonNull TextView tvRegionCode,
                              @NonNull TextView tvRegionName) {
        this.root = rootView;
        this.clSelect = clSelect;
        this.ivRegion = ivRegion;
        this.tvRegionCode = tvRegionCode;
        this.tvRegionName = tvRegionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup happens for clSelect, so id is still unassigned here. Every break below
            // follows an assignment, so id always holds a value when it is read after the block.
            ConstraintLayout clSelect = (ConstraintLayout) rootView;

            id = R.id.iv_region;
            ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
            if (ivRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_code;
            TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionCode == null) {
                break missingId;
            }

            id = R.id.tv_region_name;
            TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionName == null) {
                break missingId;
            }

            // rootView is passed twice, once as root and once through clSelect.
            return new ItemCountryBinding((ConstraintLayout) rootView, clSelect, ivRegion,
                    tvRegionCode, tvRegionName);
        }
        // Reached only through a break, with id set to the first of iv_region, tv_region_code or
        // tv_region_name that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
