/*
 * Danmaku view for a voice-party welcome entry. The constructor inflates the welcome layout into
 * this view and caches its root, avatar, sender-name and tips views. Callers fill those views
 * through the getters, which return the cached references without any new lookup.
 */
package danmaku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

public class EnterVoiceWelcomeView extends BaseDanmakuView {
    
    public ConstraintLayout rootLayout;
    public ImageView avatarImage;
    public TextView senderNameText;
    public TextView tipsText;

    public EnterVoiceWelcomeView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // freshly inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_danmuk_enter_voice_party_welcome, this, true);
        rootLayout = rootView.findViewById(R.id.clRoot);
        avatarImage = rootView.findViewById(R.id.ivAvatar);
        senderNameText = rootView.findViewById(R.id.tvSenderName);
        tipsText = rootView.findViewById(R.id.tvTips);
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getAvatarImage() {
        return avatarImage;
    }

    /**
     * Reads the height from the layout params, so it needs params to be set first and may return a
     * MATCH_PARENT or WRAP_CONTENT constant rather than pixels.
     */
    public int getLayoutHeight() {
        return getLayoutParams().height;
    }

    public TextView getTipsText() {
        return tipsText;
    }

    public TextView getSenderNameText() {
        return senderNameText;
    }
}
