/*
 * Shows a dialog's content as a Material bottom sheet inside a full-window CoordinatorLayout. The
 * constructor puts an empty FrameLayout sheet into the coordinator with the shared
 * bottomSheetBehavior, and setContentView puts the caller's view into that sheet and makes the
 * coordinator the dialog's content. The cancelable and canceledOnTouchOutside flags, kept in step
 * by the overridden setters, decide whether the sheet may be dragged away and whether a tap on the
 * empty coordinator cancels.
 */
package base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A {@link BaseDialog} whose content is a bottom sheet: it peeks up from the bottom, can be
 * dragged up, and dragged down (or tapped outside) to close.
 */
public class BaseBottomSheetDialog extends BaseDialog {

    public final BottomSheetBehavior<FrameLayout> bottomSheetBehavior = new BottomSheetBehavior<>();
    private final CoordinatorLayout coordinator;
    private final FrameLayout sheet;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public BaseBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        coordinator = new CoordinatorLayout(getContext());
        sheet = new FrameLayout(getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setBehavior(bottomSheetBehavior);
        coordinator.addView(sheet, params);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down ends in STATE_HIDDEN, which cancels the dialog, so
                // cancel listeners run as they would for a back press.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The coordinator fills the window (see onStart), so a click that reaches it is a tap
        // outside the sheet.
        coordinator.setOnClickListener(v -> {
            if (cancelable && canceledOnTouchOutside && isShowing()) {
                cancel();
            }
        });
        // A clickable sheet takes taps on itself, so they never reach the coordinator's cancel
        // listener.
        sheet.setClickable(true);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
        // A dialog that cannot be cancelled also cannot be dragged down and hidden.
        bottomSheetBehavior.setHideable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // As with Android's Dialog, turning touch-outside on makes the dialog cancelable again,
        // hideable sheet included.
        if (cancel && !cancelable) {
            cancelable = true;
            bottomSheetBehavior.setHideable(true);
        }
        canceledOnTouchOutside = cancel;
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Clearing first lets repeated calls replace the content instead of stacking views in the
        // sheet.
        sheet.removeAllViews();
        sheet.addView(view);
        super.setContentView(coordinator);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A sheet hidden by a drag stays hidden, so showing the dialog again brings it back up to
        // its collapsed height.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
