package action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import helper.ActivityHelper;

/** Something shown inside an activity (a screen, page or dialog) that can start other screens. */
public interface ActivityHost {

    Context getContext();

    /** The activity this is shown in; null when there is none. */
    default Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    default void startActivity(Class<? extends Activity> clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

    default void startActivity(Intent intent) {
        ActivityHelper.startActivity(this, intent);
    }
}
