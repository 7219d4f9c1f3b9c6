// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableBoolean.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean: set() tells the callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
        mValue = false;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
