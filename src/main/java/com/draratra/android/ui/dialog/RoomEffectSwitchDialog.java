/*
 * Shows a non-draggable bottom sheet of three switches, for gift effects, entry effects and gift
 * messages. Each switch mirrors a boolean in the default MMKV store that defaults to true.
 * initSwitches loads the stored values before attaching this class as the change listener, and
 * onCheckedChanged writes each toggle back under the key matching the button id.
 */
package com.draratra.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;
import com.tencent.mmkv.MMKV;

import action.Poster;

/**
 * 房间特效开关弹框
 */
public class RoomEffectSwitchDialog extends BottomSheetDialogFragment implements Poster, SwitchButton.OnCheckedChangeListener {

    public View rootView;
    public Context context;
    /**
     * Set only by the two-argument constructor, never from an arguments bundle.
     */
    public String roomId;

    public SwitchButton giftEffectSwitch;
    public SwitchButton enterEffectSwitch;
    public SwitchButton giftMessageSwitch;

    private void initSwitches(Context context) {
        this.context = context;

        giftEffectSwitch = rootView.findViewById(R.id.sb_gift_effect);
        enterEffectSwitch = rootView.findViewById(R.id.sb_enter_effect);
        giftMessageSwitch = rootView.findViewById(R.id.sb_gift_message);

        // 设置初始状态
        giftEffectSwitch.setChecked(MMKV.defaultMMKV().decodeBool("switch_gift_effect", true), true);
        // The entry-effect switch reads and writes the key switch_ride_effect.
        enterEffectSwitch.setChecked(MMKV.defaultMMKV().decodeBool("switch_ride_effect", true), true);
        giftMessageSwitch.setChecked(MMKV.defaultMMKV().decodeBool("switch_gift_message", true), true);

        // 添加监听器
        giftEffectSwitch.setOnCheckedChangeListener(this);
        // Listeners are attached only after the initial values are set, so loading the stored
        // state cannot reach onCheckedChanged and write it back.
        enterEffectSwitch.setOnCheckedChangeListener(this);
        giftMessageSwitch.setOnCheckedChangeListener(this);

    }

    /** The form the framework uses to recreate the sheet (rotation, process restore). */
    public RoomEffectSwitchDialog() {
    }

    public RoomEffectSwitchDialog(@NonNull Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so it is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // With dragging off, the sheet cannot be swiped down.
        behavior.setDraggable(false);

        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_room_effect_switch, container, false);

        // Runs after rootView is assigned, since the switch lookups go through it.
        initSwitches(requireContext());

        return rootView;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Picks the MMKV key by button id; a callback from any other view id writes nothing.
        if (button.getId() == R.id.sb_gift_effect) {
            MMKV.defaultMMKV().encode("switch_gift_effect", checked);
        } else if (button.getId() == R.id.sb_enter_effect) {
            MMKV.defaultMMKV().encode("switch_ride_effect", checked);
        } else if (button.getId() == R.id.sb_gift_message) {
            MMKV.defaultMMKV().encode("switch_gift_message", checked);
        }
    }

}
