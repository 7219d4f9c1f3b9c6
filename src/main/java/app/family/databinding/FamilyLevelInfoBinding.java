package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyLevelViewmodel;
import com.draratra.support.sources.weight.NestedScrollableHost;

import f.o0_2;
import f.q0_2;

/**
 * Base binding for activity_family_level_info. It holds the views with ids and the bindable view
 * model, while FamilyLevelInfoBindingImpl does the binding.
 */
public abstract class FamilyLevelInfoBinding extends ViewDataBinding {
    @Bindable
    public FamilyLevelViewmodel viewModel;

    /**
     * localFieldCount comes from the subclass and must match the observable slots it registers: 7
     * in FamilyLevelInfoBindingImpl.
     */
    public FamilyLevelInfoBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, NestedScrollableHost nestedScrollableHost, Button button, TabLayout tabLayout, TextView textView, Toolbar toolbar, ViewPager2 viewPager2, ImageView imageView, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollableHost = nestedScrollableHost;
        this.submitButton = button;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.toolbar = toolbar;
        this.viewPager = viewPager2;
        this.levelImage = imageView;
        this.levelIcon = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static FamilyLevelInfoBinding bind(@o0_2 View view, @q0_2 Object bindingComponent) {
        // The cast assumes the view was inflated from activity_family_level_info.
        return (FamilyLevelInfoBinding) ViewDataBinding.bind(bindingComponent, view, FamilyResourceIds.LayoutIds.activity_family_level_info);
    }

    @o0_2
    public static FamilyLevelInfoBinding inflate(@o0_2 LayoutInflater layoutInflater) {
        // This uses the default binding component. There is no parent, so the root's layout params
        // are not applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    @Deprecated
    public static FamilyLevelInfoBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 Object bindingComponent) {
        return (FamilyLevelInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_level_info, null, false, bindingComponent);
    }

    /**
     * FamilyLevelInfoBindingImpl sets dirty bit 128 and requests a rebind.
     */
    public abstract void setViewModel(@q0_2 FamilyLevelViewmodel familyLevelViewmodel);

    public static FamilyLevelInfoBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static FamilyLevelInfoBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @q0_2
    public FamilyLevelViewmodel getViewModel() {
        // This is null until setViewModel is called.
        return this.viewModel;
    }

    @o0_2
    @Deprecated
    public static FamilyLevelInfoBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 ViewGroup viewGroup, boolean attachToParent, @q0_2 Object bindingComponent) {
        return (FamilyLevelInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_level_info, viewGroup, attachToParent, bindingComponent);
    }

    @o0_2
    public final AppBarLayout appBarLayout;

    @o0_2
    public final AppCompatImageView levelIcon;

    @o0_2
    public final ImageView levelImage;

    @o0_2
    public final RecyclerView recyclerView;

    @o0_2
    public final NestedScrollableHost scrollableHost;

    @o0_2
    public final Button submitButton;

    @o0_2
    public final TabLayout tabLayout;

    @o0_2
    public final TextView titleText;

    @o0_2
    public final Toolbar toolbar;

    @o0_2
    public final ViewPager2 viewPager;
}
