/*
 * Wraps the item_user_medel layout. Its ConstraintLayout root doubles as clGift, and it holds one
 * image child. bind needs to find only img_gift_pic; without it, bind throws a
 * NullPointerException that names that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用户勋章排版
 */
public final class ItemUserMedalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root; bind assigns the root view here without any lookup.
     */
    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ImageView imgGiftPic;

    public ItemUserMedalBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clGift, @NonNull ImageView imgGiftPic) {
        this.root = rootView;
        this.clGift = clGift;
        this.imgGiftPic = imgGiftPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMedalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates item_user_medel. If attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_user_medel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Taken from the root directly, so no id is recorded and only the image lookup below
            // can fail.
            ConstraintLayout clGift = (ConstraintLayout) rootView;

            id = R.id.img_gift_pic;
            ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (imgGiftPic == null) {
                break missingId;
            }

            return new ItemUserMedalBinding((ConstraintLayout) rootView, clGift, imgGiftPic);
        }
        // Only reachable when img_gift_pic was not found, since that is the single break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
