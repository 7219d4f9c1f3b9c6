/*
 * Typed handle for a screen layout with a TabLayout and a ViewPager2, an image view, a publish
 * icon and an unread text view, each held in a final field the subclass sets once. It can be
 * inflated fresh or bound to an existing view of the layout. Every overload reaches
 * ViewDataBinding with one layout constant and casts the result. Four accessors at the end return
 * views under names taken from their ids.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.modules.moment.MomentResources;

public abstract class FragmentMainMomentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView publishIcon;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * No accessor returns this view, so callers reach it through the public field.
     */
    @NonNull
    public final TextView unreadText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order is imageView, tabLayout, viewPager, publishIcon, unreadText. The
     * subclass supplies slots 5, 1, 2, 4 and 3 to match.
     */
    public FragmentMainMomentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageView, TabLayout tabLayout, ViewPager2 viewPager, AppCompatImageView publishIcon, TextView unreadText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.publishIcon = publishIcon;
        this.unreadText = unreadText;
    }

    /**
     * Binds a view tree that has already been inflated from this layout.
     */
    public static FragmentMainMomentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMomentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainMomentBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.fragment_main_moment);
    }

    @NonNull
    public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's layout_ attributes; a fragment container
        // usually goes through the parent overload instead.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentMainMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.fragment_main_moment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMainMomentBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.fragment_main_moment, null, false, component);
    }

    // the id names the screens read
    public ViewPager2 getIdViewPager() {
        // Returns the same pager as viewPager, bound from id_view_pager.
        return viewPager;
    }
    public TabLayout getIdTabLayout() {
        // Returns the same view as tabLayout, bound from id_tab_layout.
        return tabLayout;
    }
    public AppCompatImageView getIvPublishDynamic() {
        // The name follows the iv_publish_dynamic id while the field is called publishIcon; both
        // refer to the same view.
        return publishIcon;
    }
    public AppCompatImageView getIdImageView() {
        // Returns the same view as imageView, bound from id_image_view.
        return imageView;
    }
}
