/*
 * Holds typed references to the views of the fragment_home_room layout and a bindable
 * HomeViewmodel, and offers static factories that inflate that layout or bind an existing view
 * tree. The class is abstract: a subclass supplies setViewModel and decides which mapped view goes
 * to each constructor argument. Each inflate or bind overload without a component argument hands
 * DataBindingUtil's default component to the overload that takes one. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.draratra.module.voice.room.R;
import com.draratra.module.voice.room.viewmodel.HomeViewmodel;

public abstract class FragmentHomeRoomBinding extends ViewDataBinding {
    /**
     * 控件
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * 控件
     */
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * 控件
     */
    @NonNull
    public final BGABanner banner;
    /**
     * 控件
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    /**
     * 控件
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * 控件
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * 控件
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 控件
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Read through getViewModel and written by the subclass's setViewModel, which also reports the
     * change under the viewModel binding id.
     */
    @Bindable
    public HomeViewmodel viewModel;

    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order,
     * guideline first and rootLayout last, which differs from the field order above.
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    public FragmentHomeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline guideline, BGABanner banner, AppCompatImageView imageView,
                                   TabLayout tabLayout, AppCompatTextView titleView, ViewPager2 viewPager,
                                   ShapeableImageView avatarImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.banner = banner;
        this.avatarImage = avatarImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
    }

    @Nullable
    public HomeViewmodel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass in this package stores the model, marks it dirty, notifies listeners of the
     * viewModel property and requests a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewmodel homeViewmodel);

    @NonNull
    public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_home_room into root and attaches it only when attachToRoot is
        // true.
        return (FragmentHomeRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated without a parent's layout params and
        // stays detached.
        return (FragmentHomeRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_room, null, false, component);
    }

    public static FragmentHomeRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated tree instead of inflating, so view must be the root of a
        // fragment_home_room layout.
        return (FragmentHomeRoomBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_room);
    }
}
