/*
 * Data-binding implementation for the voice seat layout, whose ConstraintLayout root holds twelve
 * views with ids, among them seat and avatar images, role tags, a name text and emoji views. The
 * constructor maps the tree into a 13-slot array, passes slots 1 to 12 to the parent in its
 * parameter order and keeps slot 0 as rootView. executeBindings binds nothing and only clears
 * mDirtyFlags, so the flag just tracks whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratra.android.R;

public class VoiceSeatBindingImpl extends ViewVoiceSeatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index into the mapBindings array. Twelve ids plus the root in slot
        // 0 give the size 13 passed to mapBindings.
        sViewsWithIds.put(R.id.clSeat, 1);
        sViewsWithIds.put(R.id.vPosition, 2);
        sViewsWithIds.put(R.id.vAvatarBorder, 3);
        sViewsWithIds.put(R.id.imgSeat, 4);
        sViewsWithIds.put(R.id.vAvatar, 5);
        sViewsWithIds.put(R.id.imgMuteSate, 6);
        sViewsWithIds.put(R.id.ll_room_member_info_hierarcy, 7);
        sViewsWithIds.put(R.id.imgRoleTag, 8);
        sViewsWithIds.put(R.id.imgRoleTag2, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.imgSeatEmoji, 11);
        sViewsWithIds.put(R.id.vEmoji, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public long mDirtyFlags = -1L;

    public VoiceSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public VoiceSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must use the slot of its id. For example, bindings[6] is imgMuteSate and bindings[4] is
        // imgSeat, both per the table above.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (com.draratra.android.widget.VoiceSeatAvatarView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
                , (android.view.View) bindings[2]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings returns
        // true from construction until executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
