package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draratra.android.R;

/**
 * Binding for chat_reply_quote_image_layout: a FrameLayout root holding the image, its
 * RelativeLayout container and the play icon.
 */
public final class ChatReplyQuoteImageBinding implements u3.b_2 {
    @f.o0_2
    public final FrameLayout rootView;

    @f.o0_2
    public final ImageView imageMsg;

    @f.o0_2
    public final RelativeLayout imageMsgContainer;

    @f.o0_2
    public final ImageView videoPlay;

    public ChatReplyQuoteImageBinding(@f.o0_2 FrameLayout rootView, @f.o0_2 ImageView imageMsgIv,
                                      @f.o0_2 RelativeLayout imageMsgLayout,
                                      @f.o0_2 ImageView videoPlayIv) {
        this.rootView = rootView;
        this.imageMsg = imageMsgIv;
        this.imageMsgContainer = imageMsgLayout;
        this.videoPlay = videoPlayIv;
    }

    @f.o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static ChatReplyQuoteImageBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static ChatReplyQuoteImageBinding inflate(@f.o0_2 LayoutInflater inflater,
                                                     @f.q0_2 ViewGroup parent,
                                                     boolean attachToParent) {
        // attach is always false, so parent only sets layout params. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.chat_reply_quote_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static ChatReplyQuoteImageBinding bind(@f.o0_2 View rootView) {
        int id;
        // Lookups go image, container, play icon. The first null breaks out and id then holds that
        // view's id for the message below.
        missingId: {
            id = R.id.image_msg_iv;
            ImageView imageMsgIv = (ImageView) u3.c_2.a(rootView, id);
            if (imageMsgIv == null) {
                break missingId;
            }

            id = R.id.image_msg_layout;
            RelativeLayout imageMsgLayout = (RelativeLayout) u3.c_2.a(rootView, id);
            if (imageMsgLayout == null) {
                break missingId;
            }

            id = R.id.video_play_iv;
            ImageView videoPlayIv = (ImageView) u3.c_2.a(rootView, id);
            if (videoPlayIv == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, only after all
            // children were found.
            return new ChatReplyQuoteImageBinding((FrameLayout) rootView, imageMsgIv, imageMsgLayout,
                    videoPlayIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
