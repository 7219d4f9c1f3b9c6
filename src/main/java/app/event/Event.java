package app.event;

import java.io.File;

/**
 * An app event handed to effect and panel callbacks. An effect fetched for the EVA player carries
 * the URL it came from and the local file it was saved to (both null otherwise).
 */
public class Event {
    public final String url;
    public final File file;

    public Event() {
        this(null, null);
    }

    public Event(String url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public String toString() {
        return "Event(url=" + url + ", file=" + (file != null ? file.getPath() : null) + ")";
    }
}
