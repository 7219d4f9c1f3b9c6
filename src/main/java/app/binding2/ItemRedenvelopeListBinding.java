/*
 * Gives typed access to a red envelope list row: the root ConstraintLayout plus an avatar, a
 * gender icon, amount and time texts, and a NickNameTextview for the user name. Every inflate path
 * builds the row and hands it to bind, which looks up five children by id and throws if one is
 * missing. clPkSelect is not looked up: bind assigns the root itself to it. As a result clPkSelect
 * and root are the same object, and changes made through either affect the whole row.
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
import com.draratra.android.widget.NickNameTextview;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRedenvelopeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Always the same object as root; bind takes it from the passed view rather than finding it by
     * id.
     */
    @NonNull
    public final ConstraintLayout clPkSelect;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvRedenvelopeAmount;

    @NonNull
    public final TextView tvRedenvelopeTime;

    @NonNull
    public final NickNameTextview tvUserName;

    public ItemRedenvelopeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPkSelect, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivGender, @NonNull TextView tvRedenvelopeAmount,
            @NonNull TextView tvRedenvelopeTime, @NonNull NickNameTextview tvUserName) {
        this.root = rootView;
        this.clPkSelect = clPkSelect;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.tvRedenvelopeAmount = tvRedenvelopeAmount;
        this.tvRedenvelopeTime = tvRedenvelopeTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRedenvelopeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller is responsible for placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedenvelopeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the row root itself, which bind needs; the parent,
        // if given, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.item_redenvelope_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedenvelopeListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any id is recorded, so a root of another type fails here with
            // ClassCastException and never reaches the missing-view message.
            ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

            // Each lookup writes its id first. If iv_gender is absent after iv_avatar is found,
            // the break leaves id at R.id.iv_gender and the exception names that resource.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tv_redenvelope_amount;
            TextView tvRedenvelopeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedenvelopeAmount == null) {
                break missingId;
            }

            id = R.id.tv_redenvelope_time;
            TextView tvRedenvelopeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedenvelopeTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            // The assignment casts the lookup result to NickNameTextview, so a view with this id
            // of another class fails with ClassCastException.
            NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemRedenvelopeListBinding((ConstraintLayout) rootView, clPkSelect,
                    ivAvatar, ivGender, tvRedenvelopeAmount, tvRedenvelopeTime, tvUserName);
        }
        // Reached only by a break, with id naming the first missing child in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
