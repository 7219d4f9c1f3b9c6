// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableFloat.
package androidx.databinding;

import java.io.Serializable;

/** An observable float: set() tells the callbacks when the value changes. */
public class ObservableFloat extends BaseObservable implements Serializable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
        mValue = 0f;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
