/*
 * Holds typed references to a ConstraintLayout chat row: an avatar ImageView, a second ImageView,
 * two LevelViews, a LinearLayout, a FamilyTagView and a NickNameTextview. The inflate overloads
 * create the layout and hand its root to bind. bind checks the seven children one by one in a
 * fixed order. The chatBase field is not looked up: bind fills it with the root itself, so
 * chatBase and rootView always point to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draratra.android.R;

public final class RoomChatBaseBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the root for both parameters.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatBase;

    @androidx.annotation.NonNull
    public final ImageView avatar;

    @androidx.annotation.NonNull
    public final ImageView baseGender;

    @androidx.annotation.NonNull
    public final com.draratra.android.widget.LevelView charmLevel;

    @androidx.annotation.NonNull
    public final com.draratra.android.widget.LevelView wealthLevel;

    @androidx.annotation.NonNull
    public final LinearLayout medalContainer;

    @androidx.annotation.NonNull
    public final com.draratra.android.widget.FamilyTagView family;

    @androidx.annotation.NonNull
    public final com.draratra.android.widget.NickNameTextview roomChatText;

    /**
     * Stores the given views. No existence checks are made here, so code that builds the holder
     * directly must pass real views.
     */
    public RoomChatBaseBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRoomChatBase,
                               @androidx.annotation.NonNull ImageView idAvatar,
                               @androidx.annotation.NonNull ImageView ivBaseGender,
                               @androidx.annotation.NonNull com.draratra.android.widget.LevelView ivCharmLevel,
                               @androidx.annotation.NonNull com.draratra.android.widget.LevelView ivWealthLevel,
                               @androidx.annotation.NonNull LinearLayout llMedalContainer,
                               @androidx.annotation.NonNull com.draratra.android.widget.FamilyTagView viewFamily,
                               @androidx.annotation.NonNull com.draratra.android.widget.NickNameTextview viewRoomChatText) {
        this.rootView = rootView;
        this.chatBase = clRoomChatBase;
        this.avatar = idAvatar;
        this.baseGender = ivBaseGender;
        this.charmLevel = ivCharmLevel;
        this.wealthLevel = ivWealthLevel;
        this.medalContainer = llMedalContainer;
        this.family = viewFamily;
        this.roomChatText = viewRoomChatText;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @androidx.annotation.NonNull
    public View h() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RoomChatBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Leaves the new root with no parent and no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RoomChatBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row's own root. Attaching, if asked for,
        // is done separately below.
        View root = inflater.inflate(R.layout.adapter_room_chat_base, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RoomChatBaseBinding bind(@androidx.annotation.NonNull View rootView) {
        // id records the latest lookup. If the first child checked, id_avatar, is missing, the
        // message names it before the other six are tried.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view exception.
            androidx.constraintlayout.widget.ConstraintLayout clRoomChatBase = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.id_avatar;
            // findChildViewById searches only below rootView, so the root cannot match any of
            // these ids.
            ImageView idAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idAvatar == null) {
                break missingId;
            }

            id = R.id.iv_base_gender;
            ImageView ivBaseGender = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBaseGender == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            // The cast requires the view with this id to be a LevelView, the same as for
            // iv_wealth_level below.
            com.draratra.android.widget.LevelView ivCharmLevel =
                    (com.draratra.android.widget.LevelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            com.draratra.android.widget.LevelView ivWealthLevel =
                    (com.draratra.android.widget.LevelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.ll_medal_container;
            // This is the LinearLayout held in medalContainer. The lookup only requires that it
            // exists.
            LinearLayout llMedalContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llMedalContainer == null) {
                break missingId;
            }

            id = R.id.view_family;
            com.draratra.android.widget.FamilyTagView viewFamily =
                    (com.draratra.android.widget.FamilyTagView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            id = R.id.view_room_chat_text;
            // This is the last required child. Reaching the return means all seven lookups
            // succeeded.
            com.draratra.android.widget.NickNameTextview viewRoomChatText =
                    (com.draratra.android.widget.NickNameTextview) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewRoomChatText == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as chatBase, so both fields refer to one
            // view.
            return new RoomChatBaseBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clRoomChatBase, idAvatar, ivBaseGender, ivCharmLevel, ivWealthLevel,
                    llMedalContainer, viewFamily, viewRoomChatText);
        }
        // The message names whichever id failed first, in the order the lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
