/*
 * Adapts CompoundButton's checked-change callback for a listener shared by several views: each
 * handler keeps the sourceId fixed at construction and passes it along with the view and the new
 * state, so one listener can tell which binding source changed.
 */
package callback;

import android.widget.CompoundButton;

/** A binding's checked-change listener that reports which bound view (source id) changed. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeListener {
        void onCheckedChanged(int sourceId, CompoundButton view, boolean isChecked);
    }

    private final CheckedChangeListener listener;
    private final int sourceId;

    public CheckedChangeHandler(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        listener.onCheckedChanged(sourceId, view, isChecked);
    }
}
