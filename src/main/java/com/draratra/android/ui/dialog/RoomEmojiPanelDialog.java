/*
 * Shows a bottom sheet with a horizontal row of emoji tabs above a six-column emoji grid. Tabs
 * come first from FileSizeFormatter's saved list, and the first tab is selected by default. If
 * AppConstants.isVibrationEnabled is set when the dialog is created, onCreate fetches fresh tabs,
 * shows them, saves them and clears the flag. Tapping an emoji builds a PlayVREmojiEvent from the
 * current user; lucky digit and dice entries first need the user on a seat and get a random
 * number. Every send goes out as a room custom message, is reposted on EventBus only if the send
 * succeeds, and closes the dialog.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.EmojiAdapter;
import app.ui.adapter.EmojiTabAdapter;
import callback.HttpCallback;
import callback.HttpLifecycle;
import app.common.AppConstants;
import app.common.ScreenUtils;
import app.core.FileSizeFormatter;
import log.Logger;
import app.recycler.ItemListAdapter;
import app.recycler.PaddingDecoration;
import d9.ApiRequest;
import toast.ToastUtils2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEmojiPanelApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.http.model.MockRequestServer;
import com.draratra.android.ui.bean.SeatEmojiData;
import com.draratra.android.ui.event.PlayVREmojiEvent;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * VR表情面板
 */
public class RoomEmojiPanelDialog extends BottomSheetDialog {

    /**
     * loadEmojiTabs casts this to LifecycleOwner and HttpLifecycle, so the context passed in must
     * implement both when a fetch is triggered.
     */
    public Context context;
    public RecyclerView tabRecyclerView;
    public RecyclerView emojiRecyclerView;
    public EmojiAdapter emojiAdapter = null;
    /**
     * Backs the grid adapter; showEmojiList refills it in place, so the adapter keeps seeing the
     * same list object.
     */
    public List<SeatEmojiData> emojis = new ArrayList<>();

    public EmojiTabAdapter tabAdapter = null;
    /**
     * Replaced in setupTabs by the saved list; loadEmojiTabs later clears and refills that same
     * object.
     */
    public List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean> tabs = new ArrayList<>();


    public View rootView;
    public String roomId;
    public int vipLevel;

