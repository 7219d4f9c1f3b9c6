/*
 * Binds the test_custom_message_layout1 layout, two TextViews inside a LinearLayout, to typed
 * fields. inflate creates the tree, attaches it only if asked, and calls bind. bind finds both
 * texts by id in order and throws, naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestCustomMessageLayout1Binding implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView link;
    @androidx.annotation.NonNull
    public final TextView testCustomMessage;
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public TestCustomMessageLayout1Binding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView linkTv, @androidx.annotation.NonNull TextView testCustomMessageTv) {
        this.root = rootView;
        this.link = linkTv;
        this.testCustomMessage = testCustomMessageTv;
    }

    @androidx.annotation.NonNull
    public static TestCustomMessageLayout1Binding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.link_tv;
        // link_tv is resolved first, and test_custom_message_tv only after it.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.link_tv);
        if (textView != null) {
            id = R.id.test_custom_message_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.test_custom_message_tv);
            if (textView2 != null) {
                // The root is cast to LinearLayout only once both texts are found, so another root
                // type throws ClassCastException.
                return new TestCustomMessageLayout1Binding((LinearLayout) rootView, textView, textView2);
            }
        }
        // Example: link_tv is present but test_custom_message_tv is not, so the message names
        // test_custom_message_tv.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static TestCustomMessageLayout1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TestCustomMessageLayout1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A given parent just shapes the layout params.
        View inflate = inflater.inflate(R.layout.test_custom_message_layout1, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Returns the same LinearLayout as getRoot, typed as View.
        return this.root;
    }
}
