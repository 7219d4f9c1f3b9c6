/*
 * Shows a bottom-sheet gift panel for a voice room, where the user picks a gift, a quantity and
 * the receivers, then sends it as a paid order or from the backpack. onCreateView inflates the
 * layout, wires every listener in initViews, builds the tabs from cached merchandise or a fresh
 * request, and loads the coin wallet balance. The host pushes the seats and room members in
 * through updateSeats and setMembers. The send button finds the page currently shown in
 * GiftPagerAdapter's fragment list, builds the receiver list from the selected option id, checks
 * the balance or the backpack stock, and posts the request. After a paid send that
 * GiftComboManager reports as a combo, a spinning combo button with a two-second countdown
 * appears, and tapping it repeats the send with the same selections.
 */
package com.draratra.android.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.GiftBackpackSendApi;
import com.draratra.android.http.api.MerchandiseListApi;
import com.draratra.android.http.api.OrderSendGiftApi;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.WalletActivity;
import com.draratra.android.ui.bean.CategoryBean;
import com.draratra.android.ui.bean.GiftMemberOptionBean;
import com.draratra.android.ui.bean.GiftReceiveUserIdBean;
import com.draratra.android.ui.bean.GiftbackpackBean;
import com.draratra.android.ui.bean.MerchandiseFullBean;
import com.draratra.android.ui.bean.MerchandiseRespone;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.event.LuckyGiftBigwinEvent;
import com.draratra.android.ui.fragment.GiftBackpackFragment;
import com.draratra.android.ui.fragment.MerchandiseListFragment;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

import action.ActivityHost;
import action.AnimStyles;
import base.BaseDialog;
import app.common.AppConstants;
import app.common.AppGlobals;
import app.common.StringUtils;
import app.core.FileSizeFormatter;
import org.greenrobot.eventbus.EventBus;
import app.gift.GiftComboManager;
import app.http.HttpManager;
import callback.HttpCallback;
import callback.HttpLifecycle;
import request.HttpRequest;
import log.Logger;
import app.recycler.ItemListAdapter;
import app.ui.adapter.GiftCountAdapter;
import app.ui.adapter.GiftMemberAdapter;
import app.ui.adapter.GiftOptionPopupAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActivityHost so that the recharge button can open the wallet screen through the
 * interface's default startActivity(Class).
 */
public class RoomGiftPanelDialog extends BottomSheetDialogFragment implements ActivityHost {
    /**
     * The countdown that is running now. startComboTimer cancels it before making a new one, so
     * only one countdown drives progress_circle at a time.
     */
    private CountDownTimer comboTimer;
    /**
     * True from startComboTimer until that countdown's onFinish runs.
     */
    private boolean comboRunning = false;
    private String roomId;
    ConstraintLayout bannerLayout;
    ImageView luckyTipsIcon;
    ConstraintLayout recharge_layout;
    ConstraintLayout gift_action_layout;
    TextView gift_current_select_gift_count;
    RecyclerView gift_count_recycler_view;
    RecyclerView gift_member_option_recycler_view;
    TextView payment_balance;
    TextView tv_check_gift_member;
    TextView tv_gift_send_all_hint;
    TextView img_send;
    FrameLayout fl_combo_bt;
    ImageView combo_button;
    ProgressBar progress_circle;
    /**
     * Created in initViews and filled in showGiftTabs. The send button reads its fragments list
     * directly to find the page that is selected.
     */
    private GiftPagerAdapter pagerAdapter;
    private ViewPager2 pager;
    private TabLayout tabLayout;
    private ConstraintLayout bagLayout;
    private View contentView;
    /**
     * Taken from the constructor, or from getActivity() in onCreate. Every request casts it to
     * LifecycleOwner or HttpLifecycle.
     */
    private Context context;
    private  RecyclerView rv_room_member_content;
    private GiftMemberAdapter seatAdapter;
    /**
     * Id of the wallet whose walletType is "COIN", filled by loadWalletBalance and sent with each
     * paid order. It is null until the balance response arrives.
     */
    private String coinWalletId;
    /**
     * Balance string from the wallet response, parsed as a double before each paid send. While it
     * is null or empty, every paid send stops with the insufficient-balance toast.
     */
    private String balance;
    /**
     * Quantity sent to each receiver. It starts at 1 and changes only when the user taps an entry
     * in the count list.
     */
    private int giftCount = 1;
    private SVGAImageView giftAnimView;
    /**
     * Spins combo_button through 360 degrees every 500 ms and repeats forever until
     * hideComboButton cancels it.
     */
    private ObjectAnimator rotateAnimator;
    @Override
    public void startActivity(Class clazz) {
        ActivityHost.super.startActivity(clazz);
    }

