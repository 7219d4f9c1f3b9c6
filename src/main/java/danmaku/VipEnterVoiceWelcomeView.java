/*
 * VIP variant of the voice welcome danmaku view. The constructor inflates its own layout into this
 * view and caches the root, avatar, sender name, tips and an SVGA effect view. Callers fill and
 * drive these through the getters.
 */
package danmaku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

public class VipEnterVoiceWelcomeView extends BaseDanmakuView {
    
    public ConstraintLayout rootLayout;
    public ImageView avatarImage;
    public TextView senderNameText;
    public TextView tipsText;
    public SVGAImageView effectView;

    public VipEnterVoiceWelcomeView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this view makes inflate return this view, so the lookups search the
        // inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_danmuk_vip_enter_voice_welcome, this, true);
        rootLayout = rootView.findViewById(R.id.clRoot);
        avatarImage = rootView.findViewById(R.id.ivAvatar);
        senderNameText = rootView.findViewById(R.id.tvSenderName);
        tipsText = rootView.findViewById(R.id.tvTips);
        // effectView is an SVGAImageView from the SVGA player library. This class never loads or
        // starts it, so callers must drive the entry animation.
        effectView = rootView.findViewById(R.id.anim_entry_effect);
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getAvatarImage() {
        return avatarImage;
    }

    /**
     * Gives the layout-params height, which may be a MATCH_PARENT or WRAP_CONTENT constant, and
     * needs params to be set first.
     */
    public int getLayoutHeight() {
        return getLayoutParams().height;
    }

    public SVGAImageView getEffectView() {
        return effectView;
    }

    public TextView getTipsText() {
        return tipsText;
    }

    public TextView getSenderNameText() {
        return senderNameText;
    }
}
