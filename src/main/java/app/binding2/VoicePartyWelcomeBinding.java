package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratra.android.R;

/**
 * Binding for view_danmuk_enter_voice_party_welcome. clRoot and rootView both refer to the root
 * ConstraintLayout.
 */
public final class VoicePartyWelcomeBinding implements u3.b_2 {
    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @f.o0_2
    public final ImageView ivAvatar;

    @f.o0_2
    public final TextView tvSenderName;

    @f.o0_2
    public final TextView tvTips;

    public VoicePartyWelcomeBinding(@f.o0_2 androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @f.o0_2 androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    @f.o0_2 ImageView ivAvatar,
                                    @f.o0_2 TextView tvSenderName,
                                    @f.o0_2 TextView tvTips) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvSenderName = tvSenderName;
        this.tvTips = tvTips;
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
    public static VoicePartyWelcomeBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static VoicePartyWelcomeBinding inflate(@f.o0_2 LayoutInflater inflater,
                                                   @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.view_danmuk_enter_voice_party_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static VoicePartyWelcomeBinding bind(@f.o0_2 View rootView) {
        int id;
        missingId: {
            // clRoot comes from casting the root, not from an id lookup. A root of the wrong type
            // therefore throws ClassCastException before any child is checked, and no missing-id
            // error is raised for it.
            androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // The three child lookups run in field order. The first missing one ends the block,
            // and id then names it.
            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) u3.c_2.a(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            TextView tvSenderName = (TextView) u3.c_2.a(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = (TextView) u3.c_2.a(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // rootView and clRoot are passed the same object.
            return new VoicePartyWelcomeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clRoot, ivAvatar, tvSenderName, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
