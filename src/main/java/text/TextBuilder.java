package text;

/** Joins the parts' string forms (null as "null"), like string concatenation. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
