package helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import action.ActivityHost;

/** The work behind {@link ActivityHost}: finding the activity and starting screens from a host. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static Context getContext(ActivityHost host) {
        return host.getContext();
    }

    /** The host's context, for the screens that start from a context. */
    public static Context of(ActivityHost host) {
        return host.getContext();
    }

    /** The activity the host's context belongs to; null when there is none. */
    public static Activity getActivity(ActivityHost host) {
        Context context = host.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void startActivity(ActivityHost host, Class<? extends Activity> clazz) {
        startActivity(host, new Intent(host.getContext(), clazz));
    }

    /** Starts from the host's activity; outside an activity the screen gets a new task. */
    public static void startActivity(ActivityHost host, Intent intent) {
        Activity activity = getActivity(host);
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.getContext().startActivity(intent);
    }
}
