package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the face_group_icon layout.
 */
public final class FaceGroupIconBinding implements b_2 {
    /**
     * The root of the inflated layout. getRootView() and h() both return this same object.
     */
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final ImageView faceGroupTabIcon;

    public FaceGroupIconBinding(@o0_2 RelativeLayout rootView,
            @o0_2 ImageView faceGroupTabIcon) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
    }

    @o0_2
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static FaceGroupIconBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static FaceGroupIconBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters. The view is attached below through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static FaceGroupIconBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The tab icon is the only required child. If it is missing, the exception names
            // face_group_tab_icon.
            id = R.id.face_group_tab_icon;
            ImageView faceGroupTabIcon = (ImageView) c_2.a(rootView, id);
            if (faceGroupTabIcon == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after the lookup. A root of another type throws
            // ClassCastException instead of the missing-view message.
            return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
