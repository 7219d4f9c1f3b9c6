/*
 * Holds typed references to the views of one chat layout: a FrameLayout root, two ImageViews and a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind, which finds
 * each child by id and builds the holder. bind can also be called directly on a view that was
 * inflated somewhere else.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draratra.android.R;

public final class ChatReplyQuoteImageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageMsg;

    @androidx.annotation.NonNull
    public final RelativeLayout imageMsgContainer;

    @androidx.annotation.NonNull
    public final ImageView videoPlay;

    /**
     * Stores the views exactly as given. bind is the path that checks that each one exists before
     * calling this.
     */
    public ChatReplyQuoteImageBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull ImageView imageMsgIv,
                                      @androidx.annotation.NonNull RelativeLayout imageMsgLayout,
                                      @androidx.annotation.NonNull ImageView videoPlayIv) {
        this.rootView = rootView;
        this.imageMsg = imageMsgIv;
        this.imageMsgContainer = imageMsgLayout;
        this.videoPlay = videoPlayIv;
    }

    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as plain View.
     */
    @androidx.annotation.NonNull
    public View h() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatReplyQuoteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the new root detached, with no LayoutParams taken
        // from any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatReplyQuoteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root; with true
        // it would return parent. The parent is still used to build LayoutParams when it is
        // non-null.
        View root = inflater.inflate(R.layout.chat_reply_quote_image_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatReplyQuoteImageBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.image_msg_iv;
            // findChildViewById searches the views under rootView and skips rootView itself. A
            // view with this id but of another type fails the cast with ClassCastException.
            ImageView imageMsgIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageMsgIv == null) {
                break missingId;
            }

            id = R.id.image_msg_layout;
            RelativeLayout imageMsgLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageMsgLayout == null) {
                break missingId;
            }

            id = R.id.video_play_iv;
            ImageView videoPlayIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoPlayIv == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a FrameLayout.
            return new ChatReplyQuoteImageBinding((FrameLayout) rootView, imageMsgIv, imageMsgLayout,
                    videoPlayIv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
