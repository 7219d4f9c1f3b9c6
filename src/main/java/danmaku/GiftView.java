/*
 * Danmaku view for a gift message. The constructor inflates the gift layout into this view and
 * caches the sender avatar, gift image, sender name, receiver and gift-count views. No data is
 * bound here; callers fetch the parts through the getters and fill them.
 */
package danmaku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratra.android.R;

public class GiftView extends BaseDanmakuView {

    public ImageView giftImage;
    public ImageView senderAvatarImage;
    public TextView senderNameText;
    public TextView receiverText;
    public TextView giftNumText;

    public GiftView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Because the layout is attached to this view, rootView is this view itself, and each
        // findViewById looks through the inflated layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_danmuk_gift, this, true);
        senderAvatarImage = rootView.findViewById(R.id.imgSenderAvatar);
        giftImage = rootView.findViewById(R.id.imgGift);
        senderNameText = rootView.findViewById(R.id.tvSenderName);
        receiverText = rootView.findViewById(R.id.tvReceiver);
        giftNumText = rootView.findViewById(R.id.tvGiftNum);
    }

    public ImageView getGiftImage() {
        return giftImage;
    }

    public ImageView getSenderAvatarImage() {
        return senderAvatarImage;
    }

    /**
     * Returns the height from the layout params, which may be a MATCH_PARENT or WRAP_CONTENT
     * constant. It needs params to have been assigned first.
     */
    public int getLayoutHeight() {
        return getLayoutParams().height;
    }

    public TextView getGiftNumText() {
        return giftNumText;
    }

    public TextView getReceiverText() {
        return receiverText;
    }

    public TextView getSenderNameText() {
        return senderNameText;
    }
}
