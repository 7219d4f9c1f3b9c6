// Stand-in for SVGAPlayer-Android: a decoded SVGA movie. It reads the movie header (view box, fps,
// frames) and the image table from the file bytes (2.x: zlib + protobuf, 1.x: zip + movie.spec or
// movie.binary); sprites and audio are not decoded, nothing is rendered from them.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    public int FPS = 20;
    public int frames = 0;
    private SVGARect videoSize = new SVGARect(0.0, 0.0, 0.0, 0.0);
    /**
     * Holds each image's raw file bytes under its key, where the library decodes them into
     * bitmaps; nothing here decodes or draws them.
     */
    private final Map<String, byte[]> images = new HashMap<>();
    private String url;
    private boolean keepInInnerCache;
    private boolean cleared;

    public SVGAVideoEntity(int fps, int frames, double width, double height, Map<String, byte[]> images) {
        this.FPS = fps;
        this.frames = frames;
        this.videoSize = new SVGARect(0.0, 0.0, width, height);
        if (images != null) this.images.putAll(images);
    }

    /** Reads the header and image table of an .svga file; throws when the bytes are no SVGA movie. */
    public static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length < 4) throw new IOException("empty svga data");
        SVGAVideoEntity entity;
        if (bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            entity = fromZip(bytes);
        } else {
            entity = fromProto(inflate(bytes));
        }
        if (entity.frames <= 0) throw new IOException("svga movie without frames");
        return entity;
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 2);
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("not a zlib svga stream");
                }
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not a zlib svga stream", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity fromZip(byte[] bytes) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (!e.isDirectory()) files.put(e.getName(), readAll(zip));
            }
        }
        SVGAVideoEntity entity;
        if (files.containsKey("movie.binary")) {
            entity = fromProto(files.get("movie.binary"));
        } else if (files.containsKey("movie.spec")) {
            try {
                JSONObject movie = new JSONObject(new String(files.get("movie.spec"), "UTF-8")).getJSONObject("movie");
                JSONObject box = movie.optJSONObject("viewBox");
                entity = new SVGAVideoEntity(movie.optInt("fps", 20), movie.optInt("frames", 0),
                        box != null ? box.optDouble("width", 0) : 0, box != null ? box.optDouble("height", 0) : 0, null);
            } catch (org.json.JSONException ex) {
                throw new IOException("bad movie.spec", ex);
            }
        } else {
            throw new IOException("svga archive without movie");
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            String name = f.getKey();
            if (name.endsWith(".png")) entity.images.put(name.substring(0, name.length() - 4), f.getValue());
        }
        return entity;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 = images map. */
    private static SVGAVideoEntity fromProto(byte[] data) throws IOException {
        Proto movie = new Proto(data);
        float width = 0, height = 0;
        int fps = 20, frames = 0;
        Map<String, byte[]> images = new HashMap<>();
        while (movie.hasMore()) {
            int tag = movie.varint();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                Proto params = new Proto(movie.bytes());
                while (params.hasMore()) {
                    int t = params.varint();
                    switch (t >>> 3) {
                        case 1: width = params.float32(t); break;
                        case 2: height = params.float32(t); break;
                        case 3: fps = (int) params.number(t); break;
                        case 4: frames = (int) params.number(t); break;
                        default: params.skip(t);
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                Proto entry = new Proto(movie.bytes());
                String key = null;
                byte[] value = new byte[0];
                while (entry.hasMore()) {
                    int t = entry.varint();
                    if ((t >>> 3) == 1 && (t & 7) == 2) key = new String(entry.bytes(), "UTF-8");
                    else if ((t >>> 3) == 2 && (t & 7) == 2) value = entry.bytes();
                    else entry.skip(t);
                }
                if (key != null) images.put(key, value);
            } else {
                movie.skip(tag);
            }
        }
        return new SVGAVideoEntity(fps, frames, width, height, images);
    }

    private static final class Proto {
        private final byte[] b;
        private int pos;

        Proto(byte[] b) { this.b = b; }

        boolean hasMore() { return pos < b.length; }

        int varint() throws IOException { return (int) varint64(); }

        long varint64() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= b.length) throw new IOException("truncated svga movie");
                int x = b[pos++];
                result |= (long) (x & 0x7f) << shift;
                if ((x & 0x80) == 0) return result;
            }
            throw new IOException("bad varint in svga movie");
        }

        byte[] bytes() throws IOException {
            int len = varint();
            if (len < 0 || pos + len > b.length) throw new IOException("truncated svga movie");
            byte[] out = new byte[len];
            System.arraycopy(b, pos, out, 0, len);
            pos += len;
            return out;
        }

        int fixed32() throws IOException {
            if (pos + 4 > b.length) throw new IOException("truncated svga movie");
            int v = (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        float float32(int tag) throws IOException {
            if ((tag & 7) == 5) return Float.intBitsToFloat(fixed32());
            return (float) number(tag);
        }

        long number(int tag) throws IOException {
            if ((tag & 7) == 0) return varint64();
            if ((tag & 7) == 5) return fixed32();
            skip(tag);
            return 0;
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint64(); break;
                case 1: pos += 8; break;
                case 2: { int len = varint(); pos += len; break; }
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type in svga movie");
            }
            if (pos > b.length) throw new IOException("truncated svga movie");
        }
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFrames() {
        return frames;
    }

    /** Number of images the movie still holds; 0 once cleared. */
    public int getImageMapSize() {
        return images.size();
    }

    /** Bytes of the images the movie holds. */
    public long getBytesCount() {
        long count = 0;
        for (byte[] v : images.values()) count += v.length;
        return count;
    }

    public Map<String, byte[]> getImageMap() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isKeepInInnerCache() {
        return keepInInnerCache;
    }

    public void save(String url, boolean keepInInnerCache) {
        this.url = url;
        this.keepInInnerCache = keepInInnerCache;
    }

    public boolean isCleared() {
        return cleared;
    }

    /** Releases what a play holds (its sounds; none are loaded here); the images stay. */
    public void clear() {
    }

    /** Releases the images (the movie's memory); a cleared movie has an empty image map. */
    public void clear(boolean releaseAll) {
        images.clear();
        cleared = true;
    }

    public String getResourceInfo() {
        StringBuilder sb = new StringBuilder("SVGAVideoEntity(url=").append(url)
                .append(", frames=").append(frames).append(", fps=").append(FPS)
                .append(", images=").append(images.size()).append(", bytes=").append(getBytesCount());
        Iterator<String> it = images.keySet().iterator();
        if (it.hasNext()) sb.append(", keys=").append(images.keySet());
        return sb.append(')').toString();
    }

    @Override
    public String toString() {
        return getResourceInfo();
    }
}
