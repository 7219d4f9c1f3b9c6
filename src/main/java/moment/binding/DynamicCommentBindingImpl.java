/*
 * Implements the comment row binding, turning a DynamicCommentEntity and its author and
 * reply-target user infos into avatar, VIP marks, nickname, body, time text and divider
 * visibility. setItem, invalidateAll and the observable callbacks OR bits into dirtyFlags under
 * the object's lock. executeBindings takes and clears those bits, adds derived bits for the
 * branches it picks, and updates only the views whose mask intersects them. Both user infos are
 * registered as observables during binding, so their notifications come back through
 * onFieldChange.
 */
package moment.binding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.modules.moment.MomentResources;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import app.data.DynamicCommentEntity;
import app.data.SimpleDynamicUserInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ids.BindingIds;

import app.user.profile.VipLevel2;
import app.user.profile.VipLevel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DynamicCommentBindingImpl extends AdapterDynamicCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Bits: 0x1 author userInfo changed, 0x2 replyUserInfo changed, 0x4 item replaced, 0x8 author
     * userBase changed, 0x10 full rebind; executeBindings adds 0x200/0x400 for created time
     * absent/present, 0x80/0x100 for reply present/missing and 0x20/0x40 for fixed/relative time
     * text. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1;

    public DynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, the root plus five bound children, into the array the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5+1, includes, viewIdMap));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.item is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (BindingIds.item == variableId) {
            setItem((DynamicCommentEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone suffices because every view mask in
            // executeBindings (0x14, 0x15, 0x16, 0x1d) includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable DynamicCommentEntity item) {
        // The item is stored before the dirty bit is set, so a rebind that runs next reads the new
        // item.
        super.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 is the author userInfo, 1 is
        // replyUserInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeItem(((SimpleDynamicUserInfo) object), fieldId);
            case 1 :
                return onChangeReplyItem(((SimpleDynamicUserInfo) object), fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (0x1) refreshes everything read from the author, while a userBase
     * change (0x8) reaches only the nickname text, since 0x1d is the only mask that includes 0x8.
     */
    public final boolean onChangeItem(SimpleDynamicUserInfo langAppDataSimpleDynamicUserInfo, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (field == BindingIds.userBase) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReplyItem(SimpleDynamicUserInfo langAppDataSimpleDynamicUserInfo, int field) {
        if (field == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DynamicCommentEntity item = mItem;
        boolean showRelativeTime = true;
        long itemCreatedTime;
        String itemContent;
        boolean hasCreatedTime;
        String userNickname;
        String userAvatar;
        VipLevel2 userVipLevel;
        int dividerVisibility;
        VipLevel userSvipType;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x14 means the item was replaced or everything is invalid, the only cases in which
            // createdTime and content are reread.
            long timeFlags = dirtyFlags & 0x14L;
            if (timeFlags != 0) {
                if (item != null) {
                    // read item.createdTime
                    itemCreatedTime = item.createdTime;
                    // read item.content
                    itemContent = item.content;
                } else {
                    itemCreatedTime = 0L;
                    itemContent = null;
                }
                // A createdTime of 0 or less, which includes a null item, counts as no time and
                // later forces the fixed string.
                hasCreatedTime = itemCreatedTime > 0L;
                if (timeFlags != 0) {
                    if (hasCreatedTime) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                itemCreatedTime = 0L;
                hasCreatedTime = false;
                itemContent = null;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                SimpleDynamicUserInfo userInfo;
                if (item != null) {
                    // read item.userInfo
                    userInfo = item.userInfo;
                } else {
                    userInfo = null;
                }
                // Slot 0 is pointed at the current author object, so later notifications come from
                // whichever userInfo is bound now.
                updateRegistration(0, userInfo);
                userNickname = userInfo != null ? userInfo.getNickname() : null;
                // Avatar and VIP fields use mask 0x15, which excludes 0x8, so on a userBase change
                // they are neither read nor written and only the nickname is recomputed.
                if ((dirtyFlags & 0x15L) != 0 && userInfo != null) {
                    userSvipType = userInfo.getSvipType();
                    userAvatar = userInfo.avatar;
                    userVipLevel = userInfo.getVipLevelType();
                } else {
                    userVipLevel = null;
                    userAvatar = null;
                    userSvipType = null;
                }
            } else {
                userVipLevel = null;
                userNickname = null;
                userAvatar = null;
                userSvipType = null;
            }
            long replyFlags = dirtyFlags & 0x16L;
            if (replyFlags != 0) {
                SimpleDynamicUserInfo replyUserInfo;
                if (item != null) {
                    // read item.replyUserInfo
                    replyUserInfo = item.replyUserInfo;
                } else {
                    replyUserInfo = null;
                }
                // Slot 1 follows the reply target so its changes reach the divider through 0x2.
                updateRegistration(1, replyUserInfo);
                boolean replyMissing = replyUserInfo == null;
                if (replyFlags != 0) {
                    dirtyFlags |= replyMissing ? 0x100L : 0x80L;
                }
                // item.replyUserInfo == null ? View.GONE : View.VISIBLE
                dividerVisibility = replyMissing ? View.GONE : View.VISIBLE;
            } else {
                // The 0 placeholder is never written to the view, because the divider is set only
                // under mask 0x16, the same condition as the branch that computes the real value.
                dividerVisibility = 0;
            }
        } else {
            itemCreatedTime = 0L;
            dividerVisibility = 0;
            userVipLevel = null;
            userNickname = null;
            userAvatar = null;
            userSvipType = null;
            itemContent = null;
            hasCreatedTime = false;
        }

        // Relative time only for comments older than one minute
        if ((dirtyFlags & 0x400L) == 0 || System.currentTimeMillis() - itemCreatedTime <= 60000L) {
            showRelativeTime = false;
        }
        long timeTextFlags = dirtyFlags & 0x14L;
        if (timeTextFlags != 0) {
            if (!hasCreatedTime) {
                showRelativeTime = false;
            }
            if (timeTextFlags != 0) {
                if (showRelativeTime) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            showRelativeTime = false;
        }
        // DateUtils is called only when 0x40 was chosen, so a zero or recent time is never
        // formatted as relative.
        CharSequence relativeTime = (dirtyFlags & 0x40L) != 0 ? DateUtils.getRelativeTimeSpanString(itemCreatedTime) : null;
        long textFlags = 0x14L & dirtyFlags;
        // The time text is computed only with the content (mask 0x14); otherwise it stays null and
        // the time view is left untouched.
        CharSequence timeText = textFlags != 0
                ? showRelativeTime ? relativeTime : time.getResources().getString(MomentResources.Strings.a_moment_ago) : null;

        // When the item or its userInfo is null, null values are passed to the avatar and nickname
        // level setters.
        if ((dirtyFlags & 0x15L) != 0) {
            avatar.setImageUrl(userAvatar);
            nickname.setLevel(userSvipType);
            nickname.setVipLevel(userVipLevel);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(body, itemContent);
            TextViewBindingAdapter.setText(time, timeText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(nickname, userNickname);
        }
    }

        public DynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBinding) {
                // Array order follows mapBindings: 0 root, 1 avatar, 2 nickname, 3 time, 4
                // divider, 5 body; 2 is the number of observable slots used by updateRegistration.
                super(bindingComponent, root, 2
                        , (LoadImageView) viewBinding[1]
                        , (TextView) viewBinding[5]
                        , (TextView) viewBinding[4]
                        , (TextView) viewBinding[3]
                        , (NicknameView) viewBinding[2]
                        );
            // Clears the binding tags that mapBindings read to find the views.
            this.avatar.setTag(null);
            this.body.setTag(null);
            this.divider.setTag(null);
            this.time.setTag(null);
            this.nickname.setTag(null);
            this.root = (ConstraintLayout) viewBinding[0];
            this.root.setTag(null);
            setRootTag(root);
            // Schedules the first full bind so the row is populated even before setItem is called.
            invalidateAll();
        }

}
