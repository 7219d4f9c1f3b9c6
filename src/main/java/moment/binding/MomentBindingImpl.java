/*
 * Pushes a DynamicEntity's like count, like flag, comment count and relative time into the moment
 * row's views. Changes arrive two ways: setData replaces the whole entity, while onFieldChange
 * receives property events from the entity observed in local slot 0. Both set bits in mDirtyFlags
 * and lead to a rebind. executeBindings then snapshots and clears the bits under the object lock
 * and rereads and rewrites only the values whose bits are set.
 */
package moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DynamicEntity;

import com.draratra.modules.moment.R;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import moment.BR;

public class MomentBindingImpl extends MomentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id-only view to its slot in the bindings array; slots 0 to 3 hold the root,
    // textTime, textContent and textNickname, 11 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_avatar, 4);
    sViewsWithIds.put(R.id.id_user_name, 5);
    sViewsWithIds.put(R.id.id_text_view, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.id_image_view, 8);
    sViewsWithIds.put(R.id.id_barrier, 9);
    sViewsWithIds.put(R.id.iv_adapter_dynamic_list_option, 10);
  }
  @NonNull
  public final ConstraintLayout root;

  public MomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public MomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the single observed object, the entity that setData registers in slot
    // 0.
    super(bindingComponent, root, 1
        , (LoadImageView) bindings[4]
        , (Barrier) bindings[9]
        , (LoadImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (NicknameView) bindings[5]
        , (AppCompatImageView) bindings[10]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.textTime.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.textNickname.setTag(null);
    this.textContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 marks a full refresh and falls inside every mask in executeBindings (0x11, 0x13,
      // 0x15), so all views are rewritten on the next pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((DynamicEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DynamicEntity Data) {
    // Moves change listening from the old entity to the new one, so later property events reach
    // onFieldChange with slot 0.
    updateRegistration(0, Data);
    this.data = Data;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a null entity leaves all reads at their defaults: the three
      // texts are set to null and the nickname view is unselected.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDataFieldChanged((DynamicEntity) object, fieldId);
    }
    return false;
  }
  public final boolean onDataFieldChanged(DynamicEntity Data, int fieldId) {
    // Each tracked property sets one bit (likeQuantity reuses 0x1, commentQuantity 0x2, like 0x4,
    // createdTime 0x8); returning true tells the runtime to rebind.
    if (fieldId == BR.likeQuantity) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.commentQuantity) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.like) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.createdTime) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock before reading means changes made during this pass set fresh bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataLikeQuantity = null;
    DynamicEntity data = this.data;
    java.lang.String dataCommentQuantity = null;
    java.lang.CharSequence dataRelativeTime = null;
    boolean dataLike = false;

    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x15 is full refresh, bit 0x1 or the like bit; a like event sets only 0x4, and 0x4 & 0x15
      // is nonzero, so both count and selection are reread.
      if (((dirtyFlags & 0x15L) != 0)) {
        if (data != null) {
          // read data.likeQuantity
          dataLikeQuantity = data.getLikeQuantity();
        }
      }
      if (((dirtyFlags & 0x13L) != 0)) {
        if (data != null) {
          // read data.commentQuantity
          dataCommentQuantity = data.getCommentQuantity();
        }
      }
      if (((dirtyFlags & 0x15L) != 0)) {
        if (data != null) {
          // read data.like
          dataLike = data.getLike();
        }
      }
      // 0x11 is full refresh or bit 0x1 alone, so only those reread the relative time.
      if (((dirtyFlags & 0x11L) != 0)) {
        if (data != null) {
          // read data.getRelativeTime()
          dataRelativeTime = data.getRelativeTime();
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, dataRelativeTime);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, dataLikeQuantity);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The selected state follows the like flag, false when there is no entity.
      this.textNickname.setSelected(dataLike);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataCommentQuantity);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
