/*
 * Binds the chat input "more" fragment layout: a LinearLayout root holding one required
 * InputMoreLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then hands the tree to bind. bind finds the child by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreLayout;

public final class ChatInputMoreFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InputMoreLayout inputExtraArea;

    public ChatInputMoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull InputMoreLayout inputExtraArea) {
        this.rootView = rootView;
        this.inputExtraArea = inputExtraArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind receives the inflated root itself rather than
        // the parent. Attaching is done next by addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputMoreFragmentBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.input_extra_area;
            InputMoreLayout inputExtraArea = ViewBindings.findChildViewById(rootView, id);
            if (inputExtraArea == null) {
                break missingId;
            }

            // Runs only once the child is found; the cast assumes the layout root is a
            // LinearLayout, and any other root type throws ClassCastException.
            return new ChatInputMoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
