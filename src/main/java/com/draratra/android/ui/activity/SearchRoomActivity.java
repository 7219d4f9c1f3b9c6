/*
 * Search screen that looks up a room and a user with the same typed text and shows earlier queries
 * as tappable tags. The keyboard's done action or the title bar's right action calls
 * performSearch, which passes non-empty text to searchRoomAndUser. That method stores the query in
 * SearchHistoryCache and sends a room request and a user request. It posts each answer as a
 * SearchResultEvent on the default EventBus, then reloads the history tags. Two tabs and a
 * ViewPager hold the room and user result fragments and are kept in step both ways.
 * loadSearchHistory uses the history views, so it relies on initView having bound them.
 */
package com.draratra.android.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomInfoApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.db.SearchHistoryCache;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.SearchHistory;
import com.draratra.android.ui.event.SearchResultEvent;
import com.draratra.android.ui.fragment.SearchResultFragment;
import com.draratra.android.ui.fragment.SearchResultFragment2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import base.BaseFragmentAdapter;
import base.BaseActivity;
import callback.HttpCallback;
import org.greenrobot.eventbus.EventBus;
import log.Logger;
import request.HttpRequest;
import statusbar.StatusBarConfig;
import com.flyco.tablayout.listener.OnTabSelectListener;
import tab.TabEntity;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public final class SearchRoomActivity extends BaseActivity {

    public ConstraintLayout historyLayout;
    public ClearEditText searchInput;
    public ImageView clearHistoryButton;
    public TagFlowLayout historyFlowLayout;

    public CommonTabLayout tabLayout;
    public String[] tabTitles = null;
    public ViewPager viewPager;
    public ArrayList<TabEntity> tabItems = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public SearchRoomActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_room;
    }
    @Override
    public void initData() {
        loadSearchHistory();
    }


    @Override
    public void initView() {
        // 获取搜索输入框
        searchInput = findViewById(R.id.et_search);
        historyLayout = findViewById(R.id.cl_search_history);
        clearHistoryButton = findViewById(R.id.iv_history_clear);
        historyFlowLayout = findViewById(R.id.tf_tag);
        // Pushes the search field down by the status bar height. Only margin-capable layout params
        // are changed; others are left as they are.
        ViewGroup.LayoutParams layoutParams = searchInput.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = StatusBarConfig.getStatusBarHeight(this);
            searchInput.setLayoutParams(layoutParams);
        }

        // Titles and fragments are added in the same order, room then user. The adapter takes its
        // count from fragments and its titles from tabTitles, so the two lists must stay the same
        // length.
        tabTitles = new String[]{
                getString(R.string.search_room),
                getString(R.string.search_user),
        };

        for (int i = 0; i < tabTitles.length; i++) {
            // Both the selected and unselected states use the same launcher icon.
            tabItems.add(new TabItem(tabTitles[i],  R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        fragments.add(SearchResultFragment.newInstance());
        fragments.add(SearchResultFragment2.newInstance());
        // 获取 CommonTabLayout
        tabLayout = findViewById(R.id.tl_rank);
        // 获取 ViewPager
        viewPager = findViewById(R.id.vp_rank_detail);

        // 设置 ViewPager 适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // 将 CommonTabLayout 和 ViewPager 关联
        tabLayout.setTabData(new ArrayList<>(tabItems));
        // A tab tap, including a re-tap of the current tab, moves the pager. The page listener
        // below moves the tab highlight back, keeping the two in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The screen opens on the room tab.
        viewPager.setCurrentItem(0);

        // Only the keyboard's done action searches and consumes the event. Any other action
        // returns false, so default handling continues.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Check if the action is the done action
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch();  // Perform the search
                    return true;  // Return true if the event is consumed
                }
                return false;
            }
        });
    }

    /**
     * An inner class so it reads the activity's fragments and tabTitles lists directly.
     */
    public class TabPagerAdapter extends BaseFragmentAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onRightClick(View v) {
        performSearch();
    }

    /**
     * Holds a tab's title and its selected and unselected icon resources in the form
     * CommonTabLayout reads through TabEntity.
     */
    public static class TabItem implements TabEntity {

        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getUnselectedIcon() {
            return unselectedIcon;
        }

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }
    }

    /**
     * Rebuilds the history tags from the cache on every call. A null or empty result hides the
     * whole history section.
     */
    public final void loadSearchHistory() {
        final List<SearchHistory> histories = SearchHistoryCache.Companion.loadSearchHistory();
        // 显示搜索历史
        if (histories != null && histories.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            // The adapter and the tag listener both read the list captured here, so tag positions
            // match the list loaded in this call.
            TagAdapter searchHistoryAdapter = new TagAdapter<SearchHistory>(histories) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistory SearchHistory) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, historyFlowLayout, false);
                    TextView searchText = view.findViewById(R.id.tv_text);
                    searchText.setText(histories.get(position).getStr());
                    return view;
                }
            };
            historyFlowLayout.setAdapter(searchHistoryAdapter);
            historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping a tag only fills the input; searching still needs the done action or
                    // the right action.
                    searchInput.setText(histories.get(position).getStr());
                    return true;
                }
            });

            clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the cache and hides the section. The old tags stay in the adapter
                    // until the next load replaces it.
                    SearchHistoryCache.Companion.clearSearchHistory();
                    historyLayout.setVisibility(View.GONE);
                }
            });
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    public final void performSearch() {
        // Null or empty text shows a hint toast. The text is not trimmed, so a single space is
        // still searched.
        if (searchInput == null || searchInput.getText() == null || TextUtils.isEmpty(searchInput.getText().toString())) {
            ToastUtils2.show("input RoomID or UserID");
        } else {
            searchRoomAndUser(searchInput.getText().toString());
        }
    }

    public final void searchRoomAndUser(String searchStr) {
        // The query is saved before the requests go out, so the reload at the end already includes
        // it.
        SearchHistory history = new SearchHistory();
        history.setStr(searchStr);
        SearchHistoryCache.Companion.addSearchHistory(history);

        // The same text is sent as the room owner code and, below, as the user id. The two
        // requests are separate, and each posts its own event.
        HttpRequest hr = (HttpRequest) new HttpRequest(this, 0).api(new RoomInfoApi(0).setOwnerCode(searchStr));
        hr.request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomFullInfoBean> data) {
                if (data != null && data.getData() != null) {
                    Logger.e("The RoomInfoApi info: %s", data.toString());
                    // A room event is posted only when the reply has a base section. The room
                    // event uses 0 and the user event 1, the same indices as the room and user
                    // tabs.
                    if (data.getData() != null && data.getData().base != null) {
                        SearchResultEvent event = new SearchResultEvent(0);
                        event.setRoomFullInfoBean(data.getData());
                        EventBus.getDefault().post(event);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures go only to the base callback; no event is posted.
                super.onFail(e);
            }
        });


        UserInfoApi api = new UserInfoApi(0);
        api.setUserId(searchStr);
        HttpRequest hr2 = (HttpRequest) new HttpRequest(this, 0).api(api);
        hr2.request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {

            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                // A user event is posted for any non-null payload.
                if (data != null && data.getData() != null) {
                    Logger.e("The RoomSearchApi info: %s", data.toString());
                    SearchResultEvent event = new SearchResultEvent(1);
                    event.setUserInfoBean(data.getData());
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

        // Reloads the tags so the new query shows without reopening the screen.
        loadSearchHistory();
    }
}
