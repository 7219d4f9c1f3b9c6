// Stand-in for the click callback the data-binding compiler generates (generated.callback.OnClickListener):
// a View.OnClickListener that hands each click to its binding with the callback's source id (the app's ClickHandler).
package listener;

public final class BindingClickListener extends callback.ClickHandler {

    /** The binding that handles the clicks of its views, by source id. */
    public interface BindingClickHandler extends callback.ClickHandler.Listener {
    }

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}
