package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.widget.view.PasswordEditText;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of password_reset_activity; bind fills all six child views or throws.
 */
public final class PasswordResetBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final AppCompatButton btnPasswordResetCommit;

    @o0_2
    public final PasswordEditText etPasswordOriginal;

    @o0_2
    public final PasswordEditText etPasswordResetPassword1;

    @o0_2
    public final PasswordEditText etPasswordResetPassword2;

    @o0_2
    public final LinearLayout llParent;

    @o0_2
    public final TextView tvUserId;

    public PasswordResetBinding(@o0_2 LinearLayout rootView,
            @o0_2 AppCompatButton btnPasswordResetCommit,
            @o0_2 PasswordEditText etPasswordOriginal,
            @o0_2 PasswordEditText etPasswordResetPassword1,
            @o0_2 PasswordEditText etPasswordResetPassword2,
            @o0_2 LinearLayout llParent, @o0_2 TextView tvUserId) {
        this.rootView = rootView;
        this.btnPasswordResetCommit = btnPasswordResetCommit;
        this.etPasswordOriginal = etPasswordOriginal;
        this.etPasswordResetPassword1 = etPasswordResetPassword1;
        this.etPasswordResetPassword2 = etPasswordResetPassword2;
        this.llParent = llParent;
        this.tvUserId = tvUserId;
    }

    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the root gets no LayoutParams from a parent.
     */
    @o0_2
    public static PasswordResetBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static PasswordResetBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false here and addView below attaches, so both overloads share one path
        // into bind.
        View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order; if several views are missing, only the first one is named in
     * the exception.
     */
    @o0_2
    public static PasswordResetBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.btn_password_reset_commit;
            // The local name differs from the field, but this view ends up in
            // btnPasswordResetCommit through the constructor.
            AppCompatButton btnForgetCommit = (AppCompatButton) c_2.a(rootView, id);
            if (btnForgetCommit == null) {
                break missingId;
            }

            id = R.id.et_password_original;
            PasswordEditText etPasswordOriginal = (PasswordEditText) c_2.a(rootView, id);
            if (etPasswordOriginal == null) {
                break missingId;
            }

            id = R.id.et_password_reset_password1;
            PasswordEditText etPasswordResetPassword1 = (PasswordEditText) c_2.a(rootView, id);
            if (etPasswordResetPassword1 == null) {
                break missingId;
            }

            id = R.id.et_password_reset_password2;
            PasswordEditText etPasswordResetPassword2 = (PasswordEditText) c_2.a(rootView, id);
            if (etPasswordResetPassword2 == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = (LinearLayout) c_2.a(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) c_2.a(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout; llParent is
            // looked up by its own id rather than taken from the root.
            return new PasswordResetBinding((LinearLayout) rootView, btnForgetCommit,
                    etPasswordOriginal, etPasswordResetPassword1, etPasswordResetPassword2,
                    llParent, tvUserId);
        }
        // Only reached through a break, so id holds the id of the view that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
