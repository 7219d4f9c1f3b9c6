/*
 * Binds the level screen layout: a title bar, a segment tab control and a view pager under a
 * ConstraintLayout root. bind looks the three children up in that order and only then casts the
 * root, so all fields are set together or the call throws. inflate and inflateWithParent inflate
 * activity_level and pass the result through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.draratra.android.R;

public final class LevelActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleBar tbLevel;
    @NonNull
    public final SegmentTabLayout tlType;
    @NonNull
    public final ViewPager vpLevel;

    public LevelActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TitleBar titleBar, @NonNull SegmentTabLayout segmentTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.tbLevel = titleBar;
        this.tlType = segmentTabLayout;
        this.vpLevel = viewPager;
    }

    @NonNull
    public static LevelActivityBinding bind(@NonNull View view) {
        // id follows the lookup in progress; if tb_level and tl_type resolve but vp_level does
        // not, the thrown message names vp_level.
        int id = R.id.tb_level;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.tb_level);
        if (titleBar != null) {
            id = R.id.tl_type;
            SegmentTabLayout segmentTabLayout = (SegmentTabLayout) ViewBindings.findChildViewById(view, R.id.tl_type);
            if (segmentTabLayout != null) {
                id = R.id.vp_level;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_level);
                if (viewPager != null) {
                    // The root cast comes last, so a root of the wrong type surfaces as
                    // ClassCastException only when all three children are present.
                    return new LevelActivityBinding((ConstraintLayout) view, titleBar, segmentTabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LevelActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LevelActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind sees the bare root; the parent is only used for layout
        // parameters unless attachToParent adds it.
        View inflate = layoutInflater.inflate(R.layout.activity_level, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
