package status;

/** {@link StatusActions} under the name the receiver list uses. */
public final class StatusActionDefaults extends StatusActions {

    private StatusActionDefaults() {
    }
}
