/*
 * Gives typed access to the six views of the activity_wallet layout: the ConstraintLayout root,
 * two images, a TitleBar, a CommonTabLayout and a ViewPager. Both inflate overloads create the
 * tree and then rely on bind. bind looks up each child in a fixed order and constructs the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding implements ViewBinding {

    /**
     * The inflated or bound root itself, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivWalletBg;

    @NonNull
    public final ImageView ivWalletHistory;

    @NonNull
    public final TitleBar tbWallet;

    @NonNull
    public final CommonTabLayout tlRank;

    @NonNull
    public final ViewPager vpRankDetail;

    public ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWalletBg,
                                 @NonNull ImageView ivWalletHistory, @NonNull TitleBar tbWallet,
                                 @NonNull CommonTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
        this.root = rootView;
        this.ivWalletBg = ivWalletBg;
        this.ivWalletHistory = ivWalletHistory;
        this.tbWallet = tbWallet;
        this.tlRank = tlRank;
        this.vpRankDetail = vpRankDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout params come only from the layout
        // file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done separately,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as one exit for every missing view. id is written just before
        // each lookup, so after a break it holds the id that was not found.
        missingId:
        {
            id = R.id.iv_wallet_bg;
            ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletBg == null) {
                break missingId;
            }

            id = R.id.iv_wallet_history;
            ImageView ivWalletHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletHistory == null) {
                break missingId;
            }

            id = R.id.tb_wallet;
            // The result type is inferred from the variable. A view with this id that is not a
            // TitleBar would fail here with a ClassCastException rather than yielding null.
            TitleBar tbWallet = ViewBindings.findChildViewById(rootView, id);
            if (tbWallet == null) {
                break missingId;
            }

            id = R.id.tl_rank;
            CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
            if (tlRank == null) {
                break missingId;
            }

            id = R.id.vp_rank_detail;
            ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpRankDetail == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a ConstraintLayout.
            return new ActivityWalletBinding((ConstraintLayout) rootView, ivWalletBg,
                    ivWalletHistory, tbWallet, tlRank, vpRankDetail);
        }
        // getResourceName gives the readable id name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
