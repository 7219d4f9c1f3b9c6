package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;

/**
 * Binding for safe_dialog: a LinearLayout root with a countdown view, a code input and a phone
 * text. All three are required.
 */
public final class SafeDialogBinding implements u3.b_2 {
    @f.o0_2
    public final LinearLayout rootView;

    @f.o0_2
    public final com.hjq.widget.view.CountdownView countdown;

    @f.o0_2
    public final androidx.appcompat.widget.AppCompatEditText safeCode;

    @f.o0_2
    public final androidx.appcompat.widget.AppCompatTextView safePhone;

    public SafeDialogBinding(@f.o0_2 LinearLayout rootView,
                             @f.o0_2 com.hjq.widget.view.CountdownView cvSafeCountdown,
                             @f.o0_2 androidx.appcompat.widget.AppCompatEditText etSafeCode,
                             @f.o0_2 androidx.appcompat.widget.AppCompatTextView tvSafePhone) {
        this.rootView = rootView;
        this.countdown = cvSafeCountdown;
        this.safeCode = etSafeCode;
        this.safePhone = tvSafePhone;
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
    public static SafeDialogBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static SafeDialogBinding inflate(@f.o0_2 LayoutInflater inflater,
                                            @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // attach is always false so parent only gives layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.safe_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static SafeDialogBinding bind(@f.o0_2 View rootView) {
        int id;
        // Checks run countdown, code, then phone. The first missing one stops the bind, and its id
        // is reported.
        missingId: {
            id = R.id.cv_safe_countdown;
            com.hjq.widget.view.CountdownView cvSafeCountdown =
                    (com.hjq.widget.view.CountdownView) u3.c_2.a(rootView, id);
            if (cvSafeCountdown == null) {
                break missingId;
            }

            id = R.id.et_safe_code;
            androidx.appcompat.widget.AppCompatEditText etSafeCode =
                    (androidx.appcompat.widget.AppCompatEditText) u3.c_2.a(rootView, id);
            if (etSafeCode == null) {
                break missingId;
            }

            id = R.id.tv_safe_phone;
            androidx.appcompat.widget.AppCompatTextView tvSafePhone =
                    (androidx.appcompat.widget.AppCompatTextView) u3.c_2.a(rootView, id);
            if (tvSafePhone == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, only after every
            // child was found.
            return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
                    tvSafePhone);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
