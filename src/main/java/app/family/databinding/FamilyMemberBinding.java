/*
 * Holds typed references to the card, toolbar and list of the family member layout, plus a
 * bindable FamilyMemberViewModel. Static bind and inflate factories end in ViewDataBinding.bind or
 * inflateInternal with the activity_family_member layout id and cast the result, and the shorter
 * overloads add the default binding component. setViewModel is left to the concrete class that
 * performs the binding.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyMemberViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FamilyMemberBinding extends ViewDataBinding {
    /**
     * Written by the concrete setViewModel; getViewModel returns it as stored, null until a model
     * has been set.
     */
    @Bindable
    public FamilyMemberViewModel viewModel;

    /**
     * Stores the card, toolbar and list in final fields. The subclass decides which inflated views
     * are passed.
     */
    public FamilyMemberBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.memberCard = cardView;
        this.toolbar = toolbar;
        this.memberList = recyclerView;
    }

    @Deprecated
    public static FamilyMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the library's result to this
        // type.
        return (FamilyMemberBinding) ViewDataBinding.bind(bindingComponent, view, FamilyResourceIds.LayoutIds.activity_family_member);
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return (FamilyMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_member, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable FamilyMemberViewModel familyMemberViewModel);

    public static FamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component. When attachToParent is true, the inflated root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FamilyMemberViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    @Deprecated
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FamilyMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_member, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The view references are set once by the constructor and never reassigned.
     */
    @NonNull
    public final CardView memberCard;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final Toolbar toolbar;
}
