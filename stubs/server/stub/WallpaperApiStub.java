/*
 * Builds its catalogue and counters once in the constructor from the JSON data, then start binds
 * an HTTPS server that sends every exchange through handle. In handle, .png paths are answered
 * from the colours map that collectColours filled, and .mp4 paths get the fixed video bytes. A
 * POST to auth/login issues a token, and any other call is refused with 422 unless its Bearer
 * token is in tokens. Listing calls chain filter, then sorted, forYou or recommend, then page. The
 * PUT calls raise the counters that live copies into each listed item and that top and trending
 * sort by.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * STAND-IN for the wallpaper API and the image/video hosts that the app names (*.example), which
 * can't be had here. A small HTTPS server on this machine that does the work from data.json beside
 * this file: categories, paged wallpaper lists with category and content-type filters, keyword
 * search, newest/top/trending/random orders, for-you and recommendations, use and download counts
 * (which the top and trending orders read), sign-in that hands out a token the other calls check
 * (422 for a missing or stale one), the session report, and one solid-colour PNG per image path
 * and a short placeholder video per video path that the data names.
 *
 * The app's host names reach it through one setting, the JVM's hosts file (stubs/server/hosts,
 * given as -Djdk.net.hosts.file); start() sets the trust store so the app's HTTPS calls accept
 * this server's certificate, made by keytool on first start.
 *
 * Run it alone: java -cp <test class path> stub.WallpaperApiStub [port]
 */
public final class WallpaperApiStub {
    public static final int DEFAULT_PORT = 443;
    private static final String PASSWORD = "stubstub";

    private final JsonArray categories;
    private final JsonArray wallpapers;
    private final Map<String, String> colours = new HashMap<>();
    private final Map<Integer, Integer> downloads = new HashMap<>();
    private final Map<Integer, Integer> uses = new HashMap<>();
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final List<String> sessions = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final byte[] video;
    private HttpsServer server;

    public WallpaperApiStub(Path dir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        categories = data.getAsJsonArray("categories");
        wallpapers = data.getAsJsonArray("wallpapers");
        video = Files.readAllBytes(dir.resolve("placeholder.mp4"));
        for (JsonElement c : categories) collectColours(c);
        for (JsonElement w : wallpapers) {
            collectColours(w);
            JsonObject o = w.getAsJsonObject();
            downloads.put(o.get("id").getAsInt(), o.get("download").getAsInt());
            uses.put(o.get("id").getAsInt(), o.get("set_wallpaper").getAsInt());
        }
    }

    /** The folder of this stub: stubs/server under the project's root (the working directory). */
    public static Path home() {
        Path p = Path.of("stubs", "server");
        return Files.isDirectory(p) ? p : Path.of("..", "stubs", "server");
    }

