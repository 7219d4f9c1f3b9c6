/*
 * Abstract data-binding holder for the fragment_family_rank layout. It exposes eight views and
 * four bindable variables: the first, second and third ranked FamilyInfoBean items and a
 * FamilyRankViewModel. A subclass implements the four setters, which record which variable changed
 * and schedule a rebind that copies item data into the views. The subclass uses the view model
 * only to receive a family id when a bound view is clicked. The static inflate and bind overloads
 * route to the library with the same layout id, using DataBindingUtil's default component unless
 * one is passed.
 */
package app.family.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import family.FamilyInfoBean;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.module.family.viewmodel.FamilyRankViewModel;

public abstract class FragmentFamilyRankBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View toolView;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final ConstraintLayout topThreeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Each item field may be null. The subclass then passes false to setVisible for the views tied
   * to that item, and clicks on those views do nothing.
   */
  @Bindable
  public FamilyInfoBean mSecondRankItem;

  @Bindable
  public FamilyInfoBean mThirdRankItem;

  /**
   * Read only inside the subclass's click handling, so it can be set before or after the items
   * without rewriting any view.
   */
  @Bindable
  public FamilyRankViewModel mViewModel;

  @Bindable
  public FamilyInfoBean mFirstRankItem;

  public FragmentFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, View toolView, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, ConstraintLayout topThreeLayout, RecyclerView recyclerView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.toolView = toolView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.topThreeLayout = topThreeLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass. Setting an item marks only that item's bit dirty, so the next
   * rebind rewrites only its view group.
   */
  public abstract void setSecondRankItem(@Nullable FamilyInfoBean secondRankItem);

  @Nullable
  public FamilyInfoBean getSecondRankItem() {
    return mSecondRankItem;
  }

  public abstract void setThirdRankItem(@Nullable FamilyInfoBean thirdRankItem);

  @Nullable
  public FamilyInfoBean getThirdRankItem() {
    return mThirdRankItem;
  }

  public abstract void setViewModel(@Nullable FamilyRankViewModel viewModel);

  @Nullable
  public FamilyRankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFirstRankItem(@Nullable FamilyInfoBean firstRankItem);

  @Nullable
  public FamilyInfoBean getFirstRankItem() {
    return mFirstRankItem;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFamilyRankBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.fragment_family_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it.
    return (FragmentFamilyRankBinding)ViewDataBinding.inflateInternal(inflater, FamilyResourceIds.LayoutIds.fragment_family_rank, null, false, component);
  }

  public static FragmentFamilyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // fragment_family_rank for the cast to hold.
    return (FragmentFamilyRankBinding)ViewDataBinding.bind(component, view, FamilyResourceIds.LayoutIds.fragment_family_rank);
  }
}