    public RoomEmojiPanelDialog(@NonNull Context context, String roomId, int vipLevel) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        this.context = context;
        // The content view must be set before initView, because initView finds the recycler views
        // in it.
        setContentView(getLayoutInflater().inflate(R.layout.dialog_room_emoji_panel, null));
        this.roomId = roomId;
        this.vipLevel = vipLevel;
        initView(context);

    }

    /**
     * Converts dp to pixels for the display density and drops the fraction; for example, 3 dp at
     * density 2.75 gives 8.25, returned as 8.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        this.context = context;
        tabRecyclerView = findViewById(R.id.rvEmojiTab);
        emojiRecyclerView = findViewById(R.id.rvEmoji);
        // Tabs are set up first, because setupEmojiGrid's default selection reads tabs and
        // tabAdapter.
        setupTabs();
        setupEmojiGrid();
    }

    public final void setupTabs() {
        tabs = FileSizeFormatter.getTabs();
        tabAdapter = new EmojiTabAdapter(context, tabs);
        tabAdapter.itemClickListener = new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int rCode, int position, View view) {
                // Ignores positions beyond the current tab list, which can shrink when a fetch
                // refills it.
                if (tabs != null && tabs.size() > position) {
                    tabAdapter.setSelectedPosition(position);
                    showEmojiList(tabs.get(position).emojis);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        tabRecyclerView.addItemDecoration(new PaddingDecoration(0, 0, 0, 0));
        tabRecyclerView.setAdapter(tabAdapter);
    }

    private void setupEmojiGrid() {
        emojiAdapter = new EmojiAdapter(context, emojis);
        emojiAdapter.itemClickListener = new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int rCode, int position, View view) {
                if (emojis != null && emojis.size() > position) {
                    // Any tab after the first also requires AppConstants.unreadGiftCount to be
                    // above zero. For example, a tap on the second tab with a count of 0 shows the
                    // emoji_need_vip toast and sends nothing; the first tab skips this check.
                    if (tabAdapter.getSelectedPosition() > 0) {
                        if (AppConstants.unreadGiftCount <= 0) {
                            ToastUtils.showShort(R.string.emoji_need_vip);
                            return;
                        }
                    }
                    String emojiUrl = emojis.get(position).getAnimationUrl();
                    String emojiCoverUrl = emojis.get(position).getImgUrl();

                    UserModel userModel = UserModelManager.getInstance().getUserModel();
                    PlayVREmojiEvent event = new PlayVREmojiEvent();
                    event.setUserId(userModel.userId);
                    event.setUserName(userModel.userName);
                    event.setUserAvatarUrl(userModel.userAvatar);
                    event.setAnimationUrl(emojiUrl);
                    event.setImgUrl(emojiCoverUrl);
                    // The digit case is tested first, so an event reporting both digit and dice
                    // takes the digit path.
                    if (event.isLuckyDigit()) {
                        sendDigitEmoji(event);
                    } else if (event.isLuckyDice()) {
                        sendDiceEmoji(event);
                    } else {
                        sendEmoji(event);
                    }

                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6, LinearLayoutManager.VERTICAL, false);
        emojiRecyclerView.setLayoutManager(gridLayoutManager);
        emojiRecyclerView.addItemDecoration(new PaddingDecoration(ScreenUtils.dipToPx(context, 4), 0, ScreenUtils.dipToPx(context, 4), ScreenUtils.dipToPx(context, 10)));
        emojiRecyclerView.setAdapter(emojiAdapter);

        //默认选择第一个
        if (tabs != null && !tabs.isEmpty()) {
            tabAdapter.setSelectedPosition(0);
            showEmojiList(tabs.get(0).emojis);
        }
    }

    public final void sendEmoji(PlayVREmojiEvent event) {
        String emojiMsg = IMProtocol.parseEmojiMsg(event);
        TRTCVoiceRoom.sharedInstance(context).sendRoomCustomMsg("sendEmoji", emojiMsg, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // Code 0 counts as success; only then is the event posted on EventBus, so
                // listeners see only emojis the room accepted.
                if (code == 0) {
                    EventBus.getDefault().post(event);
                }
            }
        });

        // The dialog closes right after the send is started, without waiting for the callback,
        // which still holds its own reference to the event.
        this.dismiss();

    }

    public final void showEmojiList(List<SeatEmojiData> emojiList) {
        // A null or empty list leaves the grid empty instead of keeping the previous tab's emojis.
        emojis.clear();
        if (emojiList != null && !emojiList.isEmpty()) {
            emojis.addAll(emojiList);
        }
        emojiAdapter.notifyDataSetChanged();
    }

    public final void sendDiceEmoji(PlayVREmojiEvent event) {
        // A negative seat index means the user holds no seat; a toast is shown and nothing is
        // sent.
        if (VoiceRoomManager.getInstance().getVoiceRoomService().d().getTakeSeatIndex() < 0) {
            ToastUtils2.show(R.string.on_mic_first);
            return;
        }

        Random random = new Random();
        // nextInt(6) yields 0 to 5, so the dice value is 1 to 6.
        int diceDigit = random.nextInt(6) + 1;
        event.setDiceDigit(diceDigit);
        sendEmoji(event);
    }

    public final void sendDigitEmoji(PlayVREmojiEvent event) {
        if (VoiceRoomManager.getInstance().getVoiceRoomService().d().getTakeSeatIndex() < 0) {
            ToastUtils2.show(R.string.on_mic_first);
            return;
        }

        Random random = new Random();
        // nextInt(999) yields 0 to 998, so the lucky number is 1 to 999.
        int luckyDigit = random.nextInt(999) + 1;
        event.setDigit(luckyDigit);
        sendEmoji(event);
    }

    public final void loadEmojiTabs() {
        new ApiRequest((LifecycleOwner) context, 0)
                .server(new MockRequestServer(0))
                .api(new RoomEmojiPanelApi(0))
                .request(new HttpCallback<HttpData<List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean>>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean>> result) {
                        // A null result or null data returns early, leaving the saved tabs on
                        // screen and the refresh flag set.
                        if (result != null) {
                            if (result.getData() == null) {
                                return;
                            }
                            List<RoomEmojiPanelApi.VoiceRoomEmojiTabBean> resultData = result.getData();

                            Logger.e("The RoomEmojiPanelApi info: %s", result.toString());

                            // Cleared and refilled in place, because this is the same list object
                            // that was handed to EmojiTabAdapter.
                            tabs.clear();

                            tabs.addAll(resultData);

                            tabAdapter.notifyDataSetChanged();

                            if (!resultData.isEmpty()) {
                                tabAdapter.setSelectedPosition(0);
                                // Both inserts go to index 0, so the first tab ends up as lucky
                                // digit, then lucky dice, then the fetched emojis.
                                resultData.get(0).emojis.add(0, new SeatEmojiData("LUCKY_DICE", "https://d2qndg0covlx8f.cloudfront.net/res/emoji/face/lucky-dice-cover.png", "NORMAL"));
                                resultData.get(0).emojis.add(0, new SeatEmojiData("LUCKY_DIGIT", "https://d2qndg0covlx8f.cloudfront.net/res/emoji/face/lucky-digit-cover.png", "NORMAL"));
                                showEmojiList(resultData.get(0).emojis);
                            }
                            // Saved after the two lucky entries were added, so later loads from
                            // the saved tabs include them.
                            FileSizeFormatter.saveTabs(resultData);
                            // Clearing the flag means later dialogs use the saved tabs until the
                            // flag is set again.
                            AppConstants.isVibrationEnabled = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches only while the flag is set; otherwise the tabs from setupTabs stay as they are.
        if (AppConstants.isVibrationEnabled) {
            loadEmojiTabs();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

}
