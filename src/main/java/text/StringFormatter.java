package text;

/** Builds a message from parts by concatenation (null as "null"). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object... parts) {
        return TextBuilder.concat(parts);
    }

    public static String concat(Object... parts) {
        return TextBuilder.concat(parts);
    }
}
