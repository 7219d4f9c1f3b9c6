/*
 * Shows a status layout and a menu whose pick decides which state it shows. initData opens the
 * menu once; StatusDialogListener gets the pick and onMenuSelected switches the layout through
 * StatusAction's showLoading, showError and showEmpty.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.R;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.widget.StatusLayout;

import action.StatusAction;
import base.BaseActivity;
import base.BaseDialog;

/**
 * 加载状态演示页 (template screen): a menu picks which state the status layout shows.
 */
public final class StatusActivity extends BaseActivity implements StatusAction {

    public StatusLayout statusLayout;

    @Override
    public int getLayoutId() {
        return R.layout.status_activity;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
    }

    @Override
    public void initData() {
        new MenuDialog.MenuDialogBuilder(this)
                .setItemsRes(R.string.status_layout_loading, R.string.status_layout_error,
                        R.string.status_layout_no_data)
                .setOnMenuListener(new StatusDialogListener(this))
                .show();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Loading shows for 2.5 s and then the content; error and empty stay until the next pick.
     */
    public static void onMenuSelected(StatusActivity owner, BaseDialog dialog, int position, Object object) {
        switch (position) {
            case 0:
                owner.showLoading();
                // StatusDetachRunnable runs on the status layout after 2500 ms.
                owner.statusLayout.postDelayed(new StatusDetachRunnable(owner), 2500);
                break;
            case 1:
                // A tap on the error state's retry runs a StatusAttachRunnable right away.
                owner.showError(layout -> new StatusAttachRunnable(owner).run());
                break;
            // Position 2, and any other position, shows the empty state.
            default:
                owner.showEmpty();
                break;
        }
    }
}
