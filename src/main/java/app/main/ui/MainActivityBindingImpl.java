/*
 * Concrete binding for the main activity layout: it locates the root, the pager and the recycler
 * view, and on a rebind switches off swiping on the pager. The layout has no variables and no
 * observed fields, so the only pending work is the single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.main.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.main.R;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by its resource id and lands in slot 2 of the bindings array;
    // slot 0 holds the root and slot 1 the pager.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  /**
   * Instantiates a new Main activity binding impl.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: root, pager and recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager2) bindings[1], (RecyclerView) bindings[2]
        );
    this.pager.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0x1 and queues the first rebind.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so swiping is switched off on each full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      // disable pager
      this.pager.setUserInputEnabled(false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
