/*
 * Lists who received a red envelope. Each row shows the receiver's nickname and avatar, the claim
 * time, and the amount in coins. Items are untyped and cast to the receive-detail bean in bind.
 * Each half of a row is filled only when the matching part of the bean is present.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.RedEnvelopeSendApi;
import com.draratra.android.widget.NickNameTextview;

import base.BaseListAdapter;
import app.common.DateUtils2;
import app.common.ImageLoader;
import core.BaseAdapter;

public final class RedEnvelopeAdapter extends BaseListAdapter {

    public RedEnvelopeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedEnvelopeViewHolder();
    }

    @NonNull
    public RedEnvelopeViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedEnvelopeViewHolder();
    }

    /**
     * Builds the same adapter as the one-argument constructor; the type argument is not stored.
     */
    public RedEnvelopeAdapter(Context context, int type) {
        super(context);
    }

    public final class RedEnvelopeViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final NickNameTextview nickNameView;
        public final ImageView avatarImage;
        public final TextView timeText;
        public final TextView amountText;

        public RedEnvelopeViewHolder() {
            super(R.layout.item_redenvelope_list);
            nickNameView = itemView.findViewById(R.id.tv_user_name);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            timeText = itemView.findViewById(R.id.tv_redenvelope_time);
            amountText = itemView.findViewById(R.id.tv_redenvelope_amount);
        }

        @Override
        public void bind(int position) {
            RedEnvelopeSendApi.RedEnvelopeReceiveDetailBean bean = (RedEnvelopeSendApi.RedEnvelopeReceiveDetailBean) getItem(position);
            // With no receiver, the name and avatar are not rewritten, so they keep what the row
            // showed before.
            if (bean.receiver != null) {
                nickNameView.applyUserInfo(bean.receiver);
                ImageLoader.loadAvatar(avatarImage.getContext(), bean.receiver.getAvatar(), avatarImage);
            }
            if (bean.item != null) {
                // The claim time goes through the date helper's slash formatter before display.
                timeText.setText(DateUtils2.formatDateSlash(bean.item.claimedTime));
                // The amount is followed by the word coins, so an amount of 50 reads "50 coins".
                amountText.setText(bean.item.amount + " coins");
            }
        }
    }
}
