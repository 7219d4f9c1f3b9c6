package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.draratra.android.R;

import u3.ViewBinding;
import u3.ViewBindings;

/**
 * Holds the views of image_select_item. The root must be a RatioFrameLayout.
 */
public final class ImageSelectItemBinding implements ViewBinding {
    @f.NonNull
    public final FrameLayout imageSelectCheck;
    @f.NonNull
    public final AppCompatCheckBox imageSelectCheckBox;
    @f.NonNull
    public final ScaleImageView imageSelectImage;
    @f.NonNull
    public final RatioFrameLayout root;

    public ImageSelectItemBinding(@f.NonNull RatioFrameLayout rootView, @f.NonNull FrameLayout flImageSelectCheck, @f.NonNull AppCompatCheckBox ivImageSelectCheck, @f.NonNull ScaleImageView ivImageSelectImage) {
        this.root = rootView;
        this.imageSelectCheck = flImageSelectCheck;
        this.imageSelectCheckBox = ivImageSelectCheck;
        this.imageSelectImage = ivImageSelectImage;
    }

    @f.NonNull
    public static ImageSelectItemBinding bind(@f.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.fl_image_select_check;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_image_select_check);
        if (frameLayout != null) {
            id = R.id.iv_image_select_check;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.iv_image_select_check);
            if (appCompatCheckBox != null) {
                id = R.id.iv_image_select_image;
                ScaleImageView scaleImageView = (ScaleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_select_image);
                if (scaleImageView != null) {
                    // The root is cast only after all three children are found. A wrong root type
                    // therefore throws ClassCastException rather than the missing-view error.
                    return new ImageSelectItemBinding((RatioFrameLayout) rootView, frameLayout, appCompatCheckBox, scaleImageView);
                }
            }
        }
        // Names the first view not found. For example, it reports iv_image_select_check when the
        // frame exists but the checkbox does not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @f.NonNull
    public static ImageSelectItemBinding inflate(@f.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.NonNull
    public static ImageSelectItemBinding inflate(@f.NonNull LayoutInflater inflater, @f.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it is left to the check below.
        View inflate = inflater.inflate(R.layout.image_select_item, parent, false);
        // With attachToParent true, a null parent throws on addView.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @f.NonNull
    public RatioFrameLayout getRoot() {
        return this.root;
    }

    @Override // u3.ViewBinding
    @f.NonNull
    public View h() {
        return this.root;
    }
}
