/*
 * Holds typed references to the views of the family level info layout, plus a bindable view model.
 * Static bind and inflate factories turn that layout, or an already inflated view of it, into an
 * instance. Every factory ends in ViewDataBinding.bind or inflateInternal with the
 * activity_family_level_info layout id and casts the result. The shorter overloads only add the
 * default binding component. The constructor just stores the views it is handed, and a concrete
 * subclass supplies setViewModel and the binding pass.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FamilyLevelInfoBinding extends ViewDataBinding {
    /**
     * The concrete subclass reads this field on each binding pass. It is meant to be assigned
     * through setViewModel, because writing the field directly marks nothing dirty and schedules
     * no rebind.
     */
    @Bindable
    public FamilyLevelViewmodel viewModel;

    /**
     * Each view argument is stored once in its matching final field. The subclass decides which
     * inflated view goes to which parameter.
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

    /**
     * Binds a view that is already inflated from this layout and casts the binding the library
     * returns to this type.
     */
    @Deprecated
    public static FamilyLevelInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FamilyLevelInfoBinding) ViewDataBinding.bind(bindingComponent, view, FamilyResourceIds.LayoutIds.activity_family_level_info);
    }

    @NonNull
    public static FamilyLevelInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default binding component, so the caller needs no component of its own.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyLevelInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root is not added to any
        // ViewGroup.
        return (FamilyLevelInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_level_info, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable FamilyLevelViewmodel familyLevelViewmodel);

    public static FamilyLevelInfoBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyLevelInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the default component. When attachToParent is true, the inflated root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FamilyLevelViewmodel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    @Deprecated
    public static FamilyLevelInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // This is the overload the other inflate variants that take a parent end in; it forwards
        // the parent and attach flag unchanged.
        return (FamilyLevelInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_level_info, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The view fields are final and never reassigned after the constructor, so they always point
     * at the views of the inflated layout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView levelIcon;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollableHost scrollableHost;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;
}
