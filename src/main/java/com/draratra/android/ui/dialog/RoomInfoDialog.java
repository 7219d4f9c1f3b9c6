/*
 * Shows room details as a bottom sheet that cannot be dragged. It has two pages, a profile page
 * and a member list, switched by a segment tab bar and a swipe pager that are kept in step. The
 * full constructor copies its room values into the fragment arguments, and onCreate reads them
 * back. This lets a fresh sheet and a framework-recreated one rebuild from the same data.
 * onCreateView inflates the layout and calls setupViews, which builds both child fragments from
 * those fields and wires the tabs to the pager. The posting methods go through a shared handler,
 * and postAtTime tags its runnables with this sheet.
 */
package com.draratra.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.fragment.RoomMemberFragment;

import java.util.ArrayList;

import action.Poster;
import action.PosterHelper;
import base.BaseFragmentPagerAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import tab.TabEntity;

public class RoomInfoDialog extends BottomSheetDialogFragment implements Poster {




    public ViewPager viewPager;

    public SegmentTabLayout tabLayout;

    // 标题数组
    public String[] tabTitles = null;

    public ArrayList<TabEntity> tabs = new ArrayList<>();

    // 碎片集合
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public RoomInfoPagerAdapter pagerAdapter;

    public View rootView;

    public boolean initialized = false;
    public boolean hasFollowed = false;
    public boolean hasJoinedMember = false;
    /**
     * The full constructor sets this, and setupViews sets it again. On the no-arg path it is first
     * set in setupViews.
     */
    public Context context ;
    public boolean isRoomManager;
    /**
     * Null when the room has no base. It is handed to the member fragment.
     */
    public String ownerId;
    public boolean isRoomOwner;
    public String roomId;
    public RoomFullInfoBean room;
    public RoomEnterApi.Bean roomInfo;
    public RoomBaseBean base;

    /**
     * Must run after rootView is inflated and after onCreate has filled the room fields, because
     * it reads both. Fragments are added in tab order: index 0 is the profile page and index 1 is
     * the member list, matching tabTitles.
     */
    private void setupViews(Context context) {
        this.context = context;
        viewPager = rootView.findViewById(R.id.vp_detail);
        tabLayout = rootView.findViewById(R.id.tl_tab);
        // 添加碎片
        tabTitles = new String[]{StringUtils.getString(R.string.title_roominfo_profile,(Object[]) null),StringUtils.getString(R.string.title_roominfo_member,(Object[]) null)};
        // The profile page receives the follow and membership flags; the member page receives the
        // owner id and the role flags.
        fragments.add(RoomInfoDialog2.newInstance(roomId,isRoomOwner, roomInfo,hasFollowed,hasJoinedMember));
        fragments.add(RoomMemberFragment.newInstance(roomId, ownerId,isRoomOwner, isRoomManager));

        // 设置适配器
        pagerAdapter = new RoomInfoPagerAdapter(getChildFragmentManager());
        // The adapter is built on the child fragment manager, so the pages belong to this sheet
        // rather than to the host activity.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabTitles);
        // 添加事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the page listener below moves the tab on a swipe.
                // Together they keep both controls on the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the profile page.
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean postAtTime(Runnable runnable, long uptimeMillis) {
        // Passes this sheet as the Handler token, so the runnable is tagged by owner.
        return Poster.HANDLER.postAtTime(runnable, this, uptimeMillis);
    }

    @Override
    public boolean post(Runnable runnable) {
        // A zero delay routes through postDelayed, so plain posts and delayed posts take the same
        // path.
        return postDelayed(runnable, 0L);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return PosterHelper.postDelayed(this, runnable, delayMillis);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        PosterHelper.removeCallbacks(this, runnable);
    }

    @Override
    public Handler getHandler() {
        return Poster.HANDLER;
    }

    @Override
    public void removeAllCallbacks() {
        PosterHelper.removeAllCallbacks(this);
    }

    /**
     * 碎片适配器，标题取自 tabTitles
     */
    public class RoomInfoPagerAdapter extends BaseFragmentPagerAdapter {

        public RoomInfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getFragment(int position) {
            // Reads the shared list by index; valid positions run from 0 to getCount() - 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles by the same position as fragments, so both arrays must have the
            // same length.
            return tabTitles[position];
        }
    }

    /** The form the framework uses to recreate the sheet (rotation, process restore); the rest comes from the arguments. */
    public RoomInfoDialog() {
    }

    /**
     * Reads roomInfo.room directly, so roomInfo and its room must be non-null. base may be null,
     * which leaves ownerId null. Every value is also written to the arguments bundle, with
     * roomInfo stored as a Parcelable, because onCreate reloads the fields from there.
     */
    public  RoomInfoDialog(@NonNull Context context, String roomId, boolean isRoomOwner, boolean isRoomManager, RoomEnterApi.Bean roomInfo, boolean hasFollowed, boolean hasJoinedMember){
         this.context = context;
         this.roomId = roomId;
         this.isRoomOwner = isRoomOwner;
         this.isRoomManager = isRoomManager;
         this.roomInfo = roomInfo;
         this.room = roomInfo.room;
         this.base = this.room.base;
         this.hasFollowed = hasFollowed;
         this.hasJoinedMember = hasJoinedMember;
         if(base != null){
             ownerId = base.ownerId;
         }
         Bundle args = new Bundle();
         args.putString("roomId", roomId);
         args.putBoolean("isRoomOwner", isRoomOwner);
         args.putBoolean("isRoomManager", isRoomManager);
         args.putParcelable("roomInfo", roomInfo);
         args.putBoolean("hasFollowed", hasFollowed);
         args.putBoolean("hasJoinedMember", hasJoinedMember);
         setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, for example
        // when the no-arg constructor is called directly rather than through framework restore.
        Bundle args = requireArguments();
        roomId = args.getString("roomId");
        isRoomOwner = args.getBoolean("isRoomOwner");
        isRoomManager = args.getBoolean("isRoomManager");
        roomInfo = args.getParcelable("roomInfo");
        // The parceled roomInfo and its room must be present; only base may be null.
        room = roomInfo.room;
        base = room.base;
        ownerId = base == null ? null : base.ownerId;
        // A missing boolean key reads as false.
        hasFollowed = args.getBoolean("hasFollowed");
        hasJoinedMember = args.getBoolean("hasJoinedMember");
        // The bottom sheet theme must be applied here, before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, and this cast relies on that to
        // reach the sheet behavior.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Turns off drag gestures, so the sheet cannot be moved or swiped away by dragging.
        dialog.getBehavior().setDraggable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载目标布局
        rootView = inflater.inflate(R.layout.dialog_room_info, container, false);

        // Runs after rootView is assigned, because setupViews looks up its views inside it.
        // requireContext throws if the fragment is not attached.
        setupViews(requireContext());

        return rootView;
    }
}
