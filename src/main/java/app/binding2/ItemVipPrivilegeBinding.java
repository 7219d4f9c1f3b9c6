/*
 * Binds a VIP privilege item, a root ConstraintLayout with one icon and one label, to typed
 * fields. Every inflate path builds the view tree and ends in bind. bind finds the icon and then
 * the label by id, and throws a NullPointerException naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPrivilegeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final TextView tvPrivilege;

    public ItemVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
        this.root = rootView;
        this.ivPrivilege = ivPrivilege;
        this.tvPrivilege = tvPrivilege;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters from a container, and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the item root; adding to the parent happens
        // afterwards, so the binding still points at the item rather than the parent.
        View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // If neither child exists, only iv_privilege is reported, because the icon is checked
        // first.
        missingId: {
            id = R.id.iv_privilege;
            ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilege == null) {
                break missingId;
            }

            id = R.id.tv_privilege;
            TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilege == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemVipPrivilegeBinding((ConstraintLayout) rootView, ivPrivilege,
                    tvPrivilege);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
