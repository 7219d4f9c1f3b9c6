/*
 * Exposes the four child views of the item_recharge layout under a ConstraintLayout root: one
 * image and three text views. Either inflate overload produces the view tree and defers to bind.
 * bind resolves iv_gold, tv_gold_bonus, tv_gold_number and tv_price in that order. If all four are
 * found it builds the object; otherwise it throws, naming the first id that was absent.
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

//充值选择金币
public final class ItemRechargeBinding implements ViewBinding {

    /**
     * The root view handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final TextView tvGoldBonus;

    @NonNull
    public final TextView tvGoldNumber;

    @NonNull
    public final TextView tvPrice;

    public ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
                               @NonNull TextView tvGoldBonus, @NonNull TextView tvGoldNumber,
                               @NonNull TextView tvPrice) {
        this.root = rootView;
        this.ivGold = ivGold;
        this.tvGoldBonus = tvGoldBonus;
        this.tvGoldNumber = tvGoldNumber;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater. A true value with a
        // null parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so whichever lookup breaks out leaves its own id
        // behind. If tv_gold_bonus and tv_price are both missing, only tv_gold_bonus is reported.
        missingId:
        {
            id = R.id.iv_gold;
            ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.tv_gold_bonus;
            TextView tvGoldBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldBonus == null) {
                break missingId;
            }

            id = R.id.tv_gold_number;
            TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRechargeBinding((ConstraintLayout) rootView, ivGold, tvGoldBonus,
                    tvGoldNumber, tvPrice);
        }
        // Converts the stored id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
