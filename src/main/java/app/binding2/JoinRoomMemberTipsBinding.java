/*
 * Binds the dialog_join_room_member_tips layout: a CardView root with an AppCompatButton, an
 * ImageView, a LinearLayout and two TextViews. Both inflate overloads end in bind, which resolves
 * the five child ids in order. It either returns a fully populated instance or throws
 * NullPointerException carrying the resource name of the first id not found. Fields are final, so
 * an instance keeps referring to the tree it was bound from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JoinRoomMemberTipsBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogCustomOk;

    @NonNull
    public final ImageView ivRoomCover;

    @NonNull
    public final LinearLayout llAnchorInfo;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomName;

    public JoinRoomMemberTipsBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnDialogCustomOk, @NonNull ImageView ivRoomCover,
            @NonNull LinearLayout llAnchorInfo, @NonNull TextView tvRoomId,
            @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
        this.ivRoomCover = ivRoomCover;
        this.llAnchorInfo = llAnchorInfo;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Gives the CardView root typed as View; it is the same object getRoot returns.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static JoinRoomMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinRoomMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below and requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_join_room_member_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinRoomMemberTipsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.btn_dialog_custom_ok;
            // Lookups cover the children of rootView, not rootView itself, and each null result
            // skips every later lookup.
            AppCompatButton btnDialogCustomOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            id = R.id.iv_room_cover;
            ImageView ivRoomCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.ll_anchor_info;
            LinearLayout llAnchorInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAnchorInfo == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // Runs only when all five views were found; the CardView cast throws
            // ClassCastException for any other root type.
            return new JoinRoomMemberTipsBinding((CardView) rootView, btnDialogCustomOk,
                    ivRoomCover, llAnchorInfo, tvRoomId, tvRoomName);
        }
        // id still holds the value of the failed lookup: with iv_room_cover and tv_room_name both
        // absent, iv_room_cover is checked first and is the one reported, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
