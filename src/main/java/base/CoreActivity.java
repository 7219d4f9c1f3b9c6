package base;

import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.Random;

import framework.FrameworkActivity;

/**
 * The app's screens as the capture screens see them (every {@link BaseActivity} is one): starts a
 * screen for a result that comes back to a callback.
 */
public abstract class CoreActivity extends FrameworkActivity implements callback.HttpLifecycle<Object> {

    private SparseArray<OnActivityCallback> activityCallbacks;

    public CoreActivity() {
        super();
    }

    public CoreActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Starts the screen and hands its result to the callback. */
    public void startActivityForResult(Intent intent, @Nullable OnActivityCallback callback) {
        if (activityCallbacks == null) {
            activityCallbacks = new SparseArray<>(1);
        }
        // Random request codes in 0..65535 (the framework allows 16 bits), one per pending start.
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        if (activityCallbacks != null && (callback = activityCallbacks.get(requestCode)) != null) {
            callback.onActivityResult(resultCode, data);
            activityCallbacks.remove(requestCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** A request of this screen succeeded; the request's own callback handles the data. */
    @Override
    public void onSucceed(Object result) {
    }

    /** A request of this screen failed: the user sees why (the server's message for a refused one). */
    @Override
    public void onFail(Exception e) {
        toast.ToastUtils2.show(e.getMessage());
    }

    /** Gets the result of a screen started with {@link #startActivityForResult(Intent, OnActivityCallback)}. */
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
