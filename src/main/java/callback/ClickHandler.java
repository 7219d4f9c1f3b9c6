package callback;

import android.view.View;

/**
 * The click listener a data binding creates for each clickable view: it reports the view's
 * callback number to the binding, which runs the bound expression.
 */
public class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
