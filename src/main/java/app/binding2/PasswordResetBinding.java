/*
 * Binds password_reset_activity: a LinearLayout root with a commit button, three PasswordEditText
 * fields, an inner LinearLayout and a text view. Callers get an instance through inflate, which
 * always funnels into bind, or call bind directly on a tree they already inflated. bind looks the
 * six child ids up in a fixed sequence and aborts with a NullPointerException naming the first
 * absent one, so every field of a returned instance is set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.widget.view.PasswordEditText;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordResetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnPasswordResetCommit;

    @NonNull
    public final PasswordEditText etPasswordOriginal;

    @NonNull
    public final PasswordEditText etPasswordResetPassword1;

    @NonNull
    public final PasswordEditText etPasswordResetPassword2;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvUserId;

    /**
     * Assigns the arguments unchanged; argument order matters because three parameters share the
     * PasswordEditText type, so a swap would still compile.
     */
    public PasswordResetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnPasswordResetCommit,
            @NonNull PasswordEditText etPasswordOriginal,
            @NonNull PasswordEditText etPasswordResetPassword1,
            @NonNull PasswordEditText etPasswordResetPassword2,
            @NonNull LinearLayout llParent, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.btnPasswordResetCommit = btnPasswordResetCommit;
        this.etPasswordOriginal = etPasswordOriginal;
        this.etPasswordResetPassword1 = etPasswordResetPassword1;
        this.etPasswordResetPassword2 = etPasswordResetPassword2;
        this.llParent = llParent;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, returned as a plain View.
     */
    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params from it;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordResetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.btn_password_reset_commit;
            // The button found under btn_password_reset_commit becomes the btnPasswordResetCommit
            // field in the constructor call below.
            AppCompatButton btnForgetCommit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnForgetCommit == null) {
                break missingId;
            }

            id = R.id.et_password_original;
            PasswordEditText etPasswordOriginal = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPasswordOriginal == null) {
                break missingId;
            }

            id = R.id.et_password_reset_password1;
            PasswordEditText etPasswordResetPassword1 = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPasswordResetPassword1 == null) {
                break missingId;
            }

            id = R.id.et_password_reset_password2;
            PasswordEditText etPasswordResetPassword2 = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPasswordResetPassword2 == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            // Because findChildViewById searches only below rootView, ll_parent must be a
            // descendant and not the root itself, or this lookup fails.
            LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // Reached after all six lookups succeed; the root cast throws ClassCastException
            // unless the root is a LinearLayout.
            return new PasswordResetBinding((LinearLayout) rootView, btnForgetCommit,
                    etPasswordOriginal, etPasswordResetPassword1, etPasswordResetPassword2,
                    llParent, tvUserId);
        }
        // id is the lookup that broke out: if et_password_original and tv_user_id are both
        // missing, the message names et_password_original, the earlier check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