    /**
     * Shows the lucky-gift banner only when the second page is selected and its title equals
     * "lucky", ignoring case. A banner that is shown hides itself after 5000 ms. Any other page,
     * or an empty or missing adapter, hides the banner at once.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            if (pagerAdapter!=null) {
                if (pagerAdapter.getItemCount() > 0) {
                    // Only position 1 is checked, so a shelf titled "lucky" at any other index
                    // never shows the banner.
                    if (position == 1) {
                        String title = pagerAdapter.getTitle(position);
                        if (TextUtils.equals(title.toLowerCase(),"lucky")) {
                            bannerLayout.setVisibility(View.VISIBLE);
                            // The delayed hide runs whatever page is current by then. Selecting
                            // the lucky page twice posts two hides, and the first one can close
                            // the banner early.
                            AppGlobals.mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bannerLayout.setVisibility(View.GONE);
                                }
                            },5000);
                        } else {
                            bannerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                } else {
                    bannerLayout.setVisibility(View.GONE);
                }
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * When true, the receiver option picker is hidden and updateSeats preselects the first seat.
     */
    boolean sendSinglePerson = false;


    /**
     * Everyone in the room, set by the host through setMembers. While it is null, the all-room
     * hint shows 0, and cost and stock checks count one receiver.
     */
    List<MemberEntity> members = null;


    /**
     * Used when the system re-creates the panel; onCreate then takes the host activity as the
     * context and the room from the arguments.
     */
    public RoomGiftPanelDialog() {
        super();
    }

    /**
     * The context must implement both LifecycleOwner and HttpLifecycle, because every request
     * casts it to one of them. sendSinglePerson hides the receiver option picker and preselects
     * the first seat in updateSeats. The room and the mode are also kept in the arguments.
     */
    public RoomGiftPanelDialog(@NonNull Context context,String roomId,boolean sendSinglePerson) {
        super();
        this.context = context;
        this.roomId = roomId;
        this.sendSinglePerson = sendSinglePerson;
        // Storing both values in the arguments lets onCreate restore them when the panel is
        // re-created through the no-argument constructor.
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("sendSinglePerson", sendSinglePerson);
        setArguments(args);
    }

