/*
 * Lists the voice room's members who do not sit on a seat, inside a bottom-sheet dialog. Each time
 * the dialog starts, onStart asks the shared TRTCVoiceRoom for the user list, keeps only the
 * unseated members in mMembers and has MemberAdapter redraw from that list. Each row's invite
 * button passes the seat index last given to setSeatIndex, together with that row's member, to the
 * callback, then closes the dialog. Callers should therefore set the seat index before showing the
 * dialog.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.binding2.DialogVoiceroomInviteSelectBinding;
import app.binding2.ItemInviteSelectBinding;
import app.common.ImageLoader;

/**
 * The owner's picker of a room member to invite to a free mic seat (dialog_voiceroom_invite_select):
 * each time it opens it lists the room's members who are not on a seat, each with an invite button;
 * a tap on one hands that member and the seat back and closes the picker.
 */
public class SelectMemberView extends BottomSheetDialog {

    public interface OnSelectedCallback {
        void onSelected(int seatIndex, TRTCVoiceRoomDef.UserInfo member);
    }

    /**
     * Checked once for each member on every refresh, so the list shows seating as it was when the
     * dialog opened.
     */
    private final Predicate<String> mIsOnSeat;
    private final OnSelectedCallback mCallback;
    /**
     * Shared with the adapter, which reads it directly, and refilled in place on each refresh.
     */
    private final List<TRTCVoiceRoomDef.UserInfo> mMembers = new ArrayList<>();
    private final MemberAdapter mAdapter = new MemberAdapter();
    /**
     * Stays 0 until setSeatIndex is called, and is read when a button is tapped, not when a row is
     * bound.
     */
    private int mSeatIndex;

    /** isOnSeat: whether a user sits on a seat (the room screen's own check). */
    public SelectMemberView(@NonNull Context context, Predicate<String> isOnSeat, OnSelectedCallback callback) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        mIsOnSeat = isOnSeat;
        mCallback = callback;
        DialogVoiceroomInviteSelectBinding binding = DialogVoiceroomInviteSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvPusherList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPusherList.setAdapter(mAdapter);
    }

    public void setSeatIndex(int seatIndex) {
        mSeatIndex = seatIndex;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list arrives asynchronously, and the code and msg results are not consulted.
        TRTCVoiceRoom.sharedInstance(getContext()).getUserInfoList((code, msg, list) -> {
            mMembers.clear();
            for (TRTCVoiceRoomDef.UserInfo member : list) {
                // For example, with members A, B and C where B sits on a seat, the rows become A
                // and C.
                if (!mIsOnSeat.test(member.userId)) {
                    mMembers.add(member);
                }
            }
            // A full redraw is used because the whole list has been replaced.
            mAdapter.notifyDataSetChanged();
        });
    }

    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemInviteSelectBinding item;

            Holder(ItemInviteSelectBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemInviteSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TRTCVoiceRoomDef.UserInfo member = mMembers.get(position);
            holder.item.tvUserName.setText(member.userName);
            ImageLoader.loadAvatar(getContext(), member.userAvatar, holder.item.ivAvatar);
            // The listener captures this row's member, and binding the view again replaces the
            // listener.
            holder.item.btnInviteAnchor.setOnClickListener(v -> {
                mCallback.onSelected(mSeatIndex, member);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mMembers.size();
        }
    }
}
