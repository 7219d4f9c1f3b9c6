/*
 * Holds references to the nine views of the message_adapter_content_image layout under a
 * RelativeLayout root. They include the image, a video play button and duration text, and a
 * progress group of a ring bar, an icon and text in a container. A rounded frame comes from the
 * chat UI library. Both inflate paths end in bind. bind resolves the eight child ids one after
 * another and constructs the object only after all are found. The first missing id stops it with a
 * NullPointerException that names that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentImageBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView contentImageIv;

    /**
     * A ChatRingProgressBar from the chat component library rather than a platform widget.
     */
    @NonNull
    public final ChatRingProgressBar fileProgressBar;

    @NonNull
    public final ImageView fileProgressIcon;

    @NonNull
    public final TextView fileProgressText;

    /**
     * RoundFrameLayout is a chat library type; bind requires the view with this id to be of that
     * class.
     */
    @NonNull
    public final RoundFrameLayout imageRoundContainer;

    /**
     * Looked up on its own id, independent of the views placed under it, because each search
     * covers the whole tree below the root.
     */
    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final TextView videoDurationTv;

    @NonNull
    public final ImageView videoPlayBtn;

    public MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView contentImageIv,
                                             @NonNull ChatRingProgressBar fileProgressBar,
                                             @NonNull ImageView fileProgressIcon,
                                             @NonNull TextView fileProgressText,
                                             @NonNull RoundFrameLayout imageRoundContainer,
                                             @NonNull FrameLayout progressContainer,
                                             @NonNull TextView videoDurationTv,
                                             @NonNull ImageView videoPlayBtn) {
        this.root = rootView;
        this.contentImageIv = contentImageIv;
        this.fileProgressBar = fileProgressBar;
        this.fileProgressIcon = fileProgressIcon;
        this.fileProgressText = fileProgressText;
        this.imageRoundContainer = imageRoundContainer;
        this.progressContainer = progressContainer;
        this.videoDurationTv = videoDurationTv;
        this.videoPlayBtn = videoPlayBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens in the following step only when
        // requested. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
        int id;
        // The block's only exits are the successful return and a break with id set to the last id
        // tried. The eight lookups run in field order. For example, if file_progress_icon and
        // video_play_btn are both absent, the error names file_progress_icon and the later lookups
        // never run.
        missingId:
        {
            id = R.id.content_image_iv;
            ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
            if (contentImageIv == null) {
                break missingId;
            }

            id = R.id.file_progress_bar;
            // The variable's type drives the inferred result. A view with this id of another class
            // causes a ClassCastException here rather than a null result.
            ChatRingProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fileProgressBar == null) {
                break missingId;
            }

            id = R.id.file_progress_icon;
            ImageView fileProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileProgressIcon == null) {
                break missingId;
            }

            id = R.id.file_progress_text;
            TextView fileProgressText = ViewBindings.findChildViewById(rootView, id);
            if (fileProgressText == null) {
                break missingId;
            }

            id = R.id.image_round_container;
            RoundFrameLayout imageRoundContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageRoundContainer == null) {
                break missingId;
            }

            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.video_duration_tv;
            TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (videoDurationTv == null) {
                break missingId;
            }

            id = R.id.video_play_btn;
            ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
                    fileProgressBar, fileProgressIcon, fileProgressText, imageRoundContainer,
                    progressContainer, videoDurationTv, videoPlayBtn);
        }
        // Reports the missing view by resource name, which is easier to match against the layout
        // than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
