// Stand-in for the click callback the data-binding compiler generates (generated.callback.OnClickListener):
// a View.OnClickListener that hands each click to its binding with the callback's source id.
package listener;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    /** The binding that handles the clicks of its views, by source id. */
    public interface BindingClickHandler {
        void onClick(int sourceId, View view);
    }

    private final BindingClickHandler handler;
    private final int sourceId;

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
