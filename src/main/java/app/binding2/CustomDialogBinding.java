package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.draratra.android.R;

/**
 * Binding for a CardView root holding a single required OK button.
 */
public final class CustomDialogBinding implements u3.b_2 {
    @f.o0_2
    public final CardView rootView;

    @f.o0_2
    public final AppCompatButton okButton;

    public CustomDialogBinding(@f.o0_2 CardView rootView,
                               @f.o0_2 AppCompatButton btnDialogCustomOk) {
        this.rootView = rootView;
        this.okButton = btnDialogCustomOk;
    }

    @f.o0_2
    public CardView getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static CustomDialogBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static CustomDialogBinding inflate(@f.o0_2 LayoutInflater inflater,
                                              @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the com.youth.banner R class, while the button id below comes
        // from the app R class.
        View root = inflater.inflate(com.youth.banner.R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static CustomDialogBinding bind(@f.o0_2 View rootView) {
        int id;
        missingId: {
            // If btn_dialog_custom_ok is absent, the exception names it. A root that is not a
            // CardView throws ClassCastException instead.
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = (AppCompatButton) u3.c_2.a(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            return new CustomDialogBinding((CardView) rootView, btnDialogCustomOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
