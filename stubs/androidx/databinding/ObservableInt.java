// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableInt.
package androidx.databinding;

import java.io.Serializable;

/** An observable int: set() tells the callbacks when the value changes. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
        mValue = 0;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
