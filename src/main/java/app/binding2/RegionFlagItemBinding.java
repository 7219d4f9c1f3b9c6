package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratra.android.R;

/**
 * Holds the three required child views of item_region_flag, with a FrameLayout as root. Every
 * field is set once in the constructor and never changes.
 */
public final class RegionFlagItemBinding implements u3.b_2 {
    @f.o0_2
    public final FrameLayout rootView;

    @f.o0_2
    public final ImageView menuFlag;

    @f.o0_2
    public final androidx.appcompat.widget.AppCompatTextView menuText;

    @f.o0_2
    public final View menuLine;

    public RegionFlagItemBinding(@f.o0_2 FrameLayout rootView,
                                 @f.o0_2 ImageView ivMenuFlag,
                                 @f.o0_2 androidx.appcompat.widget.AppCompatTextView tvMenuText,
                                 @f.o0_2 View vMenuLine) {
        this.rootView = rootView;
        this.menuFlag = ivMenuFlag;
        this.menuText = tvMenuText;
        this.menuLine = vMenuLine;
    }

    @f.o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static RegionFlagItemBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static RegionFlagItemBinding inflate(@f.o0_2 LayoutInflater inflater,
                                                @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so parent only supplies layout params.
        // Attaching is done by hand below, which means attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_region_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static RegionFlagItemBinding bind(@f.o0_2 View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the first view that
        // was not found. The checks run in field order.
        missingId: {
            id = R.id.iv_menu_flag;
            ImageView ivMenuFlag = (ImageView) u3.c_2.a(rootView, id);
            if (ivMenuFlag == null) {
                break missingId;
            }

            id = R.id.tv_menu_text;
            androidx.appcompat.widget.AppCompatTextView tvMenuText =
                    (androidx.appcompat.widget.AppCompatTextView) u3.c_2.a(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            id = R.id.v_menu_line;
            View vMenuLine = u3.c_2.a(rootView, id);
            if (vMenuLine == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after all three ids
            // were found.
            return new RegionFlagItemBinding((FrameLayout) rootView, ivMenuFlag, tvMenuText,
                    vMenuLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
