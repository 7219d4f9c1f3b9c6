/*
 * Wraps the message list title item in typed references: a root ConstraintLayout plus an avatar
 * frame, an avatar image, a nickname text and a last-message text. Every inflate path builds the
 * view tree and then calls bind. bind looks up each child by id and either returns a filled
 * instance or throws, naming the first id it could not find. A caller therefore gets all four
 * children non-null or no binding at all.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.imageview.ShapeableImageView;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMainMessageTitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView conversationLastMsg;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ShapeableImageView idAvatar;

    @NonNull
    public final AppCompatTextView tvNickName;

    public AdapterMainMessageTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView conversationLastMsg, @NonNull FrameLayout flAvatar,
            @NonNull ShapeableImageView idAvatar, @NonNull AppCompatTextView tvNickName) {
        this.root = rootView;
        this.conversationLastMsg = conversationLastMsg;
        this.flAvatar = flAvatar;
        this.idAvatar = idAvatar;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterMainMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build layout
        // parameters from, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's own root instead of the parent, so bind
        // receives the view it expects; the parent is still used to build layout parameters.
        View root = inflater.inflate(R.layout.adapter_main_message_title_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainMessageTitleItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out with id still holding the resource being searched for. For
        // example, if tv_nick_name is absent after the other three are found, id equals
        // R.id.tv_nick_name at the throw.
        missingId: {
            id = R.id.conversation_last_msg;
            AppCompatTextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
            if (conversationLastMsg == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.id_avatar;
            ShapeableImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
            if (idAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, separately from the
            // missing-child path.
            return new AdapterMainMessageTitleItemBinding((ConstraintLayout) rootView,
                    conversationLastMsg, flAvatar, idAvatar, tvNickName);
        }
        // getResourceName gives the full package:type/entry form, so the message names the id
        // rather than its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
