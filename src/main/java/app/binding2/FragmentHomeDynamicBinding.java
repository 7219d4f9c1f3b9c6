package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the five views of R.layout.fragment_home_dynamic. bind fills every field or throws, so
 * none is null after a successful bind.
 */
public final class FragmentHomeDynamicBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final AppCompatImageView idImageView;

    @o0_2
    public final AppCompatImageView ivPublishDynamic;

    @o0_2
    public final TabLayout tabLayout;

    @o0_2
    public final TextView tvDynamicUnread;

    @o0_2
    public final ViewPager2 vpPager;

    public FragmentHomeDynamicBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 AppCompatImageView idImageView, @o0_2 AppCompatImageView ivPublishDynamic,
            @o0_2 TabLayout tabLayout, @o0_2 TextView tvDynamicUnread,
            @o0_2 ViewPager2 vpPager) {
        this.rootView = rootView;
        this.idImageView = idImageView;
        this.ivPublishDynamic = ivPublishDynamic;
        this.tabLayout = tabLayout;
        this.tvDynamicUnread = tvDynamicUnread;
        this.vpPager = vpPager;
    }

    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static FragmentHomeDynamicBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static FragmentHomeDynamicBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the returned view is the layout root and
        // parent supplies its layout params. attachToParent true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_home_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static FragmentHomeDynamicBinding bind(@o0_2 View rootView) {
        int id;
        // id always holds the last id tried, and the code after this block reports it when a
        // lookup breaks out.
        missingId: {
            id = R.id.id_image_view;
            AppCompatImageView idImageView = (AppCompatImageView) c_2.a(rootView, id);
            if (idImageView == null) {
                break missingId;
            }

            id = R.id.iv_publish_dynamic;
            AppCompatImageView ivPublishDynamic = (AppCompatImageView) c_2.a(rootView, id);
            if (ivPublishDynamic == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) c_2.a(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_unread;
            TextView tvDynamicUnread = (TextView) c_2.a(rootView, id);
            if (tvDynamicUnread == null) {
                break missingId;
            }

            id = R.id.vp_pager;
            ViewPager2 vpPager = (ViewPager2) c_2.a(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // The root is cast, not looked up. It must be a ConstraintLayout, or this throws
            // ClassCastException after all five lookups have succeeded.
            return new FragmentHomeDynamicBinding((ConstraintLayout) rootView, idImageView,
                    ivPublishDynamic, tabLayout, tvDynamicUnread, vpPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
