/*
 * Built from the inflated layout, the binding maps the root and the two views with ids into three
 * slots and keeps them as final fields. With no variables or observed fields, every binding hook
 * is a no-op or returns false.
 */
package app.main.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.main.R;

/**
 * Binding of R.layout.fragment_main_message (the message tab of the home): a tab row over a pager.
 * It binds no variables.
 */
public class MessageFragmentBindingImpl extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot indexes used by mapBindings: 0 is the root, 1 the tab row, 2 the pager.
    sViewsWithIds.put(R.id.id_tab_layout, 1);
    sViewsWithIds.put(R.id.id_view_pager, 2);
  }

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  public MessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero is the count of observed local fields, which is why onFieldChange never has anything to
    // handle.
    super(bindingComponent, root, 0);
    this.rootView = (CoordinatorLayout) bindings[0];
    // Clears the root's tag so setRootTag can mark this binding on it.
    this.rootView.setTag(null);
    this.idTabLayout = (TabLayout) bindings[1];
    this.idViewPager = (ViewPager2) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False tells the caller the id is not a variable of this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
