package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's screens as the hosts (IM, room entry, web bridge) see them. Every {@link BaseActivity}
 * is one.
 */
public abstract class HostActivity extends AppCompatActivity {

    public HostActivity() {
        super();
    }

    public HostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