    /** Starts on the loopback address that the hosts file names; returns this. */
    public synchronized WallpaperApiStub start(int port) throws Exception {
        File keys = keyStore();
        System.setProperty("javax.net.ssl.trustStore", keys.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());
        server = HttpsServer.create(new InetSocketAddress(address(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "wallpaper-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int downloadCount(int id) { return downloads.getOrDefault(id, 0); }

    public int useCount(int id) { return uses.getOrDefault(id, 0); }

    public List<String> sessions() { return new ArrayList<>(sessions); }

    /** The API requests served so far, in order, as "METHOD endpoint?decoded query". */
    public List<String> requests() { return new ArrayList<>(requests); }

    /** A new token that the other calls accept, as auth/login hands out. */
    public String newToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new WallpaperApiStub(home()).start(port);
        System.out.println("wallpaper API stand-in on https://127.0.0.1:" + port + "/api/");
        Thread.currentThread().join();
    }

    /** The address the hosts file gives the app's hosts (a loopback address), where this serves. */
    private static InetAddress address() throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        for (String line : Files.readAllLines(file != null ? Path.of(file) : home().resolve("hosts"))) {
            if (!line.isBlank() && !line.trim().startsWith("#")) return InetAddress.getByName(line.trim().split("\\s+")[0]);
        }
        return InetAddress.getLoopbackAddress();
    }

    // ---- keys ----

    /** A self-signed certificate for every host in the hosts file, made once by the JDK's keytool. */
    private static File keyStore() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "wallpaper-stub-tls");
        File keys = new File(dir, "stub.p12");
        if (keys.isFile()) return keys;
        dir.mkdirs();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,dns:localhost");
        for (String line : Files.readAllLines(home().resolve("hosts"))) {
            String[] f = line.trim().split("\\s+");
            for (int i = 1; i < f.length && !line.trim().startsWith("#"); i++) san.append(",dns:").append(f[i]);
        }
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        File tmp = new File(dir, "stub-" + UUID.randomUUID() + ".p12");
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=wallpaper stub", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", tmp.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        if (!tmp.renameTo(keys) && !keys.isFile()) throw new IOException("cannot store " + keys);
        return keys;
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith(".png")) {
                String colour = colours.get(path.replaceFirst("^/api", ""));
                if (colour == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png(colour));
                return;
            }
            if (path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", video);
                return;
            }
            String endpoint = path.replaceFirst("^/api/", "");
            requests.add(ex.getRequestMethod() + " " + endpoint + "?" + ex.getRequestURI().getQuery());
            Map<String, List<String>> q = params(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (endpoint.equals("auth/login") && ex.getRequestMethod().equals("POST")) {
                JsonObject res = login(params(body), body);
                json(ex, res.has("data") ? 200 : 422, res);
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim())) {
                JsonObject err = new JsonObject();
                err.addProperty("message", "The token is missing or no longer valid");
                json(ex, 422, err);
                return;
            }
            switch (ex.getRequestMethod() + " " + endpoint) {
                case "GET categories": json(ex, 200, categories(q)); break;
                case "GET wallpapers": json(ex, 200, page(filter(q), q)); break;
                case "GET wallpapers/newest": json(ex, 200, page(sorted(filter(q), "newest"), q)); break;
                case "GET wallpapers/top": json(ex, 200, page(sorted(filter(q), "top"), q)); break;
                case "GET wallpapers/trending": json(ex, 200, page(sorted(filter(q), "trending"), q)); break;
                case "GET wallpapers/random": json(ex, 200, page(sorted(filter(q), "random"), q)); break;
                case "GET wallpapers/for_you": json(ex, 200, page(forYou(q), q)); break;
                case "GET wallpapers/ai/recommend": json(ex, 200, page(recommend(q), q)); break;
                case "GET wallpapers/ai/search": json(ex, 200, page(filter(q), q)); break;
                case "PUT wallpapers/use": count(uses, body); json(ex, 200, new JsonObject()); break;
                case "PUT wallpapers/download": count(downloads, body); json(ex, 200, new JsonObject()); break;
                case "POST system":
                    sessions.add(JsonParser.parseString(body).getAsJsonObject().get("action").getAsString());
                    json(ex, 200, new JsonObject());
                    break;
                default: send(ex, 404, "text/plain", ("no endpoint " + endpoint).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Accepts the credentials it is sent (a sign-in stand-in) and hands out a new token; without an email, no token (422). */
    private JsonObject login(Map<String, List<String>> form, String body) {
        if (first(form, "email") == null && body.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            form.put("email", List.of(o.get("email").getAsString()));
        }
        JsonObject res = new JsonObject();
        if (first(form, "email") == null) {
            res.addProperty("message", "email is required");
            return res;
        }
        String token = newToken();
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        res.add("data", data);
        res.addProperty("message", "ok");
        return res;
    }

    private JsonObject categories(Map<String, List<String>> q) {
        Set<String> types = contentTypes(q);
        List<JsonElement> list = new ArrayList<>();
        int all = 0;
        for (JsonElement c : categories) {
            int id = c.getAsJsonObject().get("id").getAsInt();
            int n = 0;
            for (JsonElement w : wallpapers) {
                JsonObject o = w.getAsJsonObject();
                if (o.get("category_id").getAsInt() == id && (types.isEmpty() || types.contains(o.get("content_type").getAsString()))) n++;
            }
            if (n == 0) continue;
            JsonObject copy = c.deepCopy().getAsJsonObject();
            copy.addProperty("total_wallpapers", n);
            list.add(copy);
            all += n;
        }
        JsonObject res = page(list, q);
        res.addProperty("total_wallpapers", all);
        return res;
    }

    private List<JsonElement> filter(Map<String, List<String>> q) {
        Set<String> types = contentTypes(q);
        String category = first(q, "category_id");
        String keyword = first(q, "keyword");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement w : wallpapers) {
            JsonObject o = w.getAsJsonObject();
            if (category != null && o.get("category_id").getAsInt() != Integer.parseInt(category)) continue;
            if (!types.isEmpty() && !types.contains(o.get("content_type").getAsString())) continue;
            if (keyword != null && !keyword.isBlank()) {
                String text = (o.get("detail").getAsString() + " " + o.get("category_name").getAsString()).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) all &= text.contains(word);
                if (!all) continue;
            }
            out.add(live(o));
        }
        return out;
    }

