/*
 * Holds typed references to a ConstraintLayout layout with an ImageView and two TextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the three children
 * by id. The clRoot field is not looked up: bind fills it with the root itself, so clRoot and
 * rootView always point to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratra.android.R;

public final class VoicePartyWelcomeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the root for both.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @androidx.annotation.NonNull
    public final ImageView ivAvatar;

    @androidx.annotation.NonNull
    public final TextView tvSenderName;

    @androidx.annotation.NonNull
    public final TextView tvTips;

    /**
     * Assigns the five references without checks. bind is what ensures each one is present.
     */
    public VoicePartyWelcomeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    @androidx.annotation.NonNull ImageView ivAvatar,
                                    @androidx.annotation.NonNull TextView tvSenderName,
                                    @androidx.annotation.NonNull TextView tvTips) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvSenderName = tvSenderName;
        this.tvTips = tvTips;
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
    public static VoicePartyWelcomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the new root has no parent and no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VoicePartyWelcomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root. A non-null parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.view_danmuk_enter_voice_party_welcome, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VoicePartyWelcomeBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the latest lookup, so the exception names the first missing child.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any child is checked.
            androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.ivAvatar;
            // findChildViewById searches only below rootView, so the root's own id is never
            // matched.
            ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            // A view with this id that is not a TextView fails the cast with ClassCastException.
            TextView tvSenderName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tvTips;
            // tvTips is checked last. Reaching the return means all three children were found.
            TextView tvTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is passed both as rootView and as clRoot.
            return new VoicePartyWelcomeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clRoot, ivAvatar, tvSenderName, tvTips);
        }
        // getResourceName gives the full name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
