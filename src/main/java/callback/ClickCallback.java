package callback;

/** A click listener that hands its source id to the binding it was made by (data-binding's generated callback): a ClickHandler. */
public final class ClickCallback extends ClickHandler {

    public interface Listener extends ClickHandler.Listener {
    }

    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
