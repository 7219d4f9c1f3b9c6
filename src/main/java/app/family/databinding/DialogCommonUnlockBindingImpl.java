/*
 * Concrete binding for the unlock dialog that turns the rank variable into view state. The
 * constructor maps seven views out of the tree, keeps the four tagged ones and calls
 * invalidateAll, so the first executeBindings pass writes every bound view. setRank records a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * instance lock. If rank or the full-invalidation bit is set, it updates tipView, buttonLayout and
 * countView together. setVariable accepts only the rank id.
 */
package app.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BindingIds;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.utils.exts.DataBindingMethodsKt;

public class DialogCommonUnlockBindingImpl extends DialogCommonUnlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views fill slots 4 to 6 of the mapped array. Slots 0 to 3 hold the views
        // the constructor keeps directly and clears tags on.
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_text_view, 4);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_cancel, 5);
        sViewsWithIds.put(FamilyResourceIds.ViewIds.id_submit, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipView;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countView;

    // dirty flags: 0x1L rank, 0x2L everything
    public long dirtyFlags = -1L;

    public DialogCommonUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogCommonUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tipView.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.countView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes all three views even if setRank
        // is never called.
        invalidateAll();
    }

// Methods
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running at the same time either
            // lands in this snapshot or leaves its bit for the next pass, never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rankTcvRankKtToString = null;
        int rankTcvRankKt = 0;
        boolean tipViewBooleanFalse = false;
        boolean buttonLayoutBooleanTrueBooleanFalse = false;
        java.lang.Integer rank = this.mRank;

        // Mask 0x3 covers bit 0x1 (rank) and bit 0x2 (full invalidation). Example: rank null
        // unboxes to 0, so setVisible gets true for tipView, false for buttonLayout, and countView
        // gets the text "0". Rank 3 gives false for tipView, true for buttonLayout and the text
        // "3".
        if ((dirtyFlags & 0x3L) != 0) {
                // read rank.toInt()
                rankTcvRankKt = ViewDataBinding.safeUnbox(rank);
                // read rank.toInt() != 0
                buttonLayoutBooleanTrueBooleanFalse = rankTcvRankKt != 0;
                // read rank.toInt() == 0
                if (rankTcvRankKt == 0) {
                    tipViewBooleanFalse = true;
                }
                // read rank.toInt().toString()
                rankTcvRankKtToString = String.valueOf(rankTcvRankKt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingMethodsKt.setVisible(this.tipView, tipViewBooleanFalse);
            DataBindingMethodsKt.setVisible(this.buttonLayout, buttonLayoutBooleanTrueBooleanFalse);
            TextViewBindingAdapter.setText(this.countView, rankTcvRankKtToString);
        }
    }

    @Override
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls that have not been bound yet.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.rank);
        super.requestRebind();
    }
    /**
     * @return true if some change has not been bound yet, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time full-invalidation bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x2 falls inside the only mask executeBindings
            // checks, so every write is redone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object Value) {
        boolean variableSet = true;
        // The cast throws ClassCastException if Value is not an Integer. Any other id returns
        // false so the caller can tell this layout has no such variable.
        if (BindingIds.rank == variableId) {
            setRank((java.lang.Integer) Value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
