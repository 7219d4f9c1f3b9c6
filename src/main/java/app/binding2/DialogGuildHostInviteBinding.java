package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the dialog_guild_host_invite layout.
 */
public final class DialogGuildHostInviteBinding implements b_2 {
    /**
     * The root of the inflated layout. clGiftPopRoot refers to this same object.
     */
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout clGiftPopRoot;

    @o0_2
    public final ImageView ivClosePlayer;

    @o0_2
    public final ImageView ivHelp;

    @o0_2
    public final SegmentTabLayout tlTab;

    @o0_2
    public final View viewTopBar;

    @o0_2
    public final ViewPager vpDetail;

    public DialogGuildHostInviteBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout clGiftPopRoot, @o0_2 ImageView ivClosePlayer,
            @o0_2 ImageView ivHelp, @o0_2 SegmentTabLayout tlTab, @o0_2 View viewTopBar,
            @o0_2 ViewPager vpDetail) {
        this.rootView = rootView;
        this.clGiftPopRoot = clGiftPopRoot;
        this.ivClosePlayer = ivClosePlayer;
        this.ivHelp = ivHelp;
        this.tlTab = tlTab;
        this.viewTopBar = viewTopBar;
        this.vpDetail = vpDetail;
    }

    @o0_2
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static DialogGuildHostInviteBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static DialogGuildHostInviteBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is used only for its layout parameters. Attaching happens through addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_guild_host_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static DialogGuildHostInviteBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any lookup runs.
            ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

            // Children are checked in the order iv_close_player, iv_help, tl_tab, view_top_bar,
            // vp_detail. Only the first one missing is reported.
            id = R.id.iv_close_player;
            ImageView ivClosePlayer = (ImageView) c_2.a(rootView, id);
            if (ivClosePlayer == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = (ImageView) c_2.a(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.tl_tab;
            SegmentTabLayout tlTab = (SegmentTabLayout) c_2.a(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.view_top_bar;
            // There is no cast here, so any View type with this id satisfies the binding.
            View viewTopBar = c_2.a(rootView, id);
            if (viewTopBar == null) {
                break missingId;
            }

            id = R.id.vp_detail;
            ViewPager vpDetail = (ViewPager) c_2.a(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            return new DialogGuildHostInviteBinding((ConstraintLayout) rootView, clGiftPopRoot,
                    ivClosePlayer, ivHelp, tlTab, viewTopBar, vpDetail);
        }
        // The message names the failed id, for example "<package>:id/tl_tab" when the tab layout
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
