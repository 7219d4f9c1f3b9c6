// Stand-in for the app's backend (not available): an HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that keeps its state in memory and answers each registered path in the
// app's reply envelope {code, message, data} (HttpData / ApiResult). GET (query string) and POST
// (JSON body) are both accepted on every path. New paths are added with on(path, route), usually
// from a routes class like AccountRoutes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

    public static final int OK = 200;

    /** One answer to one request: its data, or a failure code with a message. */
    public interface Route {
        Object handle(Call call) throws Failure;
    }

    /** Ends a request with an error code and message in the envelope. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as the server received it (kept for tests and logs). */
    public static final class Call {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final Map<String, String> headers;

        Call(String method, String path, JsonObject params, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The parameter as a whole number (a decimal one cut), or def when it is missing or no number. */
        public long num(String name, long def) {
            try {
                String s = str(name);
                return s == null ? def : (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final Accounts accounts = new Accounts();
    private final Home home = new Home();
    private final Moments moments = new Moments();
    private final Rooms rooms = new Rooms();
    private final Profiles profiles = new Profiles();
    private final Wallets wallets = new Wallets();
    private final Guilds guilds = new Guilds();
    private final Families families = new Families();
    private final Gifts gifts = new Gifts();
    private HttpServer http;

    /** A server with every route group, listening on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer s = withRoutes();
        s.listen(0);
        return s;
    }

    /** A server with every route group registered: add a new group here. */
    private static StandInServer withRoutes() {
        StandInServer s = new StandInServer();
        AccountRoutes.register(s);
        HomeRoutes.register(s);
        PhoneRoutes.register(s);
        MomentRoutes.register(s);
        ProfileRoutes.register(s);
        RoomRoutes.register(s);
        WalletRoutes.register(s);
        RelationRoutes.register(s);
        GuildRoutes.register(s);
        FamilyRoutes.register(s);
        RoomSettingsRoutes.register(s);
        GiftRoutes.register(s);
        return s;
    }

    public void on(String path, Route route) {
        routes.put(strip(path), route);
    }

    public Accounts accounts() {
        return accounts;
    }

    public Home home() {
        return home;
    }

    public Profiles profiles() {
        return profiles;
    }

    public Rooms rooms() {
        return rooms;
    }

    public Moments moments() {
        return moments;
    }

    public Families families() {
        return families;
    }

    public Wallets wallets() {
        return wallets;
    }

    public Guilds guilds() {
        return guilds;
    }

    public Gifts gifts() {
        return gifts;
    }

    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request received on a path, or null. */
    public Call last(String path) {
        List<Call> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(strip(path))) {
                return all.get(i);
            }
        }
        return null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        JsonObject params = new JsonObject();
        query(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(en -> params.add(en.getKey(), en.getValue()));
                }
            } catch (RuntimeException ignored) {
                query(body, params);
            }
        }
        Map<String, String> headers = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Call call = new Call(ex.getRequestMethod(), path, params, headers);
        received.add(call);
        JsonObject reply = new JsonObject();
        int status = 200;
        Route route = routes.getOrDefault(path, routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*"));
        if (route == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("message", "no such path: " + path);
        } else {
            try {
                Object data = route.handle(call);
                reply.addProperty("code", OK);
                reply.addProperty("message", "success");
                if (data != null) { // a route answering null sends no data (the app's readers take that as none)
                    reply.add("data", GSON.toJsonTree(data));
                }
            } catch (Failure f) {
                reply.addProperty("code", f.code);
                reply.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply.addProperty("code", 500);
                reply.addProperty("message", String.valueOf(e));
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void query(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private static String strip(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /** Runs the server on its own (port from the first argument, default a free one). */
    public static void main(String[] args) throws Exception {
        StandInServer s = withRoutes();
        s.listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
