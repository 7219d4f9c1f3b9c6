/*
 * Backs a RecyclerView of audience avatars, binding each row from mDataList by position.
 * addMember, addMembers and removeMember change the list and the id map together and then redraw
 * the whole list with notifyDataSetChanged. The list comes from the caller and is changed in
 * place, so the caller and the adapter share it. Tapping an avatar reports the holder's current
 * layout position to the listener given at construction, and findUserPosition maps a user id to
 * that same index.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.common.ImageLoader;

/**
 * Shows audience avatars. mDataList holds the display order and mChatSalonMap indexes the same
 * beans by getUserId(); both must change together.
 */
public class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.ViewHolder> {
    private static final String      TAG = "AudienceListAdapter";
    private              Context     mContext;
    /**
     * The caller's own LinkedList instance; every add and remove here mutates it directly.
     */
    private              LinkedList<UserInfoApi.Bean> mDataList;
    /**
     * Keyed by getUserId(). It is the only source for the duplicate check in addMember and for the
     * lookup in removeMember.
     */
    private HashMap<String, UserInfoApi.Bean> mChatSalonMap;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(AudienceListAdapter.ViewHolder holder, int position) {
        // Positions follow mDataList order, which is newest first because addMember inserts at the
        // front.
        UserInfoApi.Bean bean = mDataList.get(position);
        holder.bind(mContext, bean, onItemClickListener);
    }

    @Override
    public AudienceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audience, parent, false);

        return new ViewHolder(view);
    }

    public AudienceListAdapter(Context context, LinkedList<UserInfoApi.Bean> chatSalonList, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDataList = chatSalonList;
        this.onItemClickListener = onItemClickListener;
        // The map starts empty even when the supplied list already holds beans. Those beans are
        // then not seen as duplicates by addMember and cannot be removed through removeMember.
        this.mChatSalonMap = new HashMap<>();
    }


    /**
     * New members go to the top. Null beans, beans with a null getUserId() and ids already present are
     * ignored.
     */
    public void addMember(UserInfoApi.Bean ChatSalonItem) {
        if (ChatSalonItem == null) {
            return;
        }
        if (ChatSalonItem.getUserId() == null) {
            return;
        }
        // Example: adding id "a" and then id "b" gives list [b, a], and the map holds both keys;
        // adding "a" again changes nothing and does not redraw.
        if (!mChatSalonMap.containsKey(ChatSalonItem.getUserId())) {
            mDataList.addFirst(ChatSalonItem);
            mChatSalonMap.put(ChatSalonItem.getUserId(), ChatSalonItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Each bean goes through addMember, so the same filtering applies. Adding [x, y] yields [y, x,
     * ...old] because each bean is put at the front. A null list only triggers a redraw.
     */
    public void addMembers(List<UserInfoApi.Bean> list) {
        if (list != null) {
            for (UserInfoApi.Bean it : list) {
                addMember(it);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan by getUserId(). Returns -1 for an empty id, a null list or no match.
     */
    public int findUserPosition(String userId) {
        try {
            if (TextUtils.isEmpty(userId) || mDataList == null) {
                return -1;
            }
            int count = mDataList.size();
            for (int i = 0; i < count; i++) {
                // A bean whose id is null never matches, because equals is called on the non-empty
                // argument.
                String targetUserId = mDataList.get(i).getUserId();
                if (userId.equals(targetUserId)) {
                    return i;
                }
            }
        } catch (Exception e) {
            // Any exception while scanning is printed and the method falls through to -1.
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect later duplicate
     * checks and removals.
     */
    public HashMap<String, UserInfoApi.Bean> getChatSalonMap() {
        return mChatSalonMap;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void removeMember(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Looking the bean up through the map lets the list removal target the stored bean instead
        // of matching by id again.
        UserInfoApi.Bean bean = mChatSalonMap.get(userId);
        if (bean == null) {
            return;
        }
        // LinkedList.remove(Object) drops only the first element equal to the bean.
        mDataList.remove(bean);
        mChatSalonMap.remove(userId);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImgHead;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(@NonNull final View view) {
            mImgHead = view.findViewById(R.id.img_head);
        }

        public void bind(Context context, UserInfoApi.Bean item, OnItemClickListener listener) {
            ImageLoader.loadAvatar(context,item.getAvatar(), mImgHead);
            if (listener != null) {
                // getLayoutPosition is read when the tap happens, not at bind time, so later
                // insertions at the top are reflected in the reported index.
                mImgHead.setOnClickListener(v->listener.onItemClick(getLayoutPosition()));
            }
        }
    }
}
