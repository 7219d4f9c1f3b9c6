/*
 * Binds the fragment_home_dynamic layout. inflate builds the view tree and passes its root to
 * bind, which looks up five required children by id, casts each to its declared class and throws
 * naming the first missing id. The resulting object exposes those views, plus the root
 * ConstraintLayout, through final fields and through getRoot and h, which return the same object.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView idImageView;

    @NonNull
    public final AppCompatImageView ivPublishDynamic;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDynamicUnread;

    @NonNull
    public final ViewPager2 vpPager;

    /**
     * Stores references only; nothing here connects tabLayout to vpPager, so any such wiring is
     * left to the code that uses the binding.
     */
    public FragmentHomeDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView idImageView, @NonNull AppCompatImageView ivPublishDynamic,
            @NonNull TabLayout tabLayout, @NonNull TextView tvDynamicUnread,
            @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.idImageView = idImageView;
        this.ivPublishDynamic = ivPublishDynamic;
        this.tabLayout = tabLayout;
        this.tvDynamicUnread = tvDynamicUnread;
        this.vpPager = vpPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attachment, if requested,
        // happens through addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.fragment_home_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order and id is set before each one, so if both tab_layout
            // and vp_pager were missing, the message would name tab_layout, the earlier one.
            id = R.id.id_image_view;
            AppCompatImageView idImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (idImageView == null) {
                break missingId;
            }

            id = R.id.iv_publish_dynamic;
            AppCompatImageView ivPublishDynamic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublishDynamic == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_unread;
            TextView tvDynamicUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicUnread == null) {
                break missingId;
            }

            id = R.id.vp_pager;
            ViewPager2 vpPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five children are found,
            // so a root of another class passes every lookup and then fails with
            // ClassCastException rather than the missing-view exception.
            return new FragmentHomeDynamicBinding((ConstraintLayout) rootView, idImageView,
                    ivPublishDynamic, tabLayout, tvDynamicUnread, vpPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
