/*
 * Holds typed references to a FrameLayout item layout: an ImageView, an AppCompatTextView and a
 * plain View. The inflate overloads create the layout and call bind. bind finds the three children
 * by id in order and stops at the first missing one with a NullPointerException. bind also works
 * on a root that was inflated elsewhere.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratra.android.R;

public final class RegionFlagItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView menuFlag;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView menuText;

    /**
     * Typed as plain View, so any kind of view carrying the v_menu_line id is accepted.
     */
    @androidx.annotation.NonNull
    public final View menuLine;

    public RegionFlagItemBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                 @androidx.annotation.NonNull ImageView ivMenuFlag,
                                 @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvMenuText,
                                 @androidx.annotation.NonNull View vMenuLine) {
        this.rootView = rootView;
        this.menuFlag = ivMenuFlag;
        this.menuText = tvMenuText;
        this.menuLine = vMenuLine;
    }

    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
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
    public static RegionFlagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RegionFlagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root and still takes
        // LayoutParams from parent when one is given.
        View root = inflater.inflate(R.layout.item_region_flag, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RegionFlagItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the id of the last lookup, so the error message identifies the failed view.
        int id;
        missingId: {
            id = R.id.iv_menu_flag;
            ImageView ivMenuFlag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivMenuFlag == null) {
                break missingId;
            }

            id = R.id.tv_menu_text;
            // A view with this id that is not an AppCompatTextView fails the cast with
            // ClassCastException rather than being reported as missing.
            androidx.appcompat.widget.AppCompatTextView tvMenuText =
                    (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            id = R.id.v_menu_line;
            // No cast is applied here, so only a missing view can fail this step.
            View vMenuLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vMenuLine == null) {
                break missingId;
            }

            // The cast requires the root of item_region_flag to be a FrameLayout.
            return new RegionFlagItemBinding((FrameLayout) rootView, ivMenuFlag, tvMenuText,
                    vMenuLine);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
