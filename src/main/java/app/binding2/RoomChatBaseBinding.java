package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draratra.android.R;

/**
 * Binding for adapter_room_chat_base with a ConstraintLayout root. chatBase is that same root, and
 * the other seven fields are required children.
 */
public final class RoomChatBaseBinding implements u3.b_2 {
    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout chatBase;

    @f.o0_2
    public final ImageView avatar;

    @f.o0_2
    public final ImageView baseGender;

    @f.o0_2
    public final com.draratra.android.widget.LevelView charmLevel;

    @f.o0_2
    public final com.draratra.android.widget.LevelView wealthLevel;

    @f.o0_2
    public final LinearLayout medalContainer;

    @f.o0_2
    public final com.draratra.android.widget.FamilyTagView family;

    @f.o0_2
    public final com.draratra.android.widget.NickNameTextview roomChatText;

    public RoomChatBaseBinding(@f.o0_2 androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @f.o0_2 androidx.constraintlayout.widget.ConstraintLayout clRoomChatBase,
                               @f.o0_2 ImageView idAvatar,
                               @f.o0_2 ImageView ivBaseGender,
                               @f.o0_2 com.draratra.android.widget.LevelView ivCharmLevel,
                               @f.o0_2 com.draratra.android.widget.LevelView ivWealthLevel,
                               @f.o0_2 LinearLayout llMedalContainer,
                               @f.o0_2 com.draratra.android.widget.FamilyTagView viewFamily,
                               @f.o0_2 com.draratra.android.widget.NickNameTextview viewRoomChatText) {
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

    @f.o0_2
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static RoomChatBaseBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static RoomChatBaseBinding inflate(@f.o0_2 LayoutInflater inflater,
                                              @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attach is always false. The root is added by
        // hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_room_chat_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static RoomChatBaseBinding bind(@f.o0_2 View rootView) {
        int id;
        missingId: {
            // clRoomChatBase is the root itself cast to ConstraintLayout, not a child found by id.
            // A root of another type throws ClassCastException before any lookup. chatBase and
            // rootView always end up as the same object.
            androidx.constraintlayout.widget.ConstraintLayout clRoomChatBase = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // Children are checked in the order they are declared. The first null breaks out with
            // id still set to that view, so the exception names the earliest missing one. If
            // several are missing, only that one is reported.
            id = R.id.id_avatar;
            ImageView idAvatar = (ImageView) u3.c_2.a(rootView, id);
            if (idAvatar == null) {
                break missingId;
            }

            id = R.id.iv_base_gender;
            ImageView ivBaseGender = (ImageView) u3.c_2.a(rootView, id);
            if (ivBaseGender == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            com.draratra.android.widget.LevelView ivCharmLevel =
                    (com.draratra.android.widget.LevelView) u3.c_2.a(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            com.draratra.android.widget.LevelView ivWealthLevel =
                    (com.draratra.android.widget.LevelView) u3.c_2.a(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.ll_medal_container;
            LinearLayout llMedalContainer = (LinearLayout) u3.c_2.a(rootView, id);
            if (llMedalContainer == null) {
                break missingId;
            }

            id = R.id.view_family;
            com.draratra.android.widget.FamilyTagView viewFamily =
                    (com.draratra.android.widget.FamilyTagView) u3.c_2.a(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            id = R.id.view_room_chat_text;
            com.draratra.android.widget.NickNameTextview viewRoomChatText =
                    (com.draratra.android.widget.NickNameTextview) u3.c_2.a(rootView, id);
            if (viewRoomChatText == null) {
                break missingId;
            }

            // clRoomChatBase and the cast rootView are the same instance.
            return new RoomChatBaseBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clRoomChatBase, idAvatar, ivBaseGender, ivCharmLevel, ivWealthLevel,
                    llMedalContainer, viewFamily, viewRoomChatText);
        }
        // Reached only through a break. Every successful path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
