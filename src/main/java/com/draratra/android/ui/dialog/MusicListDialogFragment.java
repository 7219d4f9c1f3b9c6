/*
 * Bottom sheet that holds a ViewPager with a playlist tab and a local-music tab. The segment tab
 * bar and the pager update each other through their listeners. The fragment is registered with
 * EventBus from onCreate to onDestroy and closes itself when the player reports its exit state.
 * The close button releases the shared MusicPlayer before dismissing, while the mini-player button
 * only dismisses. Every dismissal posts a clear-search LiveEvent.
 */
package com.draratra.android.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draratra.android.R;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.event.MusicChangeEvent;
import com.draratra.android.ui.fragment.LocalMusicFragment;
import com.draratra.android.ui.fragment.PlayListFragment;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import action.Poster;
import base.BaseFragmentAdapter;
import bus.LiveEvents;
import db.MusicPlayer;
import log.Logger;

public class MusicListDialogFragment extends BottomSheetDialogFragment implements
        Poster {

    public boolean pendingFlag;
    public SegmentTabLayout tabLayout;
    public ViewPager pager;
    public View rootView;
    public Context context;
    public ImageView helpIcon;
    public ImageView closePlayerIcon;
    public ImageView miniPlayerIcon;
    public String roomId;
    public String[] tabTitles = null;
    public ArrayList<CustomTabEntity> musicItems = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /** The form the framework uses to recreate the sheet (rotation, process restore). */
    public MusicListDialogFragment() {
    }

    /**
     * context and roomId are held only on the instance, so a sheet recreated through the
     * no-argument constructor lacks them; initViews later replaces context with requireContext().
     */
    public MusicListDialogFragment(@NonNull Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it is called here and not in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
        // Registered here and unregistered in onDestroy, so the player's exit event closes the sheet.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; turning off
        // dragging stops the sheet from being swiped open or shut.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //屏蔽下拉和上拉功能
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setDraggable(false);
        return dialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_music_list, container, false);
        // Any touch on the sheet's background hides the keyboard, and the handler returns false so
        // the event is not consumed.
        rootView.setOnTouchListener((view, motionEvent) -> hideKeyboardOnTouch(view, motionEvent));
        initViews(requireContext());
        return rootView;
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMusicChangeEvent(MusicChangeEvent event) {
        Logger.e("MusicChangeEvent:" + event.toString());
        if (event.getMusicState() != null) {
            if (TextUtils.equals(event.getMusicState(), "com.android.music.exitPlayer")) {
                // The event can arrive after state has been saved, and dismissAllowingStateLoss
                // avoids the exception a normal dismiss would raise then.
                dismissAllowingStateLoss();

            }
        }
    }
    private void initViews(Context context) {
        this.context = context;
        helpIcon = rootView.findViewById(R.id.iv_help);
        closePlayerIcon = rootView.findViewById(R.id.iv_close_player);
        miniPlayerIcon = rootView.findViewById(R.id.iv_mini_player);
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed help page in the in-app browser.
                BrowserActivity.start(getContext(), "https://music.example/musiccopyright_en");
            }
        });

        closePlayerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the shared player before closing, whereas the mini-player button below
                // leaves playback untouched.
                MusicPlayer.Companion.getInstance().release();
                dismiss();
            }
        });
        miniPlayerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicListDialogFragment.this.dismiss();
            }
        });
        pager = rootView.findViewById(R.id.vp_detail);
        tabLayout = rootView.findViewById(R.id.tl_tab);
        // Title order must match the fragment order below, because both are indexed by the same
        // page position.
        tabTitles = new String[]{
                StringUtils.getString(R.string.title_playlist, (Object[]) null),
                StringUtils.getString(R.string.title_music_local, (Object[]) null)
        };
        fragments.add(new PlayListFragment());
        fragments.add(new LocalMusicFragment());
        // The child fragment manager makes the pages owned by this sheet, so they share its
        // lifecycle.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                pager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 创建ViewPager页面改变监听器
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    // Keeps the tab bar in step when the page changes by swipe; the tab listener
                    // above handles the other direction.
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pager.setCurrentItem(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow() != null) {
            final Window window = getDialog().getWindow();
            // Set in onStart because the dialog's window exists by then; ADJUST_RESIZE shrinks the
            // sheet's content when the keyboard appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public class TabPagerAdapter extends BaseFragmentAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override

        public int getCount() {
            // Page count comes from the fragment list, which has two entries, matching the two
            // titles.
            return fragments.size();
        }

        @Override

        public Fragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    public final boolean hideKeyboardOnTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
        }
        return false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Posted on every dismissal, including the one triggered by the player's exit event.
        LiveEvents.get("event_clear_search_music", Object.class).post("clearSearch");
        super.onDismiss(dialog);
    }

    @Override
    public Handler getHandler() {
        return HANDLER;
    }
}
