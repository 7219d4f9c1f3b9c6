package text;

/** Starts a progress message from parts; the StringBuilder takes further appends. */
public final class ProgressFormatter {
    private ProgressFormatter() {
    }

    public static StringBuilder format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder;
    }
}
