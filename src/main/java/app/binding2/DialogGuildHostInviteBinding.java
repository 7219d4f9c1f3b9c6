/*
 * Binds the dialog_guild_host_invite tree, whose ConstraintLayout root also serves as
 * clGiftPopRoot and contains two ImageViews, a SegmentTabLayout, a plain View and a ViewPager.
 * inflate builds the tree and passes it to bind. bind takes the root by a cast and then resolves
 * five ids in a fixed order. It builds the binding only when every one of them is found, and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_guild_host_invite layout.
 */
public final class DialogGuildHostInviteBinding implements ViewBinding {
    /**
     * Same ConstraintLayout object as clGiftPopRoot when the binding comes from bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGiftPopRoot;

    @NonNull
    public final ImageView ivClosePlayer;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final SegmentTabLayout tlTab;

    /**
     * Typed as plain View, so any view class under view_top_bar is accepted without a cast.
     */
    @NonNull
    public final View viewTopBar;

    @NonNull
    public final ViewPager vpDetail;

    /**
     * Assigns all seven views with no checks; only bind guarantees they are present and that
     * rootView and clGiftPopRoot match.
     */
    public DialogGuildHostInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGiftPopRoot, @NonNull ImageView ivClosePlayer,
            @NonNull ImageView ivHelp, @NonNull SegmentTabLayout tlTab, @NonNull View viewTopBar,
            @NonNull ViewPager vpDetail) {
        this.rootView = rootView;
        this.clGiftPopRoot = clGiftPopRoot;
        this.ivClosePlayer = ivClosePlayer;
        this.ivHelp = ivHelp;
        this.tlTab = tlTab;
        this.viewTopBar = viewTopBar;
        this.vpDetail = vpDetail;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuildHostInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuildHostInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false sets the root's layout params from that
        // container; attaching waits for addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_guild_host_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuildHostInviteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root is not searched by findChildViewById, so it is obtained by a cast; a
            // non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

            // Lookups run in the order iv_close_player, iv_help, tl_tab, view_top_bar, vp_detail,
            // and that order decides which id is reported when several are missing.
            id = R.id.iv_close_player;
            ImageView ivClosePlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClosePlayer == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.tl_tab;
            SegmentTabLayout tlTab = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.view_top_bar;
            // Unlike the other lookups, this one has no cast, so it can never throw
            // ClassCastException.
            View viewTopBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBar == null) {
                break missingId;
            }

            id = R.id.vp_detail;
            ViewPager vpDetail = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            return new DialogGuildHostInviteBinding((ConstraintLayout) rootView, clGiftPopRoot,
                    ivClosePlayer, ivHelp, tlTab, viewTopBar, vpDetail);
        }
        // Example: if the first four ids resolve and vp_detail does not, id is R.id.vp_detail here
        // and the message ends in id/vp_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
