package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.hjq.widget.view.SmartTextView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the wait_dialog layout.
 */
public final class WaitDialogBinding implements b_2 {
    /**
     * The root of the inflated layout, returned by both getRootView() and h().
     */
    @o0_2
    public final CardView rootView;

    @o0_2
    public final SmartTextView tvWaitMessage;

    public WaitDialogBinding(@o0_2 CardView rootView, @o0_2 SmartTextView tvWaitMessage) {
        this.rootView = rootView;
        this.tvWaitMessage = tvWaitMessage;
    }

    @o0_2
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static WaitDialogBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static WaitDialogBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is done by addView below and
        // fails with NullPointerException if the parent is null.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static WaitDialogBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This is the only required child. If it is absent, the message names it, for example
            // "<package>:id/tv_wait_message".
            id = R.id.tv_wait_message;
            SmartTextView tvWaitMessage = (SmartTextView) c_2.a(rootView, id);
            if (tvWaitMessage == null) {
                break missingId;
            }

            // The CardView cast happens after the lookup succeeds. A root of the wrong type
            // therefore surfaces as ClassCastException.
            return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