    private List<JsonElement> sorted(List<JsonElement> list, String order) {
        List<JsonElement> out = new ArrayList<>(list);
        Comparator<JsonElement> byId = Comparator.comparingInt(w -> -w.getAsJsonObject().get("id").getAsInt());
        switch (order) {
            case "newest":
                out.sort(Comparator.comparing((JsonElement w) -> w.getAsJsonObject().get("created").getAsString()).reversed().thenComparing(byId));
                break;
            case "top": out.sort(Comparator.comparingInt((JsonElement w) -> -downloadCount(id(w))).thenComparing(byId)); break;
            case "trending": out.sort(Comparator.comparingInt((JsonElement w) -> -useCount(id(w))).thenComparing(byId)); break;
            default: Collections.shuffle(out);
        }
        return out;
    }

    /** Wallpapers of the categories whose thumbnails the client names, newest first, then the others. */
    private List<JsonElement> forYou(Map<String, List<String>> q) {
        Set<String> names = new HashSet<>(all(q, "thumbnail_storage_file_names"));
        names.addAll(all(q, "thumbnail_storage_file_names[]"));
        Set<Integer> liked = new HashSet<>();
        for (JsonElement w : wallpapers) {
            if (names.contains(w.getAsJsonObject().getAsJsonObject("thumb").get("file_name").getAsString())) liked.add(category(w));
        }
        List<JsonElement> out = sorted(filter(new HashMap<>()), "newest");
        out.sort(Comparator.comparingInt(w -> liked.contains(category(w)) ? 0 : 1));
        return out;
    }

    /** The same category first, then the same content type, most used first; never the wallpaper itself. */
    private List<JsonElement> recommend(Map<String, List<String>> q) {
        int id = Integer.parseInt(first(q, "id"));
        JsonObject self = null;
        for (JsonElement w : wallpapers) if (id(w) == id) self = w.getAsJsonObject();
        if (self == null) return new ArrayList<>();
        int cat = self.get("category_id").getAsInt();
        String type = self.get("content_type").getAsString();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement w : sorted(filter(new HashMap<>()), "trending")) {
            if (id(w) == id) continue;
            if (category(w) == cat || w.getAsJsonObject().get("content_type").getAsString().equals(type)) out.add(w);
        }
        out.sort(Comparator.comparingInt(w -> category(w) == cat ? 0 : 1));
        return out;
    }

    private JsonObject page(List<JsonElement> list, Map<String, List<String>> q) {
        int page = Math.max(1, Integer.parseInt(first(q, "page") == null ? "1" : first(q, "page")));
        int perPage = Math.max(1, Integer.parseInt(first(q, "per_page") == null ? "20" : first(q, "per_page")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) data.add(list.get(i));
        JsonObject res = new JsonObject();
        res.add("data", data);
        res.addProperty("page", page);
        res.addProperty("per_page", perPage);
        res.addProperty("total", list.size());
        return res;
    }

    /** A copy of the wallpaper carrying its current use and download counts. */
    private JsonElement live(JsonObject w) {
        JsonObject copy = w.deepCopy();
        copy.addProperty("download", downloadCount(id(w)));
        copy.addProperty("set_wallpaper", useCount(id(w)));
        return copy;
    }

    private void count(Map<Integer, Integer> counts, String body) {
        int id = JsonParser.parseString(body).getAsJsonObject().get("id").getAsInt();
        synchronized (counts) {
            if (!counts.containsKey(id)) throw new IllegalArgumentException("no wallpaper " + id);
            counts.put(id, counts.get(id) + 1);
        }
    }

    private static int id(JsonElement w) { return w.getAsJsonObject().get("id").getAsInt(); }

    private static int category(JsonElement w) { return w.getAsJsonObject().get("category_id").getAsInt(); }

    private static Set<String> contentTypes(Map<String, List<String>> q) {
        Set<String> types = new HashSet<>();
        for (String key : new String[]{"content_type", "content_types", "content_types[]"}) {
            for (String v : all(q, key)) for (String t : v.split(",")) if (!t.isBlank()) types.add(t.trim());
        }
        return types;
    }

    private static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.trim().startsWith("{")) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static List<String> all(Map<String, List<String>> q, String key) {
        return q.getOrDefault(key, List.of());
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- images ----

    private void collectColours(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectColours(x);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("color")) {
            for (String key : new String[]{"path", "path_sd", "path_fhd"}) {
                if (o.has(key)) colours.put(o.get(key).getAsString(), o.get("color").getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> child : o.entrySet()) collectColours(child.getValue());
    }

    /** A 90x160 PNG of one solid colour ("#RRGGBB"). */
    static byte[] png(String colour) throws IOException {
        int w = 90, h = 160, rgb = Integer.parseInt(colour.substring(1), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
