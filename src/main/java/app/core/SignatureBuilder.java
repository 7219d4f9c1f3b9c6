/*
 * source gathers the request's headers and query parameters into sorted name-to-value maps. It
 * joins them into the method, path, parameters and headers text, and hashes that with SHA-1 into
 * the string to sign. keyTime has to be set before source runs, since it goes into the result as
 * it stands (a null shows as null). The headers and urlParams sets only grow, so a builder used
 * for a second request keeps the first one's names.
 */
package app.core;

import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Builds the COS string to sign for a request (the "sha1\nkeyTime\nsha1(httpString)\n" form) and
 * remembers which header and URL-parameter names it covered.
 */
public class SignatureBuilder {
    public String keyTime;
    public final Set<String> headers = new TreeSet<>();
    public final Set<String> urlParams = new TreeSet<>();

    public String source(QCloudHttpRequest request) {
        TreeMap<String, String> headerValues = new TreeMap<>();
        for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
            // Authorization and headers with no values are skipped and left out of the name set;
            // only the first value of a header is used.
            if (entry.getValue().isEmpty() || "authorization".equalsIgnoreCase(entry.getKey())) continue;
            String name = entry.getKey().toLowerCase(Locale.ROOT);
            headers.add(name);
            headerValues.put(name, urlEncode(entry.getValue().get(0)));
        }
        TreeMap<String, String> paramValues = new TreeMap<>();
        String query = request.url().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                // Names are lower-cased, so a name repeated in any case keeps its last value:
                // a=1&A=2 gives a=2.
                String name = (eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.ROOT);
                urlParams.add(name);
                paramValues.put(name, eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        String httpString = request.method().toLowerCase(Locale.ROOT) + "\n"
                + request.url().getPath() + "\n"
                + joinPairs(paramValues) + "\n"
                + joinPairs(headerValues) + "\n";
        return "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
    }

    /** The names joined with ';' in their sorted order. */
    public String joinParams(Set<String> names) {
        return String.join(";", names);
    }

    private static String joinPairs(Map<String, String> values) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            // Entries come out in key order, so b=2 and a=1 join to a=1&b=2; an empty map gives an
            // empty line.
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    private static String urlEncode(String value) {
        try {
            // The Java encoder does form encoding, so its output is moved to percent encoding: "a
            // b*~" becomes a+b*%7E, then a%20b%2A~.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return new String(Utils.encodeHex(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
