/*
 * Binds RoomListBean entries, each holding base room data and owner user data, into item_room_list
 * rows. Each RoomViewHolder resolves its views once. onBindView then sets the rank frame from the
 * position and roomListType, the cover, name, lock icon and heat from base, and the flag, gender
 * icon and number badge from owner. Last, it replaces the attach listener that starts the voice
 * SVGA animation.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomRecommendApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.ui.activity.TextAppendHelper;
import com.draratra.android.ui.bean.RoomBaseBean;

import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.ScreenUtils;
import app.common.StringUtils;
import app.core.RegionManager;

import base.BaseListAdapter;


/**
 * RoomListAdapter.java
 *
 * Adapter for displaying room lists (e.g. Hot rooms).
 * Supports lucky number display with dynamic background colors,
 * voice animation (SVGA), and country flag loading.
 */
public final class RoomListAdapter extends BaseListAdapter<RoomRecommendApi.RoomListBean> {

    /**
     * Only the two-argument constructor sets this; it is compared with "Hot" through the null-safe
     * TextUtils.equals, so a null type gives no row a rank frame.
     */
    public String roomListType;

    /** Constructs with a context. */
    public RoomListAdapter(Context context) {
        super(context);
    }

    /** Constructs with a context and room list type key. */
    public RoomListAdapter(Context context, String roomListType) {
        super(context);
        this.roomListType = roomListType;
    }

