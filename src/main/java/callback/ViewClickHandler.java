package callback;

/** A binding's click listener that reports which bound view (source id) was clicked: a ClickHandler. */
public final class ViewClickHandler extends ClickHandler {

    public interface ClickListener extends ClickHandler.Listener {
    }

    public ViewClickHandler(ClickListener listener, int sourceId) {
        super(listener, sourceId);
    }
}
