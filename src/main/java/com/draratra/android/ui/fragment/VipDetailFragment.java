/*
 * Shows one VIP level's detail page: an animated top background, a level image, a fixed list of
 * privileges, and a list of identification items that depend on the level. newInstance puts
 * vipType into the arguments; initView reads it, looks up views and builds both adapters with it.
 * initData then fills the adapters from the two build methods and loads the background. Both build
 * methods and loadPowerBackground read the vipType field, so they need initView to have run first.
 * Each resume posts a VipUpdateEvent on the default EventBus.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.ui.bean.VipPrivilegeBean;
import com.draratra.android.ui.event.VipUpdateEvent;

import app.ui.adapter.VipPrivilegeAdapter;
import app.ui.adapter.VipPrivilegeAdapter2;
import aop.SingleClick;
import base.BaseActivity;
import app.BaseFragment;
import app.common.StringUtils;
import base.BaseListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VipDetailFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.ChildClickListener {

    public SVGAImageView topBackground;
    public ImageView powerImage;
    public RecyclerView privilegeList;
    public RecyclerView identificationList;

    public VipPrivilegeAdapter2 privilegeAdapter;
    public VipPrivilegeAdapter identificationAdapter;
    /**
     * Taken from the arguments in initView; the code handles 0 to 4, and any other value gives an
     * empty identification list and no level background.
     */
    public int vipType;

    /**
     * Only vipType goes into the arguments Bundle; the field itself is set later in initView.
     */
    public static VipDetailFragment newInstance(int vipType) {
        Bundle args = new Bundle();
        args.putInt("vipType", vipType);
        VipDetailFragment fragment = new VipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SingleClick
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        childView.getId();
    }

    /**
     * Posted on every resume, not just the first, so subscribers hear of it each time this page
     * comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new VipUpdateEvent(0));
    }

    /**
     * The same nine entries in the same order for every vipType; any difference by level is left
     * to the adapter, which gets vipType in its constructor.
     */
    public final List<VipPrivilegeBean> buildPrivilegeList() {
        List<VipPrivilegeBean> rs = new ArrayList<>();
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_1), R.drawable.ic_vip_emoji));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_7), R.drawable.ic_vip_exclusivenickname));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_3), R.drawable.ic_vip_superhighwelfare));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_2), R.drawable.ic_vip_ranktop));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_8), R.drawable.ic_vip_viewvisitors));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_9), R.drawable.ic_vip_privatechat));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_12), R.drawable.ic_vip_maximum));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_13), R.drawable.ic_vip_forbidfollow));
        rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_privilege_6), R.drawable.ic_vip_avoidkicked));
        return rs;
    }

    /**
     * Level 0 gets five items, levels 1 to 3 get six, and from level 2 up a seventh item is added.
     * In each case the resources carry a suffix one higher than vipType, for example vipType 2
     * uses the level 3 badge, frame and bubble.
     */
    public final List<VipPrivilegeBean> buildIdentificationList() {
        List<VipPrivilegeBean> rs = new ArrayList<>();
        // Unknown VIP types get an empty list
        switch (vipType) {
            case 1:
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_1), R.drawable.ic_noble_level_2));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_2), R.mipmap.ic_frame_lv2));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_3), R.drawable.room_placeholder_vip2));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_4), R.drawable.ic_mic_sound_lv2));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_5), R.mipmap.ic_vip2_bubble_preview));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_6), R.mipmap.bg_cart_vip2));
                break;
            case 2:
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_1), R.drawable.ic_noble_level_3));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_2), R.mipmap.ic_frame_lv3));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_3), R.drawable.room_placeholder_vip3));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_4), R.drawable.ic_mic_sound_lv3));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_5), R.mipmap.ic_vip3_bubble_preview));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_6), R.mipmap.bg_cart_vip3));
                // This item has no local resource (0) and gives its image as a remote address
                // instead.
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_7), 0, "https://cdn.example/other/manager-1231201234567891234512345678123456789abc123456789ab-123456789abc123456123456789abcd1234567-41234567.png"));
                break;
            case 3:
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_1), R.drawable.ic_noble_level_4));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_2), R.mipmap.ic_frame_lv4));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_3), R.drawable.room_placeholder_vip4));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_4), R.drawable.ic_mic_sound_lv4));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_5), R.mipmap.ic_vip4_bubble_preview));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_6), R.mipmap.bg_cart_vip4));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_7), 0, "https://cdn.example/other/manager-12345670123456781234567812123456789abc1231234-123456789abc123456789abcde1-41234567.png"));
                break;
            case 4:
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_1), R.drawable.ic_noble_level_5));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_2), R.mipmap.ic_frame_lv5));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_3), R.drawable.room_placeholder_vip5));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_4), R.drawable.ic_mic_sound_lv5));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_5), R.mipmap.ic_vip5_bubble_preview));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_6), R.mipmap.bg_cart_vip5));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_7), 0, "https://cdn.example/other/manager-123456789abcde12345678123456712345123456712345671231234-12123456789ab123456789a12-41234567.png"));
                break;
            // Level 0 lists only the first five identifications, with no sixth or seventh entry.
            case 0:
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_1), R.drawable.ic_noble_level_1));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_2), R.mipmap.ic_frame_lv1));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_3), R.drawable.room_placeholder_vip1));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_4), R.drawable.ic_mic_sound_lv1));
                rs.add(new VipPrivilegeBean(StringUtils.getStringSafe(R.string.vip_identification_5), R.mipmap.ic_vip1_bubble_preview));
                break;
        }
        return rs;
    }

    /**
     * Sets the level image's background and picks the SVGA animation address by vipType, then
     * hands it to the shared player.
     */
    public final void loadPowerBackground() {
        String background = "";
        // For a vipType outside 0 to 4 no case matches, so the level image keeps its background
        // and background stays empty.
        switch (vipType) {
            case 1:
                powerImage.setBackgroundResource(R.drawable.ic_power_noble_2_bg);
                background = "https://cdn.example/svgasource/anim_vip_lv2.svga";
                break;
            case 2:
                powerImage.setBackgroundResource(R.drawable.ic_power_noble_3_bg);
                background = "https://cdn.example/svgasource/anim_vip_lv3.svga";
                break;
            case 3:
                powerImage.setBackgroundResource(R.drawable.ic_power_noble_4_bg);
                background = "https://cdn.example/svgasource/anim_vip_lv4.svga";
                break;
            case 4:
                powerImage.setBackgroundResource(R.drawable.ic_power_noble_5_bg);
                background = "https://cdn.example/svgasource/anim_vip_lv5.svga";
                break;
            case 0:
                powerImage.setBackgroundResource(R.drawable.ic_power_noble_1_bg);
                background = "https://cdn.example/svgasource/anim_vip_lv1.svga";
                break;
        }
        // The player is called even when no case matched, with background still empty.
        SVGASinglePlayerManager.Companion.getInstance().playRetainingFramesWithData(topBackground, background, -1, null, null, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    public void initView() {
        // vipType must be read first, because both adapters below and the later initData steps
        // depend on it.
        vipType = getArguments().getInt("vipType");
        topBackground = findViewById(R.id.iv_vip_top_bg);
        powerImage = findViewById(R.id.iv_vip_power);
        privilegeList = findViewById(R.id.rv_privileges);
        identificationList = findViewById(R.id.rv_idnentification);

        privilegeAdapter = new VipPrivilegeAdapter2(getActivity(), vipType);
        // Only clicks on the tv_price child of a privilege item are routed to onChildClick.
        privilegeAdapter.setOnChildClickListener(R.id.tv_price, this);
        identificationAdapter = new VipPrivilegeAdapter(getActivity(), vipType);

        privilegeList.setAdapter(privilegeAdapter);
        identificationList.setAdapter(identificationAdapter);
    }

    /**
     * The adapters are built in initView, so initView must run before this; both lists are filled
     * first, then the background is loaded.
     */
    @Override
    public void initData() {
        privilegeAdapter.setData(buildPrivilegeList());
        identificationAdapter.setData(buildIdentificationList());
        loadPowerBackground();
    }

}