    public RoomListAdapter(Context context, int value) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new RoomViewHolder();
    }

    public final class RoomViewHolder extends BaseViewHolder2 {

        public final TextView roomName;
        public final TextView nickName;
        public final TextView onlineNumber;
        public final ImageView roomFlag;
        public final ImageView genderIcon;
        public final ImageView roomCover;
        public final ImageView roomFrame;
        public final ImageView lockIcon;
        public final SVGAImageView voiceView;
        public final TextView roomNumber;
        public LinearLayout roomNumberLayout;

        public RoomViewHolder() {
            super(R.layout.item_room_list);
            roomName = itemView.findViewById(R.id.tv_room_name);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            onlineNumber = itemView.findViewById(R.id.tv_online_number);
            roomFlag = itemView.findViewById(R.id.iv_room_flag);
            genderIcon = itemView.findViewById(R.id.iv_gender);
            roomCover = itemView.findViewById(R.id.iv_room_cover);
            roomFrame = itemView.findViewById(R.id.iv_room_frame);
            lockIcon = itemView.findViewById(R.id.iv_room_lock);
            voiceView = itemView.findViewById(R.id.iv_voice);
            roomNumber = itemView.findViewById(R.id.tv_room_number);
            roomNumberLayout = itemView.findViewById(R.id.ll_room_number);
        }

        @Override
        public void onBindView(int position) {
            // Either part may be null; the base section or the owner section below is then skipped
            // for this row.
            RoomBaseBean baseBean = ((RoomRecommendApi.RoomListBean) RoomListAdapter.this.getItem(position)).base;
            UserInfoApi.Bean ownerBean = ((RoomRecommendApi.RoomListBean) RoomListAdapter.this.getItem(position)).owner;

            // Show rank frame for Hot list only (top 3 positions)
            if (TextUtils.equals(roomListType, "Hot")) {
                // In the Hot list, positions 0, 1 and 2 get the first, second and third rank
                // frames. Position 3 and later hide the frame.
                if (position == 0) {
                    roomFrame.setVisibility(View.VISIBLE);
                    roomFrame.setBackgroundResource(R.drawable.ic_top_one);
                } else if (position == 1) {
                    roomFrame.setVisibility(View.VISIBLE);
                    roomFrame.setBackgroundResource(R.drawable.ic_top_two);
                } else if (position == 2) {
                    roomFrame.setVisibility(View.VISIBLE);
                    roomFrame.setBackgroundResource(R.drawable.ic_top_three);
                } else {
                    // INVISIBLE rather than GONE keeps the frame's layout space, so rows with and
                    // without a rank frame line up the same.
                    roomFrame.setVisibility(View.INVISIBLE);
                }
            } else {
                roomFrame.setVisibility(View.INVISIBLE);
            }

            if (baseBean != null) {
                // The 10dp corner radius is converted to pixels for the current screen density
                // before it is handed to the loader.
                ImageLoader.loadRoundedAuto(roomCover.getContext(), baseBean.coverUrl,
                        ScreenUtils.dipToPx(roomCover.getContext(), 10.0F), roomCover);
                roomName.setText(baseBean.name);

                // isMeaningful is checked before equals so a missing status never reaches the
                // comparison; the lock shows only when status equals the LOCKED value.
                if (StringUtils.isMeaningful(baseBean.status)
                        && baseBean.status.equals(AppConstants.LockState.LOCKED.getValue())) {
                    lockIcon.setVisibility(View.VISIBLE);
                } else {
                    lockIcon.setVisibility(View.GONE);
                }
                // Heat is turned into text with String.valueOf and passed with an empty builder to
                // the helper, which writes it into onlineNumber.
                TextAppendHelper.appendText(new StringBuilder(""), String.valueOf(baseBean.heat), onlineNumber);
            }

            if (ownerBean != null) {
                // The flag view is shown only when the owner has a country; its image comes from
                // the URL that RegionManager maps that country key to.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(ownerBean.getCountry())) {
                    roomFlag.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(roomFlag.getContext(),
                            RegionManager.getFlagByKey(ownerBean.getCountry()), roomFlag);
                } else {
                    roomFlag.setVisibility(View.GONE);
                }

                // Display gender icon
                if (com.blankj.utilcode.util.StringUtils.isEmpty(ownerBean.getGender())) {
                    genderIcon.setVisibility(View.GONE);
                } else {
                    genderIcon.setVisibility(View.VISIBLE);
                    // Any non-empty gender other than the MALE value gets the female icon.
                    genderIcon.setImageResource(com.blankj.utilcode.util.StringUtils.equals(ownerBean.getGender(),
                            AppConstants.Gender.MALE.getValue())
                            ? R.mipmap.ic_user_male : R.mipmap.ic_user_female);
                }

                // Display lucky number with alphabetic vs numeric branching
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(ownerBean.getLuckyNumber())) {
                    // A new pill-shaped badge drawable is built on every bind. The large dp_100
                    // corner radius rounds the ends fully, and the colour and stroke are set per
                    // case below.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    float radius = RoomListAdapter.this.getResources().getDimension(R.dimen.dp_100);
                    drawable.setCornerRadius(radius);
                    int backgroundColor;

                    // The pattern matches any value that contains at least one ASCII letter. For
                    // example, "VIP8" is shown as-is on a transparent badge with a coloured 1dp
                    // outline. "12345" goes to the numeric branch and is shown as "ID:12345".
                    if (ownerBean.getLuckyNumber().matches(".*[a-zA-Z].*")) {
                        // Lucky number containing letters
                        backgroundColor = StringUtils.getColorSafe(R.color.transparent);
                        roomNumber.setTextColor(StringUtils.getColorSafe(R.color.color_room_luckynumber_text_1));
                        roomNumber.setText(ownerBean.getLuckyNumber());
                        drawable.setStroke(ScreenUtils.dipToPx(roomNumberLayout.getContext(), 1.0F),
                                StringUtils.getColorSafe(R.color.color_room_luckynumber_1));
                    } else {
                        // Numeric lucky number (color based on length)
                        roomNumber.setText(String.format("ID:%s", ownerBean.getLuckyNumber()));
                        // The numeric badge colour is chosen by digit count. Up to 3 digits uses
                        // colour 2, 4 uses colour 3, 5 uses colour 4, 6 uses colour 5, 7 or 8 use
                        // colour 6, and 9 or more use black20. For example, "8888" has length 4
                        // and gets colour 3.
                        int length = ownerBean.getLuckyNumber().length();
                        if (length <= 3) {
                            backgroundColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_2);
                        } else if (length == 4) {
                            backgroundColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_3);
                        } else if (length == 5) {
                            backgroundColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_4);
                        } else if (length == 6) {
                            backgroundColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_5);
                        } else if (length == 7 || length == 8) {
                            backgroundColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_6);
                        } else {
                            backgroundColor = StringUtils.getColorSafe(R.color.black20);
                        }
                        // A transparent stroke of the same 1dp width keeps numeric badges the same
                        // size as the outlined lettered ones.
                        drawable.setStroke(ScreenUtils.dipToPx(roomNumberLayout.getContext(), 1.0F),
                                StringUtils.getColorSafe(R.color.transparent));
                        roomNumber.setTextColor(StringUtils.getColorSafe(R.color.white));
                    }
                    drawable.setColor(backgroundColor);
                    roomNumberLayout.setBackgroundDrawable(drawable);
                } else {
                    // Default display with owner ID
                    roomNumber.setTextColor(StringUtils.getColorSafe(R.color.white));
                    // Without a lucky number the badge falls back to the owner's user id on the
                    // fixed rounded black background.
                    roomNumber.setText(String.format("ID:%s", ownerBean.getUserId()));
                    roomNumberLayout.setBackgroundResource(R.drawable.shape_r100_black_alpha20);
                }
            }

            // Replace the attach listener that plays the voice SVGA animation
            if (itemView.getTag() != null) {
                // The itemView tag holds the listener added on the previous bind. Removing it
                // first keeps a recycled row from gathering one listener per bind, each of which
                // would start playback again on attach.
                itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) itemView.getTag());
            }
            View.OnAttachStateChangeListener attachStateChangeListener =
                    new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (voiceView != null) {
                                // Playback starts each time the row is attached to the window and
                                // not at bind time; the null check guards a layout without
                                // iv_voice.
                                SVGASinglePlayerManager.Companion.getInstance()
                                        .playRetainingFramesWithData(voiceView,
                                                AppConstants.voiceIconUrl, -1, null, null, true);
                            }
                        }

                        // Nothing is stopped on detach; playback is only ever started from the
                        // attach callback.
                        @Override
                        public void onViewDetachedFromWindow(View v) {
                        }
                    };
            itemView.addOnAttachStateChangeListener(attachStateChangeListener);
            // Saving the listener as the tag lets the next bind find and remove it, so the
            // itemView tag is reserved for this purpose.
            itemView.setTag(attachStateChangeListener);
        }
    }
}
