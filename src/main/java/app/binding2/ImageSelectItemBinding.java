/*
 * Binds the image_select_item layout, a RatioFrameLayout root holding a FrameLayout, an
 * AppCompatCheckBox and a ScaleImageView, to typed fields. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and hands it to bind. bind resolves the
 * three children in order and throws on the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSelectItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout imageSelectCheck;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox imageSelectCheckBox;
    @androidx.annotation.NonNull
    public final ScaleImageView imageSelectImage;
    @androidx.annotation.NonNull
    public final RatioFrameLayout root;

    public ImageSelectItemBinding(@androidx.annotation.NonNull RatioFrameLayout rootView, @androidx.annotation.NonNull FrameLayout flImageSelectCheck, @androidx.annotation.NonNull AppCompatCheckBox ivImageSelectCheck, @androidx.annotation.NonNull ScaleImageView ivImageSelectImage) {
        this.root = rootView;
        this.imageSelectCheck = flImageSelectCheck;
        this.imageSelectCheckBox = ivImageSelectCheck;
        this.imageSelectImage = ivImageSelectImage;
    }

    @androidx.annotation.NonNull
    public static ImageSelectItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.fl_image_select_check;
        // The order is frame, check box, image, and id is advanced before each lookup so that it
        // always names the view being searched for.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_image_select_check);
        if (frameLayout != null) {
            id = R.id.iv_image_select_check;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.iv_image_select_check);
            if (appCompatCheckBox != null) {
                id = R.id.iv_image_select_image;
                ScaleImageView scaleImageView = (ScaleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_select_image);
                if (scaleImageView != null) {
                    // Reaching this line means all three lookups returned non-null. The cast then
                    // needs the inflated root to be a RatioFrameLayout.
                    return new ImageSelectItemBinding((RatioFrameLayout) rootView, frameLayout, appCompatCheckBox, scaleImageView);
                }
            }
        }
        // Example: the frame and check box are present but iv_image_select_image is absent, so the
        // exception names iv_image_select_image.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ImageSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params, because attaching is handled by
        // the branch below.
        View inflate = inflater.inflate(R.layout.image_select_item, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public RatioFrameLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Same object as getRoot, typed as plain View.
        return this.root;
    }
}
