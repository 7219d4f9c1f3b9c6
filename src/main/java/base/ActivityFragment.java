package base;

import statusbar.StatusBarConfig;

/**
 * A page of a {@link BaseActivity} of type A that may set the status bar while it is showing.
 */
public abstract class ActivityFragment<A extends BaseActivity> extends app.BaseFragment<A> {

    private StatusBarConfig statusBarConfig;

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled() && getAttachActivity() != null) {
            getStatusBarConfig().apply();
        }
    }

    /** Whether this page sets the status bar itself while it shows. */
    public boolean isStatusBarEnabled() {
        return isImmersive();
    }

    /** Whether this page draws under the status bar. */
    public boolean isImmersive() {
        return false;
    }

    /** Whether the pager holding this page may be swiped. */
    public boolean isSwipeEnabled() {
        return false;
    }

    public StatusBarConfig getStatusBarConfig() {
        if (statusBarConfig == null) {
            statusBarConfig = getAttachActivity().createStatusBarConfig();
        }
        return statusBarConfig;
    }
}
