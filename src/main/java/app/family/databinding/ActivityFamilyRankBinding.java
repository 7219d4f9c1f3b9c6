/*
 * Abstract binding for the family ranking screen, holding the linear layout, toolbar, ViewPager2
 * and image view from activity_family_rank, plus a bindable FamilyRankViewModel. The view
 * references are final and are passed up by the subclass constructor. The view model is stored
 * here, but the subclass setter is what assigns it, flags it dirty and requests a rebind. Static
 * bind and inflate overloads resolve the layout id and fall back to DataBindingUtil's default
 * component when none is given.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyRankViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityFamilyRankBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and by the subclass when it binds and handles clicks; it may be null,
     * and then the subclass skips every view-model read and call.
     */
    @Bindable
    public FamilyRankViewModel viewModel;

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView imageView;


    /**
     * The subclass passes 2 for localFieldCount, one registration slot each for the loading and
     * page observables.
     */
    public ActivityFamilyRankBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout linearLayout, Toolbar toolbar, ViewPager2 viewPager, AppCompatImageView imageView) {
        super(dataBindingComponent, root, localFieldCount);

        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.imageView = imageView;

    }

    /**
     * Binds an already inflated root of the ranking layout without inflating it again.
     */
    public static ActivityFamilyRankBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyRankBinding bindWithComponent(@NonNull View root, @Nullable Object dataBindingComponent) {
        return (ActivityFamilyRankBinding) ViewDataBinding.bind(dataBindingComponent, root, FamilyResourceIds.LayoutIds.activity_family_rank);
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root gets no container layout params until the caller
        // attaches it.
        return (ActivityFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_rank, null, false, component);
    }
    
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        return (ActivityFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.activity_family_rank, parent, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityFamilyRankBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FamilyRankViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Implemented by the subclass so that assigning the view model also marks its dirty bit and
     * schedules executeBindings.
     */
    public abstract void setViewModel(@Nullable FamilyRankViewModel viewModel);
}
