/*
 * Shows one rank board (room wealth, gift contribution or charm) for one period: the top three
 * entries go in a list header and the rest go in a list below it. It also fetches the current
 * user's or room's own rank entry and hands it on as an event. initView reads type and period,
 * then picks the adapter mode and header art. initData and pull-to-refresh call loadRankList,
 * which splits the response between the three header avatars and the adapter. onResume calls
 * resolveAndLoadRank, which for the room board may first look up the room id through fetchRoomInfo
 * and then calls fetchRankItem. The type and period fields steer every one of these paths, and the
 * refreshing flag ties onRefresh to the end of its request.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b9.a_2;
import b9.e_2;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.RankApi;
import com.draratra.android.http.api.RankItemApi;
import com.draratra.android.http.api.RoomInfoApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.event.RankItemEvent;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import app.ui.adapter.RankListAdapter;
import base.BaseActivity;
import app.BaseFragment;
import base.BaseListAdapter;
import org.greenrobot.eventbus.EventBus;
import d9.k_2;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.ImageLoader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.core.RoomEntryManager;
import log.Logger;

public class RankDetailFragment extends  BaseFragment<BaseActivity> implements
        OnRefreshLoadMoreListener, BaseListAdapter.OnItemClickListener {

    public WrapRecyclerView rankList;
    public SmartRefreshLayout refreshLayout;
    public int position;
    /**
     * Holds the tab label string, not a server key. Each use compares it with the rank_room,
     * rank_contribute and rank_charm resource strings, so a label that matches none gives an empty
     * server rank type and no header art.
     */
    public String type;
    /**
     * Server period key, which also picks which response bucket (DAILY, WEEKLY or MONTHLY) is
     * read. Any other value leaves both header and list empty once the adapter has been cleared.
     */
    public String period;
    /**
     * Set only by onRefresh, or from outside through setRefreshing. Either callback of
     * loadRankList clears it and stops the pull animation, so the first load from initData never
     * calls finishRefresh.
     */
    public boolean refreshing = false;
    /**
     * Created in initView in "room" or "user" mode. After a successful load it holds the records
     * from the fourth rank onward.
     */
    public RankListAdapter adapter;

    /**
     * The arguments are stored in fields; type and period also in the fragment arguments, which
     * are read back when the fragment is recreated. type must equal one of the rank tab strings, and
     * period one of "DAILY", "WEEKLY" or "MONTHLY", for the header art, request type and response
     * bucket to be chosen.
     */
    public static RankDetailFragment newInstance(int position, String type, String period) {
        RankDetailFragment fragment = new RankDetailFragment();
        fragment.position = position;
        fragment.type = type;
        fragment.period = period;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("period", period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_detail;
    }

    @Override
    public void initView() {
        // Each argument falls back to the current field value, so a fragment built by newInstance
        // keeps the same values. A fragment recreated by the system, whose fields start out null,
        // gets type and period back from the bundle.
        if (getArguments() != null) {
            type = getArguments().getString("type", type);
            period = getArguments().getString("period", period);
        }

        refreshLayout = findViewById(R.id.rl_status_refresh);
        refreshLayout.setOnRefreshListener(this);
        rankList = findViewById(R.id.rv_rank_list);
        // The adapter mode follows the same label test as the click handlers and loadRankList.
        // Contribution and charm boards both use "user" because their records are read through
        // their user entry.
        adapter = TextUtils.equals(type, getString(R.string.rank_room)) ?
                new RankListAdapter(getAttachActivity(), "room"):
                new RankListAdapter(getAttachActivity(), "user");
        adapter.setOnItemClickListener(this);
        rankList.setAdapter(adapter);
        // The header sits at adapter position 0, which shifts list item positions by one. The
        // header views below are looked up inside the returned header view, not in the fragment
        // root.
        View v = rankList.addHeaderView(R.layout.header_rank_detail);
        topContainer = v.findViewById(R.id.cl_top_container);
        headerBottom = v.findViewById(R.id.iv_header_bottom);
        topSeat = v.findViewById(R.id.iv_top_seat);
        avatarTop1 = v.findViewById(R.id.iv_avatar_top_1);
        avatarTop2 = v.findViewById(R.id.iv_avatar_top_2);
        avatarTop3 = v.findViewById(R.id.iv_avatar_top_3);
        // Header art per board. A type matching none of the three keeps whatever backgrounds the
        // header layout defines.
        if (TextUtils.equals(type, getString(R.string.rank_room))) {
            topContainer.setBackgroundResource(R.drawable.ic_rank_room_top_bg);
            topSeat.setBackgroundResource(R.drawable.ic_rank_room_top);
            headerBottom.setBackgroundResource(R.drawable.ic_rank_room_bottom);
        } else if (TextUtils.equals(type, getString(R.string.rank_contribute))) {
            topContainer.setBackgroundResource(R.drawable.ic_rank_contribute_top_bg);
            topSeat.setBackgroundResource(R.drawable.ic_rank_contribute_top);
            headerBottom.setBackgroundResource(R.drawable.ic_rank_contribute_bottom);
        } else if (TextUtils.equals(type, getString(R.string.rank_charm))) {
            topContainer.setBackgroundResource(R.drawable.ic_rank_charm_top_bg);
            topSeat.setBackgroundResource(R.drawable.ic_rank_charm_top);
            headerBottom.setBackgroundResource(R.drawable.ic_rank_charm_bottom);
        }

        // The tag of each top avatar holds the room or user shown there
        avatarTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tag means no record has filled this slot, either before the first
                // response or when fewer records came back. The cast below relies on loadRankList
                // tagging RoomBaseBean on the room board and a user entry otherwise; both sides
                // use the same type test, so they agree.
                if (v.getTag() == null) return;
                if (TextUtils.equals(getType(RankDetailFragment.this), getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getUserId());
                }
            }
        });
        // Same handling as the first slot, for the second-ranked entry.
        avatarTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) return;
                if (TextUtils.equals(getType(RankDetailFragment.this), getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getUserId());
                }
            }
        });
        // Same handling as the first slot, for the third-ranked entry.
        avatarTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) return;
                if (TextUtils.equals(getType(RankDetailFragment.this), getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getUserId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The board loads here once per view set-up; after that only a pull-to-refresh reloads it.
        loadRankList();
    }

    /**
     * Requests page "1" with page size "100" as strings and handles only that page. On success the
     * records are split by rank: for example, 5 records put ranks 1 to 3 in the header (tag plus
     * image each) and subList(3, 5), two rows, into the adapter. Exactly 3 records fill the header
     * and leave the adapter empty. 2 records fill only the first two slots.
     */
    private void loadRankList() {
        // Stays empty when type matches no known label, and is then sent as the rank type as is.
        String rankType = "";
        if (TextUtils.equals(type, getString(R.string.rank_room))) {
            rankType = "ROOM_WEALTH";
        } else if (TextUtils.equals(type, getString(R.string.rank_contribute))) {
            rankType = "USER_GIFT";
        } else if (TextUtils.equals(type, getString(R.string.rank_charm))) {
            rankType = "USER_CHARM";
        }
        new k_2(this, 0)
                .d(new RankApi(0)
                        .setType(rankType)
                        .setPeriod(period)
                        .setPageNo("1")
                        .setPageSize("100"))
                .s(new a_2<HttpData<RankApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RankApi.Bean> data) {
                        // Clearing first means a response with null data or an empty bucket shows
                        // an empty list instead of the previous rows.
                        adapter.clearData();
                        if (data.getData() == null) {
                            // do nothing
                        } else {
                            Logger.e("The RankApi info: %s", data.getData().toString());
                            // The first three records go to the header, the rest to the list
                            if (TextUtils.equals(type, getString(R.string.rank_room))) {
                                if (TextUtils.equals("DAILY", period)) {
                                    if (data.getData().DAILY == null || data.getData().DAILY.records == null ||
                                            data.getData().DAILY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        // More than two means at least three, which fills all
                                        // header slots; rows go to the list only when a fourth
                                        // exists.
                                        if (data.getData().DAILY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().DAILY.records.get(0).room);
                                            avatarTop2.setTag(data.getData().DAILY.records.get(1).room);
                                            avatarTop3.setTag(data.getData().DAILY.records.get(2).room);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).room.coverUrl, avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(2).room.coverUrl, avatarTop3);
                                            if (data.getData().DAILY.records.size() > 3) {
                                                // subList is a view of the response list starting at
                                                // the fourth record, so list row 0 is rank 4.
                                                adapter.setData(data.getData().DAILY.records.subList(3, data.getData().DAILY.records.size()));
                                            }
                                        } else {
                                            // With one or two records, only the matching header
                                            // slots get a tag and an image.
                                            if (data.getData().DAILY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().DAILY.records.get(0).room);
                                                avatarTop2.setTag(data.getData().DAILY.records.get(1).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).room.coverUrl, avatarTop2);
                                            } else if (data.getData().DAILY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().DAILY.records.get(0).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, avatarTop1);
                                            }
                                        }
                                    }
                                } else if (TextUtils.equals("WEEKLY", period)) {
                                    // Same split as the DAILY branch, reading the WEEKLY bucket.
                                    if (data.getData().WEEKLY == null || data.getData().WEEKLY.records == null ||
                                            data.getData().WEEKLY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        if (data.getData().WEEKLY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                            avatarTop2.setTag(data.getData().WEEKLY.records.get(1).room);
                                            avatarTop3.setTag(data.getData().WEEKLY.records.get(2).room);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).room.coverUrl, avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(2).room.coverUrl, avatarTop3);
                                            if (data.getData().WEEKLY.records.size() > 3) {
                                                adapter.setData(data.getData().WEEKLY.records.subList(3, data.getData().WEEKLY.records.size()));
                                            }
                                        } else {
                                            if (data.getData().WEEKLY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                                avatarTop2.setTag(data.getData().WEEKLY.records.get(1).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).room.coverUrl, avatarTop2);
                                            } else if (data.getData().WEEKLY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, avatarTop1);
                                            }
                                        }
                                    }
                                } else if (TextUtils.equals("MONTHLY", period)) {
                                    // Same split as the DAILY branch, reading the MONTHLY bucket.
                                    if (data.getData().MONTHLY == null || data.getData().MONTHLY.records == null ||
                                            data.getData().MONTHLY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        if (data.getData().MONTHLY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                            avatarTop2.setTag(data.getData().MONTHLY.records.get(1).room);
                                            avatarTop3.setTag(data.getData().MONTHLY.records.get(2).room);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl, avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).room.coverUrl, avatarTop3);
                                            if (data.getData().MONTHLY.records.size() > 3) {
                                                adapter.setData(data.getData().MONTHLY.records.subList(3, data.getData().MONTHLY.records.size()));
                                            }
                                        } else {
                                            if (data.getData().MONTHLY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                                avatarTop2.setTag(data.getData().MONTHLY.records.get(1).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl, avatarTop2);
                                            } else if (data.getData().MONTHLY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, avatarTop1);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Contribution and charm boards both take this path. Tags hold
                                // each record's user entry, which the avatar click handlers cast
                                // to UserInfoApi.Bean, and images come from getAvatar.
                                if (TextUtils.equals("DAILY", period)) {
                                    if (data.getData().DAILY == null || data.getData().DAILY.records == null ||
                                            data.getData().DAILY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        if (data.getData().DAILY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().DAILY.records.get(0).user);
                                            avatarTop2.setTag(data.getData().DAILY.records.get(1).user);
                                            avatarTop3.setTag(data.getData().DAILY.records.get(2).user);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).user.getAvatar(), avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(2).user.getAvatar(), avatarTop3);
                                            if (data.getData().DAILY.records.size() > 3) {
                                                adapter.setData(data.getData().DAILY.records.subList(3, data.getData().DAILY.records.size()));
                                            }
                                        } else {
                                            if (data.getData().DAILY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().DAILY.records.get(0).user);
                                                avatarTop2.setTag(data.getData().DAILY.records.get(1).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).user.getAvatar(), avatarTop2);
                                            } else if (data.getData().DAILY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().DAILY.records.get(0).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), avatarTop1);
                                            }
                                        }
                                    }
                                } else if (TextUtils.equals("WEEKLY", period)) {
                                    // Same split as the user DAILY branch, reading the WEEKLY
                                    // bucket.
                                    if (data.getData().WEEKLY == null || data.getData().WEEKLY.records == null ||
                                            data.getData().WEEKLY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        if (data.getData().WEEKLY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                            avatarTop2.setTag(data.getData().WEEKLY.records.get(1).user);
                                            avatarTop3.setTag(data.getData().WEEKLY.records.get(2).user);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).user.getAvatar(), avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(2).user.getAvatar(), avatarTop3);
                                            if (data.getData().WEEKLY.records.size() > 3) {
                                                adapter.setData(data.getData().WEEKLY.records.subList(3, data.getData().WEEKLY.records.size()));
                                            }
                                        } else {
                                            if (data.getData().WEEKLY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                                avatarTop2.setTag(data.getData().WEEKLY.records.get(1).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).user.getAvatar(), avatarTop2);
                                            } else if (data.getData().WEEKLY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), avatarTop1);
                                            }
                                        }
                                    }
                                } else if (TextUtils.equals("MONTHLY", period)) {
                                    // Same split as the user DAILY branch, reading the MONTHLY
                                    // bucket.
                                    if (data.getData().MONTHLY == null || data.getData().MONTHLY.records == null ||
                                            data.getData().MONTHLY.records.isEmpty()) {
                                        // do nothing
                                    } else {
                                        if (data.getData().MONTHLY.records.size() > 2) {
                                            avatarTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                            avatarTop2.setTag(data.getData().MONTHLY.records.get(1).user);
                                            avatarTop3.setTag(data.getData().MONTHLY.records.get(2).user);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), avatarTop1);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(), avatarTop2);
                                            ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).user.getAvatar(), avatarTop3);
                                            if (data.getData().MONTHLY.records.size() > 3) {
                                                adapter.setData(data.getData().MONTHLY.records.subList(3, data.getData().MONTHLY.records.size()));
                                            }
                                        } else {
                                            if (data.getData().MONTHLY.records.size() > 1) {
                                                avatarTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                                avatarTop2.setTag(data.getData().MONTHLY.records.get(1).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), avatarTop1);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(), avatarTop2);
                                            } else if (data.getData().MONTHLY.records.size() > 0) {
                                                avatarTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                                ImageLoader.loadAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), avatarTop1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This runs after the header and list are updated, and only for a load
                        // started by onRefresh. finishRefresh ends the pull animation.
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The flag is reset here too, so a failed pull also ends the animation and
                        // the next initial-style load does not call finishRefresh.
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Example: tapping the first list row gives position 1, which reads adapter item 0, the
     * fourth-ranked record. The room board enters that room with its id and owner id; other boards
     * open that user's detail page.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The list has a header view, so item positions are shifted by one
        if (TextUtils.equals(type, getString(R.string.rank_room))) {
            RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(),
                    adapter.getItem(position - 1).room.id, adapter.getItem(position - 1).room.ownerId);
        } else {
            UserDetailActivity.start(getContext(), adapter.getItem(position - 1).user.getUserId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag must be set before the request starts so that whichever callback ends the
        // request knows to stop the animation.
        refreshing = true;
        loadRankList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Id of the room owned by the current user, used as the id for the room board's own-rank
     * lookup. It stays null until fetchRoomInfo stores it.
     */
    public String roomId;

    /**
     * Picks the server rank type and the id whose own rank is wanted: the room id for the room
     * board, the current user's id for the other two. For the room board with no room id yet, the
     * lookup is chained after fetchRoomInfo; otherwise fetchRankItem runs at once.
     */
    public final void resolveAndLoadRank() {
        String rankType = "";
        String id = "";
        if (TextUtils.equals(type, getString(R.string.rank_room))) {
            rankType = "ROOM_WEALTH";
            id = roomId;
        } else if (TextUtils.equals(type, getString(R.string.rank_contribute))) {
            rankType = "USER_GIFT";
            id = UserModelManager.getInstance().getUserModel().userId;
        } else if (TextUtils.equals(type, getString(R.string.rank_charm))) {
            rankType = "USER_CHARM";
            id = UserModelManager.getInstance().getUserModel().userId;
        }

        if (TextUtils.equals(type, getString(R.string.rank_room))) {
            if (TextUtils.isEmpty(roomId)) {
                // The room id is not known yet, look it up first
                String finalRankType = rankType;
                fetchRoomInfo(new RoomIdCallback() {
                    @Override
                    public void onReady() {
                        fetchRankItem(finalRankType, getRoomId(RankDetailFragment.this));
                    }
                });
            } else {
                // id was already set from roomId by the first branch, so the room id is passed
                // here.
                fetchRankItem(rankType, id);
            }
        } else {
            fetchRankItem(rankType, id);
        }
    }

    /**
     * Looks up the room by the current user's owner code and stores its base id in roomId. The
     * callback is invoked only when that id is non-empty and a callback was given. If the request
     * fails or returns no base, roomId stays empty, no own-rank request is made, and the next
     * onResume tries the lookup again.
     */
    public final void fetchRoomInfo(RoomIdCallback callback) {
        UserModel model = UserModelManager.getInstance().getUserModel();
        new k_2(this, 0)
                .d(new RoomInfoApi(0)
                        .setOwnerCode(model.userCode))
                .s(new a_2<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        // Both the wrapper and its data may be null; either ends the chain with no
                        // callback.
                        if (data == null || data.getData() == null) {
                            // do nothing
                        } else {
                            Logger.e("The RoomInfoApi info: %s", data.toString());
                            if (data.getData() == null || data.getData().base == null) {
                                // do nothing
                            } else {
                                setRoomId(RankDetailFragment.this, data.getData().base.id);
                                // The check comes after the store, so an empty id from the server
                                // is kept but still stops the chain.
                                if (TextUtils.isEmpty(roomId)) {
                                    // do nothing
                                } else {
                                    if (callback != null) callback.onReady();
                                }
                            }
                        }
                    }

                    // Failures end here without calling the base handler and without invoking the
                    // callback.
                    @Override
                    public void onFail(Exception e) {
                        // do nothing
                    }
                });
    }

    /**
     * The type parameter shadows the field of the same name, so the request uses the server rank
     * type passed in, such as "USER_GIFT", not the tab label. The period still comes from the
     * field. The listener is bound to the attached activity cast to b9.e_2 (an OnHttpListener), so that
     * activity must implement b9.e_2 or this cast throws ClassCastException.
     */
    public final void fetchRankItem(String type, String id) {
        new k_2(this, 0)
                .d(new RankItemApi(0)
                        .setType(type)
                        .setPeriod(period)
                        .setId(id))
                .s(new a_2<HttpData<RankApi.RankInfoBean>>((e_2) getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<RankApi.RankInfoBean> data) {
                        // A null entry posts nothing, so subscribers keep whatever entry they last
                        // received.
                        if (data.getData() == null) {
                            // do nothing
                        } else {
                            // The entry goes out on the default EventBus as a RankItemEvent;
                            // within this file nothing displays it directly.
                            EventBus.getDefault().post(new RankItemEvent(data.getData()));
                        }
                    }
                });
    }

    /**
     * Header views found in initView inside the list header. Each avatar's tag carries the room or
     * user record that its click handler opens.
     */
    public ConstraintLayout topContainer;
    public ImageView headerBottom;
    public ImageView topSeat;
    public ImageView avatarTop1;
    public ImageView avatarTop2;
    public ImageView avatarTop3;

    /**
     * Each resume refetches the own-rank entry, while the board itself reloads only in initData
     * and on refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        resolveAndLoadRank();
    }

    /**
     * Invoked by fetchRoomInfo only after a non-empty roomId has been stored on the fragment.
     */
    public interface RoomIdCallback {
        void onReady();
    }

    /**
     * Static accessors read or write the given instance's fields directly with no checks; the
     * anonymous listeners above use getType, getRoomId and setRoomId.
     */
    public static String getRoomId(RankDetailFragment o) {
        return o.roomId;
    }

    public static String getPeriod(RankDetailFragment o) {
        return o.period;
    }

    public static String getType(RankDetailFragment o) {
        return o.type;
    }

    /**
     * Setting this to true from outside makes the next loadRankList completion call finishRefresh
     * and clear the flag.
     */
    public static void setRefreshing(RankDetailFragment o, boolean refreshing) {
        o.refreshing = refreshing;
    }

    public static void setRoomId(RankDetailFragment o, String roomId) {
        o.roomId = roomId;
    }

    /**
     * Same as calling fetchRankItem on the instance, so the period still comes from that
     * instance's field.
     */
    public static void fetchRankItemFor(RankDetailFragment o, String type, String id) {
        o.fetchRankItem(type, id);
    }

    public static boolean isRefreshing(RankDetailFragment o) {
        return o.refreshing;
    }

    public static ImageView getAvatarTop1(RankDetailFragment o) {
        return o.avatarTop1;
    }

    public static ImageView getAvatarTop2(RankDetailFragment o) {
        return o.avatarTop2;
    }

    public static ImageView getAvatarTop3(RankDetailFragment o) {
        return o.avatarTop3;
    }

    public static RankListAdapter getAdapter(RankDetailFragment o) {
        return o.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(RankDetailFragment o) {
        return o.refreshLayout;
    }
}
