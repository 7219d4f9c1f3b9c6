/*
 * Shows queued dialogs one at a time for each lifecycle owner. getInstance hands out one queue per
 * owner, and enqueue appends a dialog and shows the head. Each dismissal callback removes the
 * finished dialog and shows the next waiting one. When the owner is destroyed, the queue
 * unregisters itself, leaves owners and dismisses everything.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog 队列管理，当页面中同时有多个 Dialog 弹出的时候，该类可以进行统一的管理，
 * 将后续创建的 Dialog 按照顺序依次进行弹出，而非出现 Dialog 重叠的问题。
 */
public final class DialogQueue implements LifecycleEventObserver,
        BaseDialog.DismissListener {
    public static final HashMap<LifecycleOwner, DialogQueue> owners = new HashMap<>();
    public final List<BaseDialog> pending = new ArrayList<>();

    /**
     * Registering here is what lets onStateChanged see ON_DESTROY; a queue built directly rather
     * than through getInstance is not put into owners.
     */
    public DialogQueue(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static DialogQueue getInstance(LifecycleOwner owner) {
        DialogQueue instance = owners.get(owner);
        if (instance == null) {
            instance = new DialogQueue(owner);
            owners.put(owner, instance);
        }
        return instance;
    }

    /**
     * 将弹窗添加到队列
     *
     * @param dialog 待添加的弹窗
     */
    public void enqueue(BaseDialog dialog) {
        // Example: enqueue A shows A. Enqueue B only appends, because A at index 0 is showing.
        // When A closes, onDialogDismissed removes it and shows B.
        if (dialog == null || dialog.isShowing()) {
            throw new IllegalStateException("are you ok?");
        }
        pending.add(dialog);
        BaseDialog current = pending.get(0);
        if (!current.isShowing()) {
            current.setDismissListener(this);
            current.show();
        }
    }

    /**
     * 取消当前正在显示的弹窗以及队列中的所有弹窗
     */
    public void dismissAll() {
        if (pending.isEmpty()) {
            return;
        }
        BaseDialog current = pending.get(0);
        if (current.isShowing()) {
            // The listener is detached first so this dismiss does not trigger onDialogDismissed,
            // which would show the next pending dialog just before the list is cleared.
            current.removeDismissListener(this);
            current.dismiss();
        }
        pending.clear();
    }

    @Override
    public void onDialogDismissed(BaseDialog dialog) {
        dialog.removeDismissListener(this);
        pending.remove(dialog);
        for (BaseDialog pendingDialog : pending) {
            if (!pendingDialog.isShowing()) {
                pendingDialog.setDismissListener(this);
                pendingDialog.show();
                break;
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                owners.remove(owner);
                owner.getLifecycle().removeObserver(this);
                dismissAll();
                break;
            default:
                break;
        }
    }
}
