package helper;

import android.app.Activity;

/**
 * The login screen's helper: once the screen has set its {@link #listener}, it tells the screen on
 * the main thread that the login channels are ready. Not the family member bean
 * (family.FamilyMember).
 */
public class FamilyMember {

    public interface Callback {
        void onLoginReady();
    }

    public Callback listener;

    public FamilyMember(Activity activity) {
        activity.getWindow().getDecorView().post(() -> {
            if (listener != null && !activity.isFinishing()) {
                listener.onLoginReady();
            }
        });
    }
}
