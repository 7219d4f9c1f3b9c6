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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of dialog_join_room_member_tips under a CardView root; all five children are
 * required.
 */
public final class JoinRoomMemberTipsBinding implements b_2 {
    @o0_2
    public final CardView rootView;

    @o0_2
    public final AppCompatButton btnDialogCustomOk;

    @o0_2
    public final ImageView ivRoomCover;

    @o0_2
    public final LinearLayout llAnchorInfo;

    @o0_2
    public final TextView tvRoomId;

    @o0_2
    public final TextView tvRoomName;

    public JoinRoomMemberTipsBinding(@o0_2 CardView rootView,
            @o0_2 AppCompatButton btnDialogCustomOk, @o0_2 ImageView ivRoomCover,
            @o0_2 LinearLayout llAnchorInfo, @o0_2 TextView tvRoomId,
            @o0_2 TextView tvRoomName) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
        this.ivRoomCover = ivRoomCover;
        this.llAnchorInfo = llAnchorInfo;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @o0_2
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Returns the same CardView as getRoot, typed as plain View.
     */
    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes produce no LayoutParams from a parent.
     */
    @o0_2
    public static JoinRoomMemberTipsBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static JoinRoomMemberTipsBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies LayoutParams; addView below does the
        // attaching once.
        View root = inflater.inflate(R.layout.dialog_join_room_member_tips, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static JoinRoomMemberTipsBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            // Button, cover, info layout, id and name are checked in that order; the first null
            // one is named.
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = (AppCompatButton) c_2.a(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            id = R.id.iv_room_cover;
            ImageView ivRoomCover = (ImageView) c_2.a(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.ll_anchor_info;
            LinearLayout llAnchorInfo = (LinearLayout) c_2.a(rootView, id);
            if (llAnchorInfo == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = (TextView) c_2.a(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) c_2.a(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CardView.
            return new JoinRoomMemberTipsBinding((CardView) rootView, btnDialogCustomOk,
                    ivRoomCover, llAnchorInfo, tvRoomId, tvRoomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
