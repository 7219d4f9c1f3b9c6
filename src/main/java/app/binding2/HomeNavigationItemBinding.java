/*
 * Binds the home_navigation_item tree, a ConstraintLayout root holding an AppCompatImageView icon,
 * an ImageView with id iv_red_point and a ShapeTextView title. inflate creates the tree and hands
 * it to bind. bind resolves the three ids in a fixed order, icon, then red point, then title. The
 * first id that is missing produces a NullPointerException naming it, and no binding is built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the home_navigation_item layout.
 */
public final class HomeNavigationItemBinding implements ViewBinding {
    /**
     * The root of the inflated layout. getRootView() and getRoot() return this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by iv_home_navigation_icon, which is checked first, so its absence is reported ahead
     * of the others.
     */
    @NonNull
    public final AppCompatImageView ivHomeNavigationIcon;

    /**
     * Found by iv_red_point; every binding from bind has it non-null.
     */
    @NonNull
    public final ImageView ivRedPoint;

    /**
     * Found by tv_home_navigation_title; the cast in bind needs this view to be a ShapeTextView.
     */
    @NonNull
    public final ShapeTextView tvHomeNavigationTitle;

    /**
     * Stores the four views unchecked; bind is the path that enforces their presence.
     */
    public HomeNavigationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivHomeNavigationIcon, @NonNull ImageView ivRedPoint,
            @NonNull ShapeTextView tvHomeNavigationTitle) {
        this.rootView = rootView;
        this.ivHomeNavigationIcon = ivHomeNavigationIcon;
        this.ivRedPoint = ivRedPoint;
        this.tvHomeNavigationTitle = tvHomeNavigationTitle;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the root while attachToRoot stays false; addView attaches
        // the root afterwards when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeNavigationItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_home_navigation_icon;
            AppCompatImageView ivHomeNavigationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeNavigationIcon == null) {
                break missingId;
            }

            // Tried only once the icon has resolved; if it fails, id remains R.id.iv_red_point for
            // the message.
            id = R.id.iv_red_point;
            ImageView ivRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            // Example: if the icon and the red point resolve but the title does not, the break
            // leaves id at R.id.tv_home_navigation_title and the message ends in
            // id/tv_home_navigation_title.
            id = R.id.tv_home_navigation_title;
            ShapeTextView tvHomeNavigationTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeNavigationTitle == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a ConstraintLayout, or the cast
            // throws.
            return new HomeNavigationItemBinding((ConstraintLayout) rootView, ivHomeNavigationIcon,
                    ivRedPoint, tvHomeNavigationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
