/*
 * Holds typed references to a LinearLayout dialog layout containing a CountdownView, an
 * AppCompatEditText and an AppCompatTextView. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each of the three children by id in turn, throws on the first that
 * is absent, and otherwise builds the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;

public final class SafeDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * A CountdownView from the com.hjq.widget library, found by the cv_safe_countdown id.
     */
    @androidx.annotation.NonNull
    public final com.hjq.widget.view.CountdownView countdown;

    /**
     * The AppCompatEditText found by the et_safe_code id.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText safeCode;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView safePhone;

    /**
     * Assigns the views without checks. bind is the path that ensures each one was found.
     */
    public SafeDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
                             @androidx.annotation.NonNull com.hjq.widget.view.CountdownView cvSafeCountdown,
                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText etSafeCode,
                             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSafePhone) {
        this.rootView = rootView;
        this.countdown = cvSafeCountdown;
        this.safeCode = etSafeCode;
        this.safePhone = tvSafePhone;
    }

    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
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
    public static SafeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SafeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's own root, not parent. Parent,
        // if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.safe_dialog, parent, false);
        // A non-null parent is required here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SafeDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the id of the most recent lookup, so the exception reports the first missing
        // child.
        int id;
        missingId: {
            id = R.id.cv_safe_countdown;
            // The CountdownView is checked first. If it is missing, the other two are never looked
            // up.
            com.hjq.widget.view.CountdownView cvSafeCountdown =
                    (com.hjq.widget.view.CountdownView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvSafeCountdown == null) {
                break missingId;
            }

            id = R.id.et_safe_code;
            // A view with this id of another type fails the cast with ClassCastException, not the
            // NullPointerException below.
            androidx.appcompat.widget.AppCompatEditText etSafeCode =
                    (androidx.appcompat.widget.AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etSafeCode == null) {
                break missingId;
            }

            id = R.id.tv_safe_phone;
            androidx.appcompat.widget.AppCompatTextView tvSafePhone =
                    (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSafePhone == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
                    tvSafePhone);
        }
        // getResourceName converts the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
