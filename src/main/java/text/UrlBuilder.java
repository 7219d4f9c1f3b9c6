package text;

/** Appends pieces (query parameters, paths) to a URL; toString() gives the URL built so far. */
public final class UrlBuilder {
    private final StringBuilder url;

    private UrlBuilder(String base) {
        url = new StringBuilder(base == null ? "" : base);
    }

    public static UrlBuilder of(String base) {
        return new UrlBuilder(base);
    }

    public static UrlBuilder build(String base) {
        return new UrlBuilder(base);
    }

    public UrlBuilder append(Object part) {
        url.append(part);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
