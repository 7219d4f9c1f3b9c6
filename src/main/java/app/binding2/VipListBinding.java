/*
 * Binds the activity_vip_list layout. bind looks up eleven child views one by one, including a
 * title bar, a tab layout, a ViewPager and several text and image views, then passes them with the
 * ConstraintLayout root to the constructor. Field names differ from the layout ids, which the
 * constructor parameters follow; for example, detailPager holds vp_vip_detail and tabLayout holds
 * tl_vip. The first id not found stops the lookups and is named in the thrown exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.draratra.android.R;

public final class VipListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the view with id id_liner_layout, so use that id exactly as written.
     */
    @NonNull
    public final LinearLayout idLayout;

    @NonNull
    public final ImageView vipBottomBg;

    @NonNull
    public final ImageView vipHelp;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView expirationText;

    @NonNull
    public final AppCompatTextView vipBuyText;

    @NonNull
    public final AppCompatTextView vipDaysText;

    @NonNull
    public final AppCompatTextView vipPriceText;

    @NonNull
    public final AppCompatTextView vipSendText;

    @NonNull
    public final ViewPager detailPager;

    /**
     * Five AppCompatTextView parameters sit in a row, so their order must match bind's call. A
     * swap would still compile and bind, for example, vipPriceText to the days view.
     */
    public VipListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout idLinerLayout,
                           @NonNull ImageView ivVipBottomBg, @NonNull ImageView ivVipHelp,
                           @NonNull TitleBar tbVip, @NonNull CommonTabLayout tlVip,
                           @NonNull AppCompatTextView tvExpiration, @NonNull AppCompatTextView tvVipBuy,
                           @NonNull AppCompatTextView tvVipDays, @NonNull AppCompatTextView tvVipPrice,
                           @NonNull AppCompatTextView tvVipSend, @NonNull ViewPager vpVipDetail) {
        this.rootView = rootView;
        this.idLayout = idLinerLayout;
        this.vipBottomBg = ivVipBottomBg;
        this.vipHelp = ivVipHelp;
        this.titleBar = tbVip;
        this.tabLayout = tlVip;
        this.expirationText = tvExpiration;
        this.vipBuyText = tvVipBuy;
        this.vipDaysText = tvVipDays;
        this.vipPriceText = tvVipPrice;
        this.vipSendText = tvVipSend;
        this.detailPager = vpVipDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the root layout params without attaching it.
        // attachToParent true then relies on addView with a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order listed. For example, a missing tb_vip leaves id at tb_vip after
        // the first three succeed, and the remaining seven are skipped.
        missingId: {
            id = R.id.id_liner_layout;
            LinearLayout idLinerLayout = ViewBindings.findChildViewById(rootView, id);
            if (idLinerLayout == null) {
                break missingId;
            }

            id = R.id.iv_vip_bottom_bg;
            ImageView ivVipBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBottomBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_help;
            ImageView ivVipHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivVipHelp == null) {
                break missingId;
            }

            id = R.id.tb_vip;
            // TitleBar and CommonTabLayout come from library packages, and the layout must declare
            // these exact classes or subclasses. Otherwise the assignment throws
            // ClassCastException.
            TitleBar tbVip = ViewBindings.findChildViewById(rootView, id);
            if (tbVip == null) {
                break missingId;
            }

            id = R.id.tl_vip;
            CommonTabLayout tlVip = ViewBindings.findChildViewById(rootView, id);
            if (tlVip == null) {
                break missingId;
            }

            id = R.id.tv_expiration;
            AppCompatTextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiration == null) {
                break missingId;
            }

            id = R.id.tv_vip_buy;
            AppCompatTextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvVipBuy == null) {
                break missingId;
            }

            id = R.id.tv_vip_days;
            AppCompatTextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDays == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_send;
            AppCompatTextView tvVipSend = ViewBindings.findChildViewById(rootView, id);
            if (tvVipSend == null) {
                break missingId;
            }

            id = R.id.vp_vip_detail;
            // The layout must declare an androidx ViewPager or a subclass for this id.
            ViewPager vpVipDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpVipDetail == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed, and the root cast requires a
            // ConstraintLayout at the top of the layout.
            return new VipListBinding((ConstraintLayout) rootView, idLinerLayout, ivVipBottomBg,
                    ivVipHelp, tbVip, tlVip, tvExpiration, tvVipBuy, tvVipDays, tvVipPrice,
                    tvVipSend, vpVipDetail);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a name
        // such as tv_vip_price instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
