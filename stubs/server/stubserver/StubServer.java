// Part of the stand-in for the app's back end: the HTTP server, its routing by path and `t`, and uploads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's back end replacement. Paths are case-insensitive, `user/` is `user/Default.ashx`, the operation is the
 * query parameter `t`. Uploaded files are served back at GET /files/NAME.
 */
public class StubServer {

    /** A request as the handlers see it: query (and form) parameters and the uploaded file parts. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final List<Part> parts = new ArrayList<>();

        /** The parameter, or "" when absent. */
        public String s(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public boolean has(String name) { return params.containsKey(name); }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static class Part {
        public String name, filename, contentType;
        public byte[] bytes;
    }

    public final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        new UserApi(this).register();
        new HomeApi(this).register();
        new NewsApi(this).register();
        new OrderApi(this).register();
        new TeamApi(this).register();
        new ScheduleApi(this).register();
        makeSeedPictures();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed from system property stub.seed. */
    public static StubServer start(int port) {
        try {
            Store store = new Store(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")));
            StubServer s = new StubServer(store, port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub back end at " + s.baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code made for this phone, or null. */
    public String codeFor(String tel) {
        synchronized (store) {
            Store.Code c = store.codes.get(tel);
            return c == null ? null : c.code;
        }
    }

    /** Registers operation t of a handler folder ("" is the root Default.ashx). */
    void route(String folder, String t, Function<Req, Object> op) {
        routes.put(folder.toLowerCase(Locale.ROOT) + "?" + t.toLowerCase(Locale.ROOT), op);
    }

    /** A stored or seeded relative URL ("files/x.png") made absolute against this server. */
    String url(String s) {
        if (s == null || s.isEmpty() || s.startsWith("http://") || s.startsWith("https://")) return s == null ? "" : s;
        return baseUrl() + (s.startsWith("/") ? s.substring(1) : s);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            String folder = folderOf(lower);
            Req req = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            Function<Req, Object> op = folder == null ? null : routes.get(folder + "?" + req.s("t").toLowerCase(Locale.ROOT));
            if (op == null) {
                send(ex, 404, "{\"code\":\"404\"}");
                return;
            }
            Object reply;
            synchronized (store) {
                reply = op.apply(req);
            }
            send(ex, 200, gson.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":\"500\"}");
        } finally {
            ex.close();
        }
    }

    /** "user/", "user/Default.ashx" → "user"; "Default.ashx" → ""; anything else → null. */
    private static String folderOf(String lower) {
        if (lower.equals("default.ashx")) return "";
        int slash = lower.indexOf('/');
        if (slash <= 0) return null;
        String rest = lower.substring(slash + 1);
        return rest.isEmpty() || rest.equals("default.ashx") ? lower.substring(0, slash) : null;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void readBody(HttpExchange ex, Req req) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            return;
        }
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/") && b.find()) parseMultipart(body, b.group(1), req);
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = headerValue(head, "(?<!file)name=\"([^\"]*)\"");
            p.filename = headerValue(head, "filename=\"([^\"]*)\"");
            p.contentType = headerValue(head, "(?i)Content-Type:\\s*([^\\r\\n;]+)");
            int end = Math.max(headEnd + 4, next - 2);
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            if (p.filename == null && p.name != null) {
                req.params.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            } else {
                req.parts.add(p);
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Store.FileEntry f;
        synchronized (store) {
            f = store.files.get(decode(name));
        }
        if (f == null) {
            send(ex, 404, "{\"code\":\"404\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType);
        ex.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- files ----

    /** Stores an uploaded part under a new name and returns that name. */
    String saveFile(Part p, String uid, String path) {
        String ext = "";
        if (p.filename != null) {
            Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(p.filename);
            if (m.find()) ext = "." + m.group(1).toLowerCase(Locale.ROOT);
        }
        Store.FileEntry f = new Store.FileEntry();
        f.name = "up" + store.newId() + ext;
        f.bytes = p.bytes;
        f.uid = uid;
        f.path = path;
        f.contentType = p.contentType != null && !p.contentType.startsWith("multipart/") ? p.contentType : guessType(ext);
        store.files.put(f.name, f);
        return f.name;
    }

    private static String guessType(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    /** Draws the seed's pictures (solid colour PNGs) into the file store, so seeded image URLs load. */
    private void makeSeedPictures() throws IOException {
        for (JsonElement e : store.seedList("pictures")) {
            JsonObject o = e.getAsJsonObject();
            BufferedImage img = new BufferedImage(o.get("width").getAsInt(), o.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(o.get("color").getAsString()).getRGB();
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            Store.FileEntry f = new Store.FileEntry();
            f.name = o.get("name").getAsString();
            f.contentType = "image/png";
            f.bytes = out.toByteArray();
            f.path = "seed";
            store.files.put(f.name, f);
        }
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
