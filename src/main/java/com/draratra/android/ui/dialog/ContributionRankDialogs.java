/*
 * Shows a room's contribution ranking in a dialog with daily, weekly and monthly tabs over a
 * ViewPager2. On construction ContributionDialog requests the ranks once and adds the three record
 * lists, in that order, as pages of ContributionPagerAdapter. Each page is a RecyclerView with a
 * RankAdapter. Tab taps move the pager, and a page callback, registered on show and removed on
 * dismiss, moves the tab after a swipe. Row taps pass through PageViewHolder to the dialog's
 * onItemClick, which opens the contributor's user detail screen.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.RankApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;

import java.util.List;

import base.BaseListAdapter;
import aop.ClickDebounce;
import core.BaseAdapter;
import base.BaseDialog;
import callback.HttpCallback;
import callback.HttpLifecycle;
import log.Logger;
import request.HttpRequest;
import app.ui.adapter.TabAdapter;
import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.TextFormatter;

public class ContributionRankDialogs {

    /**
     * Both callbacks receive the builder's dialog; onCancel has an empty default, so implementers
     * need to supply only onConfirm.
     */
    public interface ContributionListener {

        /**
         * @param dialog 对话框对象
         */
        default void onCancel(BaseDialog dialog) {
        }

        void onConfirm(BaseDialog dialog, String birthDayStr, String gender, String signature);
    }

    public static final class RankAdapter extends BaseListAdapter<RankApi.RankInfoBean> {

        public RankAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ContributionRankDialogs.RankAdapter.RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, because RecyclerView attaches
            // the row itself.
            return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vr_contributors_rank_other,parent, false));
        }

        public final class RankViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {

            public TextView nameView;
            public TextView scoreView;
            public ImageView rankCapIcon;
            public TextView rankNumView;
            public ImageView genderIcon;
            public ImageView avatarView;

            public RankViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            public final void initView(@NonNull final View itemView) {
                nameView = itemView.findViewById(R.id.tvName);
                scoreView = itemView.findViewById(R.id.tvScore);
                rankCapIcon = itemView.findViewById(R.id.imgCap);
                rankNumView = itemView.findViewById(R.id.tvRankNum);
                genderIcon = itemView.findViewById(R.id.imgGender);
                avatarView = itemView.findViewById(R.id.img_no_svg_avatar_view);
            }

            @Override
            public void onBindView(int position) {
                RankApi.RankInfoBean item = getItem(position);
                // A null entry returns early and leaves the row's previous content as it was.
                if (null == item) {
                    return;
                }

                // Positions 0 to 2 show a cap image and hide the number; later rows show position
                // + 1, so position 3 reads "4".
                if (position < 3) {
                    rankCapIcon.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        rankCapIcon.setImageResource(R.drawable.ic_rank_1);
                    } else if (position == 1) {
                        rankCapIcon.setImageResource(R.drawable.ic_rank_2);
                    } else if (position == 2) {
                        rankCapIcon.setImageResource(R.drawable.ic_rank_3);
                    }
                    rankNumView.setVisibility(View.GONE);
                } else {
                    rankCapIcon.setVisibility(View.GONE);
                    rankNumView.setText(position + 1 + "");
                    rankNumView.setVisibility(View.VISIBLE);
                }


                scoreView.setText(TextFormatter.INSTANCE.formatCount(item.score));

                // Each of name, gender and avatar is reset in its else branch because holders are
                // recycled, and otherwise a previous user's values would remain.
                if (null != item.user && !TextUtils.isEmpty(item.user.getNickname())) {
                    nameView.setText(item.user.getNickname());
                } else {
                    nameView.setText("");
                }

                if (null != item.user && !StringUtils.isEmpty(item.user.getGender())) {
                    genderIcon.setVisibility(View.VISIBLE);

                    // Only an exact match with the MALE value gives the male icon; any other
                    // non-empty gender shows the female icon.
                    if (StringUtils.equals(item.user.getGender(), AppConstants.Gender.MALE.getValue())) {
                        genderIcon.setImageResource(R.mipmap.ic_user_male);
                    } else {
                        genderIcon.setImageResource(R.mipmap.ic_user_female);
                    }
                }else{
                    genderIcon.setVisibility(View.GONE);
                }
                if (null != item.user && !TextUtils.isEmpty(item.user.getAvatar())) {
                    ImageLoader.loadAvatar(avatarView.getContext(),item.user.getAvatar(), avatarView);
                } else {
                    avatarView.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Raw adapter: each item is one page's List of RankInfoBean, so page index equals period
     * index.
     */
    public static final class ContributionPagerAdapter extends BaseListAdapter {

        @Nullable
        public ContributionPagerAdapter.PageClickListener listener;

        public ContributionPagerAdapter(Context context) {
            super(context);
        }

        @Override
        @NonNull
        public ContributionPagerAdapter.PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContributionPagerAdapter.PageViewHolder();
        }

        public final void setListener(@Nullable PageClickListener addressSelectListener) {
            listener = addressSelectListener;
        }

        public interface PageClickListener {

            /**
             * recyclerViewPosition is the page index and clickItemPosition the row index within
             * that page.
             */
            void onItemClick(int recyclerViewPosition, int clickItemPosition);
        }

        public final class PageViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 implements BaseAdapter.OnItemClickListener {

            public final RankAdapter rankAdapter;

            public PageViewHolder() {
                // The page's item view is a RecyclerView built in code; ViewPager2 requires its
                // pages to fill it, hence MATCH_PARENT in both directions.
                super(new RecyclerView(context));
                RecyclerView recyclerView = (RecyclerView) itemView;
                recyclerView.setNestedScrollingEnabled(true);
                recyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                rankAdapter = new RankAdapter(context);
                rankAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(rankAdapter);
            }

            @Override
            public void onBindView(int position) {
                // Each bind swaps the inner adapter's data to that page's list.
                rankAdapter.setData((List<RankApi.RankInfoBean>) getItem(position));
            }

            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                if (listener == null) {
                    return;
                }
                // Forwards this holder's position as the page index together with the row position
                // inside it.
                listener.onItemClick(getViewHolderPosition(), position);
            }
        }
    }

     public static final class ContributionDialog extends BaseDialog.CommonDialogBuilder<ContributionDialog> implements TabAdapter.OnTabSelectListener, Runnable, ContributionPagerAdapter.PageClickListener, BaseDialog.OnShowListener,BaseDialog.OnDismissListener {

        public final ImageView closeIcon;
        public final TextView titleView;
        public final ViewPager2 addressPager;
        public final ContributionPagerAdapter addressAdapter;

        public final RecyclerView tabRecycler;
        public final TabAdapter tabAdapter;
        public final ViewPager2.OnPageChangeCallback pageCallback;

        @Nullable
        public ContributionListener listener;

        public String roomId;

        public ContributionDialog(Context context, String roomId) {
            super(context);

            setContentView(R.layout.dialog_room_contribute);

            // Two thirds of the screen height; dividing first truncates, so 1000 px gives 333 * 2
            // = 666 px.
            setHeight(getResources().getDisplayMetrics().heightPixels / 3 * 2);

            this.roomId = roomId;

            addressPager = findViewById(R.id.vp_address_pager);
            addressAdapter = new ContributionPagerAdapter(context);
            addressAdapter.setListener(this);
            addressPager.setAdapter(addressAdapter);
            titleView = findViewById(R.id.tv_address_title);
            closeIcon = findViewById(R.id.iv_address_closer);
            tabRecycler = findViewById(R.id.rv_address_tab);

            setOnClickListener(this, closeIcon);

            tabAdapter = new TabAdapter(context, 1, true);
            // Tab order must match the order pages are added in onSucceed, since tab index and
            // page index are used interchangeably.
            tabAdapter.addItem(getString(R.string.contribution_daily));
            tabAdapter.addItem(getString(R.string.contribution_week));
            tabAdapter.addItem(getString(R.string.contribution_month));
            tabAdapter.listener = this;
            tabRecycler.setAdapter(tabAdapter);


            // 需要给 ViewPager2 添加页面切换监听，如果正在滚动中就不允许选中或者取消选中
            pageCallback = new ViewPager2.OnPageChangeCallback() {

                /** 当前滚动状态 */
                public int currentState = ViewPager2.SCROLL_STATE_IDLE;

                /** 上一次拖拽状态 */
                public int previousState;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int state) {
                    previousState = currentState;
                    currentState = state;

                    // 判断是否手动滑动了页面
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (tabAdapter.selectedPosition != addressPager.getCurrentItem()) {

                            if (currentState != ViewPager2.SCROLL_STATE_IDLE) {

                            }
                            onTabSelected(tabRecycler, addressPager.getCurrentItem());
                        }
                    }
                }
            };
            // Listeners are added after the callback exists so onShow can register it.
            loadContributions();
            addOnShowListener(this);
            addOnDismissListener(this);
        }

        @Override
        public boolean onTabSelected(RecyclerView recyclerView, int position) {
            synchronized (this) {
                // The pager is moved only when it is not already on that page; the tab highlight
                // is then updated either way. This method serves both tab taps and the page
                // callback.
                if (addressPager.getCurrentItem() != position) {
                    addressPager.setCurrentItem(position);
                }
                tabAdapter.setSelectedPosition(position);
            }
            return true;
        }

        @Override
        public void onDismiss(BaseDialog baseDialog) {
            // Paired with onShow, the callback stays active only while the dialog is visible and
            // is added again on each show.
            addressPager.unregisterOnPageChangeCallback(pageCallback);
        }

        @Override
        public void onItemClick(int recyclerViewPosition, int clickItemPosition) {
            Logger.i("recyclerViewPosition: %d, clickItemPosition: %d", recyclerViewPosition, clickItemPosition);
            try {
                // Any failure here, such as a bad index or an entry without a user, is caught and
                // logged, so the tap simply does nothing.
                List<RankApi.RankInfoBean> sublist = (List<RankApi.RankInfoBean>) addressAdapter.getItem(recyclerViewPosition);
                RankApi.RankInfoBean rankInfoBean = sublist.get(clickItemPosition);
                UserDetailActivity.start(context, rankInfoBean.user.getUserId());
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onShow(BaseDialog baseDialog) {
            addressPager.registerOnPageChangeCallback(pageCallback);
        }

        public final void loadContributions() {
            // The context must implement both LifecycleOwner and HttpLifecycle, or these casts
            // throw. The request asks for page 1 with a size of 100.
            new HttpRequest((LifecycleOwner) context).api(new RankApi()
                    .setType("USER_CONTRIBUTION")
                    .setRoomId(roomId)
                    .setPageNo("1")
                    .setPageSize("100"))
                    .request(new HttpCallback<HttpData<RankApi.Bean>>((HttpLifecycle) context) {

                        @Override
                        public void onSucceed(HttpData<RankApi.Bean> result) {
                            // With no data, no pages are added and the pager stays empty.
                            if (null != result.getData()) {
                                Logger.e("The RankApi info: %s", result.getData().toString());
                                addressAdapter.addItem(result.getData().DAILY.records);
                                addressAdapter.addItem(result.getData().WEEKLY.records);
                                addressAdapter.addItem(result.getData().MONTHLY.records);
                            }
                        }
                    });
        }

        public ContributionDialog setListener(ContributionListener listener) {
            this.listener = listener;
            return this;

        }

        /**
         * 设置标题
         */
        public ContributionDialog setTitleRes(@StringRes int id) {
            String tital = getString(id);
            titleView.setText(tital);
            return this;
        }

        /**
         * 设置标题
         */
        public ContributionDialog setTitle(CharSequence text) {
            titleView.setText(text);
            return this;
        }

        @ClickDebounce
        @Override
        public void onClick(View view) {
            if (view == closeIcon) {
                dismiss();
                // The dialog is closed first; onCancel runs only if a listener was set.
                if (listener == null) {
                    return;
                }
                listener.onCancel(dialog);
            }
        }

        @Override
        public void run() {
            // 执行延迟关闭
            if (isShowing()) {
                dismiss();
            }
        }
    }

}
