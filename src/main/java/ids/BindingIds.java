package ids;

/** The bindable ids of {@link moment.BR} ({@code all} is {@code _all}). */
public final class BindingIds extends moment.BR {
    public static final int all = _all;
}