    @Override
    public int getTheme() {
        // Gives the bottom sheet the transparent style that the panel layout draws on.
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info( "onCreate");
        // context is null only after the no-argument constructor, so only that path reads the room
        // and the mode back from the arguments.
        if (context == null) {
            context = getActivity();
            roomId = requireArguments().getString("roomId");
            sendSinglePerson = requireArguments().getBoolean("sendSinglePerson");
        }

    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setDraggable(false); // Block swipe dismissal
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView has to be assigned before initViews, because every view lookup there goes
        // through it.
        contentView = inflater.inflate(R.layout.dialog_room_gift_panel, container, false);
        initViews(context);

        // When cached shelves exist, the tabs are built from the cache at once. A background
        // refresh follows only while AppConstants.isSoundEnabled is set, and with reload false
        // that refresh only updates the cache; it does not rebuild the tabs.
        List<MerchandiseRespone> datalist =  FileSizeFormatter.getCachedMerchandises();
        if (datalist != null&&!datalist.isEmpty()) {
            showGiftTabs(datalist);
            if (AppConstants.isSoundEnabled) {
                // Refresh Data
                loadMerchandise(false);
            }
        } else {
            // With no cache, the tabs can only come from the response, so reload is true and the
            // success callback builds them.
            loadMerchandise(true);
        }
        // The balance is requested each time the view is created, so a recharge made elsewhere
        // shows up the next time the panel opens.
        loadWalletBalance();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info( "onDestroy");
        // Removes the callback that showGiftTabs registered, so the pager no longer calls into
        // this fragment.
        pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info( "onStart");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    private void initViews(Context context) {
        // Stores the passed context again. onCreateView passes the field itself, so the value does
        // not change.
        this.context = context;
        pager = contentView.findViewById(R.id.vpager_content);
        tabLayout = contentView.findViewById(R.id.tab_gift_box);
        bagLayout = contentView.findViewById(R.id.cl_bag_layout);
        rv_room_member_content = contentView.findViewById(R.id.rv_room_member_content);
        gift_action_layout = contentView.findViewById(R.id.cl_gift_action_layout);
        gift_current_select_gift_count = contentView.findViewById(R.id.tv_current_select_gift_count);
        gift_count_recycler_view = contentView.findViewById(R.id.rv_gift_count_recycler_view);
        gift_member_option_recycler_view = contentView.findViewById(R.id.rv_gift_member_option_recycler_view);
        payment_balance = contentView.findViewById(R.id.tv_payment_balance);
        recharge_layout = contentView.findViewById(R.id.cl_recharge_layout);
        tv_check_gift_member = contentView.findViewById(R.id.tv_check_gift_member);
        tv_gift_send_all_hint = contentView.findViewById(R.id.tv_gift_send_all_hint);
        img_send = contentView.findViewById(R.id.img_send);
        img_send.setEnabled(true);
        bannerLayout = contentView.findViewById(R.id.cl_item_banner);
        luckyTipsIcon = contentView.findViewById(R.id.iv_lucky_gift_tips);

        // In single-person mode the receiver is fixed to the first seat, so the control that opens
        // the option list is hidden.
        if (sendSinglePerson){
            tv_check_gift_member.setVisibility(View.GONE);
        } else {
            tv_check_gift_member.setVisibility(View.VISIBLE);
        }
        fl_combo_bt = contentView.findViewById(R.id.fl_combo_bt);
        combo_button = contentView.findViewById(R.id.combo_button);
        progress_circle = contentView.findViewById(R.id.progress_circle);
        // The rotation is set up once here and only started by showComboButton, so repeated combos
        // reuse the same animator.
        rotateAnimator = ObjectAnimator.ofFloat(combo_button, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);

        // Recharge button listener
        recharge_layout.setOnClickListener(view -> {
            // Jump to the wallet
            startActivity(WalletActivity.class);
            dismiss();
        });
        // Bound to the host activity. Tabs are added later, in showGiftTabs, once the merchandise
        // list is known.
        pagerAdapter = new GiftPagerAdapter(getActivity());
        List<GiftMemberOptionBean> list = new ArrayList<>();
        // The two option rows carry ids 1 (everyone on mic) and 2 (the whole room). The send code
        // branches on these ids.
        list.add(new GiftMemberOptionBean(getString(R.string.all_on_mic), 1));
        list.add(new GiftMemberOptionBean(getString(R.string.all_in_room), 2));
        GiftOptionPopupAdapter optionAdapter = new GiftOptionPopupAdapter(getContext(),list);

        LinearLayoutManager optionListManager = new LinearLayoutManager(context);
        optionListManager.setOrientation(RecyclerView.VERTICAL);
        gift_member_option_recycler_view.setLayoutManager(optionListManager);
        gift_member_option_recycler_view.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int viewType, int position, View view) {
                // Positions 0 and 1 are the only two rows, so this test always passes for the
                // shown list. Every seat is marked selected, empty seats included; the send code
                // skips seats without a userId later.
                if (position == 0 || position == 1 ) {
                    if (seatAdapter.data!=null&&!seatAdapter.data.isEmpty()) {
                        for (int i = 0; i < seatAdapter.data.size(); i++) {
                            seatAdapter.data.get(i).isSelected = true;
                        }
                        seatAdapter.notifyDataSetChanged();
                    }
                }

                // Id 2 swaps the seat row for a hint built from the member count. For example, 12
                // members fill the hint with 12, and a null list fills it with 0.
                if (2 == optionAdapter.getSelectedId()) {
                    tv_gift_send_all_hint.setVisibility(View.VISIBLE);
                    rv_room_member_content.setVisibility(View.GONE);
                    int memberCount = 0;
                    if (members!=null&&members.size()>0) {
                        memberCount = members.size();
                    }
                    tv_gift_send_all_hint.setText(StringUtils.getFormattedString(R.string.gift_send_all_hint,memberCount));
                } else {
                    tv_gift_send_all_hint.setVisibility(View.GONE);
                    rv_room_member_content.setVisibility(View.VISIBLE);
                }
                // Closes the option popup after a pick, so one tap both chooses and dismisses.
                if (gift_member_option_recycler_view.getVisibility() == View.VISIBLE) {
                    gift_member_option_recycler_view.setVisibility(View.GONE);
                }
            }
        });

        List<VoiceRoomSeatEntity> seats = new ArrayList<>();
        seatAdapter = new GiftMemberAdapter(getContext(),seats);
        // In multi-receiver mode, tapping a seat resets the option id to 0. That sends the next
        // send through the branch that reads each seat's isSelected flag and ignores the on-mic
        // and all-room modes.
        seatAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View view) {
                if (!sendSinglePerson){
                    optionAdapter.setSelectedId(0);
                    if (gift_member_option_recycler_view.getVisibility() == View.VISIBLE) {
                        gift_member_option_recycler_view.setVisibility(View.GONE);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_room_member_content.setLayoutManager(layoutManager);
        rv_room_member_content.setAdapter(seatAdapter);

        // gift_count_recycler_view
        List<Integer> countlist = new ArrayList<>();
        // These are the quantities offered: 1, 9, 39, 99 and 999.
        countlist.add(1);
        countlist.add(9);
        countlist.add(39);
        countlist.add(99);
        countlist.add(999);
        GiftCountAdapter countAdapter = new GiftCountAdapter(getContext(),countlist);

        LinearLayoutManager countlistManager = new LinearLayoutManager(context);
        gift_count_recycler_view.setLayoutManager(countlistManager);
        gift_count_recycler_view.setAdapter(countAdapter);
        // List item click
        countAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View view) {
                // The tapped value becomes giftCount and the label, and then the list closes.
                giftCount = countAdapter.getData().get(position);
                gift_current_select_gift_count.setText(""+countAdapter.getData().get(position));
                gift_count_recycler_view.setVisibility(View.GONE);
            }
        });

        // Tapping the quantity area opens or closes the count list.
        gift_action_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_count_recycler_view.getVisibility() == View.VISIBLE) {
                    gift_count_recycler_view.setVisibility(View.GONE);
                } else {
                    gift_count_recycler_view.setVisibility(View.VISIBLE);
                }

            }
        });
        // Opens or closes the receiver option list. In single-person mode this control is gone, so
        // the list can't be opened.
        tv_check_gift_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_member_option_recycler_view.getVisibility() == View.VISIBLE) {
                    gift_member_option_recycler_view.setVisibility(View.GONE);
                } else {
                    gift_member_option_recycler_view.setVisibility(View.VISIBLE);
                }

            }
        });


        // Bag gift category
        bagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click bag layout
                pager.setCurrentItem(pagerAdapter.getItemCount() - 1);
            }
        });
        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while sending, such as a price that fails to parse or a
                // missing list entry, is printed and stops this send without closing the panel.
                try {
                    if (pagerAdapter==null){
                        return;
                    }
                    if (pagerAdapter.fragments!=null&&!pagerAdapter.fragments.isEmpty()) {

                        // Stops when the pager index is past the fragment list, for example before
                        // the tabs have been rebuilt.
                        if (pager.getCurrentItem() > pagerAdapter.fragments.size()-1) {
                            return;
                        }
                        // A merchandise page means a paid purchase, checked against the coin
                        // balance.
                        if (pagerAdapter.fragments.get(pager.getCurrentItem()) instanceof MerchandiseListFragment) {
                            // handle send gift action
                            MerchandiseListFragment fragment = (MerchandiseListFragment)pagerAdapter.fragments.get(pager.getCurrentItem());
                            if (fragment == null) return;
                            MerchandiseFullBean merchandiseFullBean = fragment
                                    .getSelectedItem();
                            if (merchandiseFullBean == null) {
                                return;
                            }

                            // The option id chooses the receivers: 1 means selected seats, 2 means
                            // the whole room, and any other id, such as the 0 set by a seat tap,
                            // means selected seats by their own flags.
                            int selectedSendOptionId = optionAdapter.getSelectedId();
                            // Get the total count to send
                            int totalAmountToSend = 1;
                            // In on-mic mode, only selected seats that hold a userId are counted.
                            // For example, 5 seats marked selected with 2 of them empty give 3.
                            if (selectedSendOptionId == 1) {
                                // On mic member
                                totalAmountToSend = 0;
                                List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                for (VoiceRoomSeatEntity entity :dataList) {
                                    if (TextUtils.isEmpty(entity.userId)) {
                                        continue;
                                    }
                                    if (entity.isSelected) {
                                        totalAmountToSend+=1;
                                    }
                                }


                            } else if (selectedSendOptionId == 2) {
                                // All room
                                totalAmountToSend = 1;
                                // In all-room mode the count is the member list size. With no
                                // members it stays 1.
                                if (members!=null&&members.size()>0) {
                                    totalAmountToSend = members.size();
                                }
                            }
                            // Uses the first price entry's realPrice parsed as an int. price,
                            // giftCount and receiver count are multiplied as ints and then widened
                            // to double. For example, 10 × 9 × 3 gives 270.0, and the send goes
                            // ahead only if that is at most the parsed balance.
                            int price = Integer.valueOf(merchandiseFullBean.prices.get(0).realPrice);
                            double totalCost = price*giftCount*totalAmountToSend;
                            // A balance that has not loaded, or is empty, counts as insufficient,
                            // so no order is sent before loadWalletBalance has returned.
                            if (TextUtils.isEmpty(balance)) {
                                ToastUtils.showShort(getString(R.string.insufficient_balance));
                                return;
                            }
                            if (totalCost>Double.parseDouble(balance)) {
                                ToastUtils.showShort(getString(R.string.insufficient_balance));
                                return;
                            }
                            if (true) {
                                // The sender's id, name and avatar come from the current user
                                // model. Its userId also keys the combo count and the combo check.
                                UserModel userModel = UserModelManager.getInstance().getUserModel();
                                VoiceRoomGiftDataBean giftData = new VoiceRoomGiftDataBean();
                                giftData.setGiftGiveUserId(userModel.userId);
                                giftData.setGiftGiveUserName(userModel.userName);
                                giftData.setGiftGiveUserAvatar(userModel.userAvatar);
                                List<GiftReceiveUserIdBean> receiverGiftUsers = new ArrayList<>();
                                // Builds the receiver list by the same option id that was used for
                                // the cost count above.
                                if (selectedSendOptionId == 1) {
                                    // On mic member

                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    for (VoiceRoomSeatEntity entity :dataList) {
                                        if (TextUtils.isEmpty(entity.userId)) {
                                            continue;
                                        }
                                        if (entity.isSelected) {
                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }

                                } else if (selectedSendOptionId == 2) {
                                    // All room
                                    ArrayList<String> ids = new ArrayList<>();
                                    // In all-room mode, selected seats with a userId come first.
                                    // Their ids are collected so that members already added from a
                                    // seat are not added again from the member list.
                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    for (VoiceRoomSeatEntity entity :dataList) {
                                        if (TextUtils.isEmpty(entity.userId)) {
                                            continue;
                                        }
                                        if (entity.isSelected) {
                                            ids.add(entity.userId);
                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }

                                    // Adds each remaining member with a userId. For example,
                                    // selected seats A and B plus members A, B and C give
                                    // receivers A, B and C.
                                    if (members!=null&&!members.isEmpty()) {
                                        for (TRTCVoiceRoomDef.UserInfo entity :members) {
                                            if (TextUtils.isEmpty(entity.userId)) {
                                                continue;
                                            }
                                            if (!ids.contains(entity.userId)) {

                                                GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                                receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                                receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                                receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                                receiverGiftUsers.add(receiverGiftUser);
                                            }
                                        }
                                    }




                                } else {
                                    // Single run

                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    // The default branch takes only seats that are flagged
                                    // selected and hold a userId. A seat tap leads here through id
                                    // 0.
                                    for (VoiceRoomSeatEntity entity :dataList) {
                                        if (TextUtils.isEmpty(entity.userId)) {
                                            continue;
                                        }
                                        if (entity.isSelected) {
                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }

                                }
                                // Of giftData, only getGiftId is read below, for the combo check.
                                // It takes the first product's id, so a non-numeric id throws and
                                // is caught by the outer handler.
                                giftData.setReceiveGiftUserInfos(receiverGiftUsers);
                                giftData.setGiftAnimation(merchandiseFullBean.products.get(0).base.contentUrl);
                                giftData.setGiftImg(merchandiseFullBean.products.get(0).base.coverUrl);
                                giftData.setGiftNum(giftCount);
                                giftData.setGiftId(Long.parseLong(merchandiseFullBean.products.get(0).base.id));
                                // userIdsOnMic will hold the receivers whose matching seat is
                                // marked isUsed. userIds holds every receiver, in the order built
                                // above.
                                ArrayList<String> userIdsOnMic = new ArrayList<>();
                                ArrayList<String> userIds = new ArrayList<>();
                                for (GiftReceiveUserIdBean entity :receiverGiftUsers) {
                                    userIds.add(entity.getGiftReceiveUserId());
                                }
                                // An empty receiver list, for example when no seat is selected,
                                // shows a toast and sends nothing.
                                if (userIds.isEmpty()) {
                                    ToastUtils.showShort(getString(R.string.please_select_receiver));
                                    return;
                                }
                                // For each receiver, scans the seats for the same userId and
                                // records it once, at the first matching seat that isUsed.
                                // Receivers without such a seat stay out of the on-mic list.
                                for (String userId :userIds) {
                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    if (dataList!=null && !dataList.isEmpty()) {
                                        for (int index = 0;index<seatAdapter.getData().size();index++) {
                                            if (TextUtils.equals(userId,seatAdapter.getData().get(index).userId)) {
                                                if (seatAdapter.getData().get(index).isUsed) {
                                                    userIdsOnMic.add(userId);
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }


                                FragmentActivity aty = getActivity();
                                // Sends receivers, on-mic receivers, room, merchandise id, coin
                                // wallet id, shelf "ROOM", the first price entry, the quantity and
                                // the sender's current combo count from GiftComboManager.
                                HttpRequest<HttpData<OrderSendGiftApi.Bean>> request = HttpManager.with(aty)
                                        .api(new OrderSendGiftApi().setReceiverIds(userIds)
                                                .setUserIdsOnMic(userIdsOnMic)
                                                .setRoomId(roomId)
                                                .setMerchandiseId(merchandiseFullBean.base.id)
                                                .setCoinWalletId(coinWalletId)
                                                .setShelfPlace("ROOM")
                                                .setPrice(merchandiseFullBean.prices.get(0).realPrice)
                                                .setQuantity(String.valueOf(giftCount))
                                                .setComboCount(GiftComboManager.getInstance().getComboCount(userModel.userId)+""));
                                // The callback is tied to the host context's lifecycle through the
                                // HttpLifecycle cast.
                                request.request(new HttpCallback<HttpData<OrderSendGiftApi.Bean>>((HttpLifecycle) context) {

                                    @Override
                                    public void onSucceed(HttpData<OrderSendGiftApi.Bean> data) {
                                        if (data!=null) {
                                            if (data.getData()!=null) {
                                                // Only a success flag triggers the balance reload. A
                                                // positive multiple posts a LuckyGiftBigwinEvent
                                                // carrying that multiplier through EventBus for
                                                // others to handle.
                                                if (data.getData().success) {
                                                    loadWalletBalance();
                                                    Logger.info("OrderSendGiftApi :"+data.toString());
                                                    if (data.getData().multiple>0) {
                                                        EventBus.getDefault().post(new LuckyGiftBigwinEvent(data.getData().multiple));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                    }
                                });
                                // The combo check runs right after the request is dispatched, not
                                // after its response, so the combo button can appear even if the
                                // order later fails.
                                if (GiftComboManager.getInstance().hasCombo(userModel.userId,String.valueOf(giftData.getGiftId()))) {
                                    // show fl_combo_bt
                                    showComboButton();
                                }



                            }

                        } else if (pagerAdapter.fragments.get(pager.getCurrentItem()) instanceof GiftBackpackFragment) {
                            // A backpack page spends owned gifts, so the check is against the
                            // selected item's quantity, not the balance.
                            GiftBackpackFragment fragment = (GiftBackpackFragment)pagerAdapter.fragments.get(pager.getCurrentItem());
                            if (fragment == null) return;
                            GiftbackpackBean giftbackpackBean = fragment.getSelectedItem();
                            if (giftbackpackBean == null) {
                                return;
                            }
                            int selectedSendOptionId = optionAdapter.getSelectedId();
                            // Get the total count to send
                            int totalAmountToSend = 1;
                            // Counts receivers the same way as the paid path: selected seats with
                            // a userId for id 1, and the member list size, or 1, for id 2.
                            if (selectedSendOptionId == 1) {
                                // On mic member

                                totalAmountToSend = 0;
                                for (VoiceRoomSeatEntity entity : seatAdapter.getData()) {
                                    if (!TextUtils.isEmpty(entity.userId) && entity.isSelected) {
                                        totalAmountToSend++;
                                    }
                                }

                            } else if (selectedSendOptionId == 2) {
                                // All room
                                totalAmountToSend = 1;
                                if (members!=null&&members.size()>0) {
                                    totalAmountToSend = members.size();
                                }
                            }
                            // The total asked for is receivers × giftCount. For example, 3
                            // receivers × 9 = 27, which is more than a stock of 20, so the toast
                            // shows and nothing is sent.
                            if (totalAmountToSend*giftCount>giftbackpackBean.quantity) {
                                ToastUtils.showShort(getString(R.string.tips_gift_not_enough));
                                return;
                            }
                            if (true){
                                List<GiftReceiveUserIdBean> receiverGiftUsers = new ArrayList<>();
                                // Builds receivers by option id. Unlike the paid path, all-room
                                // mode here uses only the member list and never looks at the
                                // seats.
                                if (selectedSendOptionId == 1) {
                                    // On mic member
                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    for (VoiceRoomSeatEntity entity :dataList) {
                                        if (TextUtils.isEmpty(entity.userId)) {
                                            continue;
                                        }
                                        if (entity.isSelected) {
                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }


                                } else if (selectedSendOptionId == 2) {
                                    // All room
                                    if (members!=null&&!members.isEmpty()) {
                                        // Each member with a userId is added. A member missing
                                        // from the list can't receive, even if they sit on a seat.
                                        for (TRTCVoiceRoomDef.UserInfo entity :members) {
                                            if (TextUtils.isEmpty(entity.userId)) {
                                                continue;
                                            }

                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }
                                } else {
                                    // Single run
                                    List<VoiceRoomSeatEntity>  dataList = seatAdapter.getData();
                                    for (VoiceRoomSeatEntity entity :dataList) {
                                        if (TextUtils.isEmpty(entity.userId)) {
                                            continue;
                                        }
                                        if (entity.isSelected) {
                                            GiftReceiveUserIdBean receiverGiftUser = new GiftReceiveUserIdBean();
                                            receiverGiftUser.setGiftReceiveUserId(entity.userId);
                                            receiverGiftUser.setGiftReceiveUserName(entity.userName);
                                            receiverGiftUser.setGiftReceiveUserAvatar(entity.userAvatar);
                                            receiverGiftUsers.add(receiverGiftUser);
                                        }
                                    }

                                }

                                // Only ids are sent for a backpack gift. No on-mic list or price
                                // is involved.
                                ArrayList<String> userIds = new ArrayList<>();
                                for (GiftReceiveUserIdBean entity :receiverGiftUsers) {
                                    userIds.add(entity.getGiftReceiveUserId());
                                }
                                // An empty list, such as no member list in all-room mode, stops
                                // with the select-receiver toast.
                                if (userIds.isEmpty()) {
                                    ToastUtils.showShort(getString(R.string.please_select_receiver));
                                    return;
                                }

                                // The request names the backpack item by id, together with the
                                // receivers, the room and the per-receiver quantity.
                                HttpRequest<HttpData<Boolean>> request = HttpManager.with(getActivity()).api(
                                        new GiftBackpackSendApi().setReceiverIds(userIds)
                                                .setRoomId(roomId)
                                                .setId(giftbackpackBean.id)
                                                .setQuantity(String.valueOf(giftCount)));

                                request.request(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                                    @Override
                                    public void onSucceed(HttpData<Boolean> data) {
                                        if (data!=null) {
                                            // Any non-null result refreshes the backpack list,
                                            // whatever its Boolean value, so the shown stock
                                            // follows the server. The combo button is not used for
                                            // backpack sends.
                                            if (data.getData()!=null) {
                                                // refresh the backpack data
                                                fragment.refreshGiftList();

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                    }
                                });

                            }



                        } else {
                            // Any other page type has no send action.
                            return;
                        }



                    } else {
                        return;
                    }
                } catch (Exception pE) {
                    // A failure is only printed; no message tells the user that the send was not
                    // made.
                    pE.printStackTrace();
                }

            }
        });
        // Opens a simple dialog explaining lucky gifts, whose OK button closes it.
        luckyTipsIcon.setOnClickListener(    new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BaseDialog.CommonDialogBuilder<>(getActivity())
                        .setContentLayout(R.layout.dialog_luckygift_tips)
                        .setAnimStyle(AnimStyles.DEFAULT_STYLE)
                        .addOnClickListener(R.id.btn_dialog_custom_ok, (dialog, button) -> dialog.dismiss())
                        .show();
            }
        });


        combo_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A combo tap replays the send button, so the gift, quantity, receivers and all
                // the checks come from the panel's current state.
                img_send.performClick();
            }
        });
    }
    /**
     * Only writes a log line.
     */
    private void showBigwinAnim() {
        Logger.info( "OrderSendGiftApi : showBigwinAnim");
    }
    /**
     * Runs a two-second countdown that ticks every 20 ms and maps the remaining time to a
     * percentage. For example, 1500 ms left gives 1500 / 2000 × 100 = 75. When it finishes, the
     * circle drops to 0 and the combo button hides. Calling it again cancels the running countdown
     * and restarts the full two seconds.
     */
    private void startComboTimer() {
        if (comboTimer != null) {
            comboTimer.cancel();
        }
        comboRunning = true;
        comboTimer = new CountDownTimer(2000, 20) { // update every 20ms
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) (millisUntilFinished / 2000f * 100);
                progress_circle.setProgress(progress);
            }

            @Override
            public void onFinish() {
                progress_circle.setProgress(0);
                comboRunning = false;
                // Hide the button
                hideComboButton();

            }
        }.start();
    }
    /**
     * Hides the combo frame and stops the spin, leaving the animator ready for the next
     * showComboButton.
     */
    private void hideComboButton() {
        fl_combo_bt.setVisibility(View.GONE);
        if (rotateAnimator!=null&&rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Shows the combo frame, starts the spin and restarts the countdown. Each new combo send keeps
     * the button up for another two seconds.
     */
    private void showComboButton() {

        fl_combo_bt.setVisibility(View.VISIBLE);
        rotateAnimator.start();
        startComboTimer();
    }
    /**
     * Stores the caller's list itself. The all-room count and receivers read it when the user
     * taps, not when it is set.
     */
    public  void setMembers(List<MemberEntity> members){
        this.members = members;
    }

    private void onGiftTabsReady() {
        // Optional: post-process or tweak tabs here
    }


    /**
     * Requests the "room_gift" shelves under "gift". A timeout of 500 is used for a background
     * refresh and 100 when the tabs depend on the response. A non-empty response is always cached,
     * but it rebuilds the tabs only when reload is true. It also clears isSoundEnabled, so the
     * next panel that finds a cache skips the refresh.
     */
    private void loadMerchandise(boolean reload) {
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.level1Name = "gift";
        categoryBean.level2Name = "room_gift";
        int timeOut = 500;
        if (reload) {
            timeOut = 100;
        }
        HttpRequest<HttpData<List<MerchandiseRespone>>> request = HttpManager.with((LifecycleOwner)context).api(new MerchandiseListApi().setCategory(categoryBean));
        request.timeout(timeOut);
        request.request(new HttpCallback<HttpData<List<MerchandiseRespone>>>((HttpLifecycle) context) {


            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> listHttpData) {
                if (listHttpData!=null) {
                    if (listHttpData.getData()!=null) {
                        if (!listHttpData.getData().isEmpty()) {
                            if (reload) {
                                showGiftTabs(listHttpData.getData());
                            }
                            FileSizeFormatter.saveMerchandises(listHttpData.getData());
                            if (AppConstants.isSoundEnabled) {
                                AppConstants.isSoundEnabled = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }

    /**
     * Does nothing until initViews has created seatAdapter. In single-person mode it marks the
     * first seat of the new list selected, so that seat becomes the sole receiver by default.
     */
    public void updateSeats(List<VoiceRoomSeatEntity> infoList) {
        if (seatAdapter!=null) {
            seatAdapter.setData(infoList);
            if (sendSinglePerson) {
                if (seatAdapter.getData()!=null && !seatAdapter.getData().isEmpty()) {
                    seatAdapter.getData().get(0).isSelected = true;
                    seatAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Adds one MerchandiseListFragment per shelf, named after its category, and then the backpack
     * page last. The bag shortcut and configureTab depend on the backpack being the last page.
     */
    private void showGiftTabs(List<MerchandiseRespone> datalist) {
        Logger.debugf("The RoomGiftPanelApi info: %s", datalist.toString());

        for (MerchandiseRespone cache : datalist) {
            Logger.debugf( "The RoomGiftPanelApi info: %s", cache.toString());
            Fragment giftFragment = MerchandiseListFragment.newInstance(cache.merchandises);
            pagerAdapter.addTab(giftFragment, cache.shelf.categoryName);
        }
        // Add backpack tab
        Fragment giftBackpackFragment = new GiftBackpackFragment();
        pagerAdapter.addTab(giftBackpackFragment, "GiftBackpack");


        pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every page is kept, and the fragment
        // instances in the adapter list stay the ones on screen.
        pager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        pager.registerOnPageChangeCallback(pageChangeCallback);

        // The mediator labels tabs from the adapter titles once the adapter is set. It must run
        // after setAdapter.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> configureTab(tab, position)).attach();

        showBagLayout(tabLayout); // Show bag layout, as required at last
    }
    private void configureTab(TabLayout.Tab tab, int position) {
        // Every tab except the last shows its shelf title. The backpack tab shows no text, because
        // bagLayout acts as its entry.
        tab.setText(position < pagerAdapter.getItemCount() - 1 ? pagerAdapter.getTitle(position) : "");
    }
    /**
     * Uses this fragment as the lifecycle owner for the request and the host context for the
     * callback. Every wallet with type "COIN" overwrites coinWalletId and balance, so the last one
     * in the response wins. An empty balance shows "0" while the field stays empty, and paid sends
     * remain blocked.
     */
    private void loadWalletBalance() {
        HttpRequest<HttpData<List<WalletBalanceApi.BalanceBean>>> request = HttpManager.with(this).api(new WalletBalanceApi());
        request.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>((HttpLifecycle) context) {


            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> listHttpData) {
                if (listHttpData!=null) {
                    if (listHttpData.getData()!=null) {
                        Logger.debugf("The WalletBalanceApi info: %s", listHttpData.toString());
                        if (listHttpData.getData()!=null&&!listHttpData.getData().isEmpty()) {

                            for (WalletBalanceApi.BalanceBean balanceBean : listHttpData.getData()) {
                                if (balanceBean.walletType.equals("COIN")){
                                    coinWalletId = balanceBean.id;
                                    balance = balanceBean.balance;
                                    if (!TextUtils.isEmpty(balance)) {
                                        payment_balance.setText(balanceBean.balance);

                                    } else {
                                        payment_balance.setText("0");
                                    }
                                }
                            }

                        }

                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    /**
     * Reveals the bag shortcut once the tabs exist, since its click handler needs the backpack
     * page to be present.
     */
    private void showBagLayout(TabLayout tabLayout) {
        bagLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Keeps the fragment instances in a list and returns them from createFragment. That way, the
     * send button reads the selection from the same objects the pager shows. The titles list runs
     * parallel to the fragments list, index for index.
     */
    private class GiftPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public String getTitle(int position) {
            // Reads the title at the same index as its fragment. A position outside the list
            // throws IndexOutOfBoundsException.
            return titles.get(position);
        }

        public GiftPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count is the number of tabs added, so it stays 0 until showGiftTabs has
            // run.
            return fragments.size();
        }
    }

}
