package callback;

import android.view.View;

/** A binding's click listener that reports which bound view (source id) was clicked. */
public final class ViewClickHandler implements View.OnClickListener {

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }

    private final ClickListener listener;
    private final int sourceId;

    public ViewClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
