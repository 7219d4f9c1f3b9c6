package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the home_navigation_item layout.
 */
public final class HomeNavigationItemBinding implements b_2 {
    /**
     * The root of the inflated layout. getRootView() and h() return this same object.
     */
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final AppCompatImageView ivHomeNavigationIcon;

    @o0_2
    public final ImageView ivRedPoint;

    @o0_2
    public final ShapeTextView tvHomeNavigationTitle;

    public HomeNavigationItemBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 AppCompatImageView ivHomeNavigationIcon, @o0_2 ImageView ivRedPoint,
            @o0_2 ShapeTextView tvHomeNavigationTitle) {
        this.rootView = rootView;
        this.ivHomeNavigationIcon = ivHomeNavigationIcon;
        this.ivRedPoint = ivRedPoint;
        this.tvHomeNavigationTitle = tvHomeNavigationTitle;
    }

    @o0_2
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static HomeNavigationItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static HomeNavigationItemBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The view is added to it below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static HomeNavigationItemBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The three children are checked in this order: icon, red point, title. A null at any
            // step stops the rest, and that step's id is reported.
            id = R.id.iv_home_navigation_icon;
            AppCompatImageView ivHomeNavigationIcon = (AppCompatImageView) c_2.a(rootView, id);
            if (ivHomeNavigationIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            // The red point is required like the others. A layout without iv_red_point cannot be
            // bound.
            ImageView ivRedPoint = (ImageView) c_2.a(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_home_navigation_title;
            ShapeTextView tvHomeNavigationTitle = (ShapeTextView) c_2.a(rootView, id);
            if (tvHomeNavigationTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after all three lookups. A root of another type fails
            // with ClassCastException rather than the missing-view message.
            return new HomeNavigationItemBinding((ConstraintLayout) rootView, ivHomeNavigationIcon,
                    ivRedPoint, tvHomeNavigationTitle);
        }
        // The message ends with the failed id's resource name, for example
        // "<package>:id/tv_home_navigation_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
