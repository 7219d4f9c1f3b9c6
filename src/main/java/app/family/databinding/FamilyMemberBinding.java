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

import f.o0_2;
import f.q0_2;

/**
 * Base binding for activity_family_member. It exposes the card, toolbar, member list and the
 * bindable FamilyMemberViewModel.
 */
public abstract class FamilyMemberBinding extends ViewDataBinding {
    @Bindable
    public FamilyMemberViewModel viewModel;

    /**
     * localFieldCount comes from the subclass and must equal the number of observable slots it
     * registers.
     */
    public FamilyMemberBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.memberCard = cardView;
        this.toolbar = toolbar;
        this.memberList = recyclerView;
    }

    @Deprecated
    public static FamilyMemberBinding bind(@o0_2 View view, @q0_2 Object bindingComponent) {
        // The cast assumes the view was inflated from activity_family_member.
        return (FamilyMemberBinding) ViewDataBinding.bind(bindingComponent, view, FamilyResourceIds.LayoutIds.activity_family_member);
    }

    @o0_2
    public static FamilyMemberBinding inflate(@o0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    @Deprecated
    public static FamilyMemberBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 Object bindingComponent) {
        // There is no parent, so the root's layout params are not applied and the view is not
        // attached.
        return (FamilyMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_member, null, false, bindingComponent);
    }

    public abstract void setViewModel(@q0_2 FamilyMemberViewModel familyMemberViewModel);

    public static FamilyMemberBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static FamilyMemberBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 ViewGroup viewGroup, boolean attachToParent) {
        // This uses the default binding component. With attachToParent true, the root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @q0_2
    public FamilyMemberViewModel getViewModel() {
        // This is null until a view model is set.
        return this.viewModel;
    }

    @o0_2
    @Deprecated
    public static FamilyMemberBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 ViewGroup viewGroup, boolean attachToParent, @q0_2 Object bindingComponent) {
        return (FamilyMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, FamilyResourceIds.LayoutIds.activity_family_member, viewGroup, attachToParent, bindingComponent);
    }

    @o0_2
    public final CardView memberCard;

    @o0_2
    public final RecyclerView memberList;

    @o0_2
    public final Toolbar toolbar;
}
