package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

/**
 * Binding for message_adapter_content_tips: a LinearLayout root holding the tip text and the
 * re-edit text.
 */
public final class MessageContentTipsBinding implements u3.b_2 {
    @f.o0_2
    public final LinearLayout rootView;

    @f.o0_2
    public final TextView chatTips;

    @f.o0_2
    public final TextView reEdit;

    public MessageContentTipsBinding(@f.o0_2 LinearLayout rootView, @f.o0_2 TextView chatTipsTv,
                                     @f.o0_2 TextView reEdit) {
        this.rootView = rootView;
        this.chatTips = chatTipsTv;
        this.reEdit = reEdit;
    }

    @f.o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static MessageContentTipsBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static MessageContentTipsBinding inflate(@f.o0_2 LayoutInflater inflater,
                                                    @f.q0_2 ViewGroup parent,
                                                    boolean attachToParent) {
        // parent is only used for layout params. With attachToParent true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static MessageContentTipsBinding bind(@f.o0_2 View rootView) {
        int id;
        missingId: {
            // chat_tips_tv is checked before re_edit. If both are missing, only chat_tips_tv is
            // named in the exception.
            id = R.id.chat_tips_tv;
            TextView chatTipsTv = (TextView) u3.c_2.a(rootView, id);
            if (chatTipsTv == null) {
                break missingId;
            }

            id = R.id.re_edit;
            TextView reEdit = (TextView) u3.c_2.a(rootView, id);
            if (reEdit == null) {
                break missingId;
            }

            return new MessageContentTipsBinding((LinearLayout) rootView, chatTipsTv, reEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
