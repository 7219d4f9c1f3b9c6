/*
 * Shows a non-draggable bottom sheet with three pages in a ViewPager, kept in step with a
 * segmented tab bar: host invitations, invitation history and application history. The guild id
 * travels in the arguments bundle, and onCreate reads it back, so a sheet recreated through the
 * no-argument constructor still has it. onCreateView inflates the layout and then calls
 * setupViews. setupViews builds the titles, fragments and adapter, and links tab selection and
 * page selection both ways.
 */
package com.draratra.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draratra.android.R;
import com.draratra.android.ui.fragment.GuildApplicationFragment;
import com.draratra.android.ui.fragment.GuildInvitationFragment;
import com.draratra.android.ui.fragment.GuildInviteHostFragment;

import action.Poster;
import base.BasePagerAdapter;

import java.util.ArrayList;

public class GuildHostInviteDialog extends BottomSheetDialogFragment implements Poster {

    public Context context;
    public ImageView closeButton;
    public ViewPager viewPager;
    public SegmentTabLayout segmentTabLayout;
    public View rootView;
    /**
     * Null until setupViews runs; its order must match fragmentList, because the adapter indexes
     * both by the same position.
     */
    public String[] mTabTitles = null;
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> mTabItems = new ArrayList<>();
    public InvitePagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public boolean mIsRefresh;

    /**
     * Set by the two-argument constructor, then overwritten in onCreate from the arguments.
     */
    public String guildId;

    /**
     * Needs rootView to be inflated already, since every view lookup goes through it.
     */
    private void setupViews(Context context) {
        this.context = context;

        closeButton = rootView.findViewById(R.id.iv_close_player);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewPager = rootView.findViewById(R.id.vp_detail);
        segmentTabLayout = rootView.findViewById(R.id.tl_tab);



        mTabTitles = new String[]{StringUtils.getString(R.string.title_invite_host, null), StringUtils.getString(R.string.title_invite_history, null), StringUtils.getString(R.string.title_apply_history, null)};
        // Only the first page receives the guild id; the other two are created without arguments.
        fragmentList.add(GuildInviteHostFragment.newInstance(guildId));
        fragmentList.add(new GuildInvitationFragment());
        fragmentList.add(new GuildApplicationFragment());

        // The child fragment manager ties the page fragments to this sheet's own lifecycle.
        pagerAdapter = new InvitePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        segmentTabLayout.setTabData(mTabTitles);
        // Tab taps move the pager, and the page listener below moves the tab back, so swipes and
        // taps show the same selection.
        segmentTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }
        });
        // Opens on the first page, the host invitation list.
        viewPager.setCurrentItem(0);

    }

    /**
     * Reads the outer sheet's fragmentList and mTabTitles directly, so both must be filled before
     * the adapter is attached.
     */
    public class InvitePagerAdapter extends BasePagerAdapter {

        public InvitePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Valid for positions 0 to 2, matching the three titles built in setupViews.
            return mTabTitles[position];
        }

    }

    /** The form the framework uses to recreate the sheet (rotation, process restore); the guild comes from the arguments. */
    public GuildHostInviteDialog() {
    }

    /**
     * Stores guildId in the arguments bundle as well, so the framework can restore it when it
     * recreates the sheet.
     */
    public GuildHostInviteDialog(@NonNull Context context, String guildId) {
        this.context = context;
        this.guildId = guildId;
        Bundle args = new Bundle();
        args.putString("guildId", guildId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, so the
        // no-argument constructor works only when the framework restores saved arguments.
        guildId = requireArguments().getString("guildId");
        // setStyle must run here, before onCreateDialog builds the dialog, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // With dragging off, the sheet cannot be swiped down; the close button dismisses it.
        behavior.setDraggable(false);

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_guild_host_invite, container, false);
        // Called after rootView is assigned, which setupViews relies on.
        setupViews(requireContext());
        return rootView;
    }
}
