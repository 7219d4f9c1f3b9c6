package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created. Registered with the Application
 * ({@code registerActivityLifecycleCallbacks(ActivityStack.getInstance())}), it knows the activity
 * on top and the one resumed last, and can close them all.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    /** The activity resumed last (kept while it is paused, until another one resumes). */
    @Nullable
    public Activity currentActivity;

    /** The activity created last and not yet destroyed. */
    @Nullable
    public Activity topActivity;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity. */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Leaves the app: every activity is finished. */
    public void exit() {
        finishAll();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
        topActivity = activity;
        if (currentActivity == null) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        activities.remove(activity);
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        Activity last = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        if (topActivity == activity) {
            topActivity = last;
        }
        if (currentActivity == activity) {
            currentActivity = last;
        }
    }
}
