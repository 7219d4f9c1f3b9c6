/*
 * Wraps an inflated adapter_room_chat_photo layout in a ViewBinding that holds its
 * ConstraintLayout root and its single ImageFilterView child with id room_chat_list_photo. Both
 * inflate overloads pass the root to bind, which finds that child and casts the root, then either
 * returns a binding or throws an exception naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class AdapterRoomChatPhotoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageFilterView roomChatListPhoto;

    public AdapterRoomChatPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView roomChatListPhoto) {
        this.root = rootView;
        this.roomChatListPhoto = roomChatListPhoto;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AdapterRoomChatPhotoBinding bind(@NonNull View rootView) {
        // Set before the lookup so that the code after the labelled block can name the id that
        // failed; with only one lookup, that id can only be room_chat_list_photo.
        int id;
        missingId: {
            id = R.id.room_chat_list_photo;
            ImageFilterView roomChatListPhoto = ViewBindings.findChildViewById(rootView, id);
            if (roomChatListPhoto == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even though the child was found.
            return new AdapterRoomChatPhotoBinding((ConstraintLayout) rootView, roomChatListPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterRoomChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRoomChatPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed to the inflater as false, so the parent only supplies layout
        // parameters. Attaching is done by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_room_chat_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
