/*
 * Binds the calling message content, a LinearLayout holding a left icon, a message body text and a
 * right icon, into typed fields. bind casts the root first, then resolves the three children in
 * order and throws with the first missing id; inflateWithParent inflates
 * message_adapter_content_calling and routes the result through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class CallingMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout callingLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView msgBodyTv;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout rootView;

    public CallingMessageBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.callingLayout = linearLayout2;
        this.leftIcon = imageView;
        this.msgBodyTv = textView;
        this.rightIcon = imageView2;
    }

    @NonNull
    public static CallingMessageBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a LinearLayout fails at once with
        // ClassCastException; the same object later becomes both rootView and callingLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.left_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.left_icon);
        if (imageView != null) {
            id = R.id.msg_body_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.msg_body_tv);
            if (textView != null) {
                // This id is taken from a different R class than the other lookups, so the right
                // icon is matched by that resource's integer value and the error message names it
                // under that package.
                id = com.youth.banner.R.id.right_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, com.youth.banner.R.id.right_icon);
                if (imageView2 != null) {
                    return new CallingMessageBinding(linearLayout, linearLayout, imageView, textView, imageView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CallingMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static CallingMessageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout parameters here; when attachToParent is true it must be
        // non-null for the addView call below.
        View inflate = layoutInflater.inflate(R.layout.message_adapter_content_calling, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
