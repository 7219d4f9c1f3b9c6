package framework;

import base.HostActivity;

/** The app's screens as the screens that start others see them. Every {@link base.BaseActivity} is one. */
public abstract class FrameworkActivity extends HostActivity {

    public FrameworkActivity() {
        super();
    }

    public FrameworkActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
