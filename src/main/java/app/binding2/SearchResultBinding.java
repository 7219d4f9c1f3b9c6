/*
 * Binds the search result layout: a LinearLayout root holding a user info block, gender, cover and
 * flag images, a nickname view and an included room item. bind resolves these in a fixed order,
 * building a nested ItemRoomListHorizontalBinding for the included item before moving on; the
 * first missing view stops the chain and throws with its id. inflateWithParent inflates
 * fragment_search_result and passes it through bind, and getRoot returns the LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.draratra.support.sources.weight.NicknameView;

public final class SearchResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final AppCompatImageView ivGender;
    @NonNull
    public final AppCompatImageView ivUserCover;
    @NonNull
    public final AppCompatImageView ivUserFlag;
    /**
     * Holds a binding instead of a view because layout_room is bound as its own layout; its
     * children are reached through this object's fields.
     */
    @NonNull
    public final ItemRoomListHorizontalBinding layoutRoom;
    @NonNull
    public final NicknameView tvUserName;

    public SearchResultBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull ItemRoomListHorizontalBinding itemRoomListHorizontalBinding, @NonNull NicknameView NicknameView) {
        this.rootView = linearLayout;
        this.clUserInfo = constraintLayout;
        this.ivGender = appCompatImageView;
        this.ivUserCover = appCompatImageView2;
        this.ivUserFlag = appCompatImageView3;
        this.layoutRoom = itemRoomListHorizontalBinding;
        this.tvUserName = NicknameView;
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View view) {
        int id = R.id.clUserInfo;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clUserInfo);
        if (constraintLayout != null) {
            id = R.id.iv_gender;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_gender);
            if (appCompatImageView != null) {
                id = R.id.iv_user_cover;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_user_cover);
                if (appCompatImageView2 != null) {
                    id = R.id.iv_user_flag;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_user_flag);
                    if (appCompatImageView3 != null) {
                        id = R.id.layout_room;
                        // Kept as a plain View because it is only handed whole to
                        // ItemRoomListHorizontalBinding.bind; an exception from that call
                        // propagates out of this method instead of the missing-view message below.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.layout_room);
                        if (findChildViewById != null) {
                            ItemRoomListHorizontalBinding bind = ItemRoomListHorizontalBinding.bind(findChildViewById);
                            // The nested bind runs before this lookup, so a failure inside
                            // layout_room is reported even when tv_user_name is also absent.
                            id = R.id.tv_user_name;
                            NicknameView NicknameView = (NicknameView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                            if (NicknameView != null) {
                                // The root is cast only here, after all six lookups succeed, so a
                                // mismatched root type shows up as ClassCastException only for an
                                // otherwise complete layout.
                                return new SearchResultBinding((LinearLayout) view, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, bind, NicknameView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind sees the bare root; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
