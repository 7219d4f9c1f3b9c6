package ids;

/** The bindable ids of {@link moment.BR}, under the name the moment detail binding imports. */
public final class BR extends moment.BR {
}
