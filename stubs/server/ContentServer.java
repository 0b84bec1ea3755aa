/*
 * STAND-IN for the app's content server (the real one can't be had here).
 *
 * It answers every endpoint of com.google.android.ads.support.ApiService under /api/, from ONE
 * data file, content.json beside this file, and serves the files the app downloads or shows from
 * files/ beside it. Answers are built from the request (app, menu, section and story uuids, search
 * text, page offset, property name); an unknown uuid gets an empty list. In content.json every
 * "${BASE}" inside a string is replaced by this server's own base URL (http://<Host>/api).
 *
 * Run (JDK only, no build step):   java stubs/server/ContentServer.java <port> [path/to/content.json]
 * Point the app at it with the PREFKEY_BASE_DOMAIN preference = http://127.0.0.1:<port>
 * (NetworkModule.getBaseUrl() appends "/api/").
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

public class ContentServer {

    /** Items in one page of a static-data list (StaticDataListFragment counts pages of 20). */
    static final int STATIC_DATA_PAGE_SIZE = 20;

    final Map<String, Object> data;
    final Path filesDir;
    final Map<String, BiFunction<Request, String, Object>> envelopeRoutes = new LinkedHashMap<>();

    ContentServer(Map<String, Object> data, Path filesDir) {
        this.data = data;
        this.filesDir = filesDir;
        // POST <path> with a JSON body; each answers {"status":"success","data":{"data":...}}.
        envelopeRoutes.put("app/details", (r, uuid) -> uuid.equals(str(map("app").get("a"))) ? map("app") : null);
        envelopeRoutes.put("app/links/promoted", (r, uuid) -> forApp(uuid, list("promotedAppLinks")));
        envelopeRoutes.put("app/links/similar", (r, uuid) -> forApp(uuid, list("similarAppLinks")));
        envelopeRoutes.put("app/links/social", (r, uuid) -> forApp(uuid, where(list("socialMediaLinks"), "b", uuid)));
        envelopeRoutes.put("app/links/all", (r, uuid) -> forApp(uuid, list("allAppLinks")));
        envelopeRoutes.put("app/timestamps", (r, uuid) -> uuid.equals(str(map("app").get("a"))) ? timestamps(uuid) : null);
        envelopeRoutes.put("app/menus", (r, uuid) -> where(list("menus"), "b", uuid));
        envelopeRoutes.put("menu/sections", (r, uuid) -> where(list("sections"), "e", uuid));
        envelopeRoutes.put("section/html-templates", (r, uuid) -> where(list("htmlTemplatePages"), "d", uuid));
        envelopeRoutes.put("section/media-files", (r, uuid) -> where(list("mediaFiles"), "b", uuid));
        envelopeRoutes.put("section/contacts", (r, uuid) -> where(list("contacts"), "j", uuid));
        envelopeRoutes.put("section/stories", (r, uuid) -> where(list("stories"), "e", uuid));
        envelopeRoutes.put("section/quotes", (r, uuid) -> where(list("quotes"), "c", uuid));
        envelopeRoutes.put("section/web-urls", (r, uuid) -> where(list("webUrls"), "g", uuid));
        envelopeRoutes.put("story/content", (r, uuid) -> storyContent(uuid));
        envelopeRoutes.put("photo-editor/resource-files", (r, uuid) -> resources(r, list("perFiles")));
        envelopeRoutes.put("photo-editor/resource-sets", (r, uuid) -> resources(r, list("perSets")));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/ContentServer.java <port> [content.json]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataFile = args.length > 1 ? Paths.get(args[1])
                : Files.exists(Paths.get("stubs/server/content.json")) ? Paths.get("stubs/server/content.json")
                : Paths.get("content.json");
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(dataFile)).parse();
        Path filesDir = dataFile.toAbsolutePath().getParent().resolve("files");
        ContentServer content = new ContentServer(data, filesDir);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", content::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("Content server stand-in on http://127.0.0.1:" + port + "/api/ (data " + dataFile + ")");
    }

    // ---------------------------------------------------------------- dispatch

    static final class Request {
        final String method;
        final String path;               // below /api/, no leading slash
        final Map<String, String> query;
        final Map<String, Object> body;  // the JSON body of a POST, else the query parameters

        Request(String method, String path, Map<String, String> query, Map<String, Object> body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] bodyBytes = readAll(ex.getRequestBody());
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI()
                    + (bodyBytes.length > 0 ? " " + new String(bodyBytes, StandardCharsets.UTF_8) : ""));
            if (!rawPath.startsWith("/api/")) {
                sendJson(ex, 404, error("not found: " + rawPath));
                return;
            }
            String path = decode(rawPath.substring("/api/".length()));
            Map<String, Object> body = new LinkedHashMap<>(query);
            if (bodyBytes.length > 0) {
                Object parsed = new Json(new String(bodyBytes, StandardCharsets.UTF_8)).parse();
                if (parsed instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) parsed;
                    body.putAll(m);
                }
            }
            Request r = new Request(ex.getRequestMethod(), path, query, body);
            String base = "http://" + hostOf(ex) + "/api";

            BiFunction<Request, String, Object> route = envelopeRoutes.get(path);
            if (route != null) {
                String uuid = str(body.containsKey("uuid") ? body.get("uuid") : body.get("sectionUuid"));
                Object payload = route.apply(r, uuid == null ? "" : uuid);
                Map<String, Object> inner = new LinkedHashMap<>();
                inner.put("data", payload);
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("status", payload != null ? "success" : "not found");
                envelope.put("data", inner);
                sendJson(ex, 200, withBase(envelope, base));
                return;
            }
            if (path.startsWith("static-data/details/")) {
                Object item = first(where(list("staticData"), "id", path.substring("static-data/details/".length())));
                if (item == null) {
                    sendJson(ex, 404, error("no static data " + path));
                } else {
                    sendJson(ex, 200, withBase(item, base));
                }
            } else if (path.startsWith("static-data/")) {
                sendJson(ex, 200, withBase(staticDataPage(path.substring("static-data/".length()),
                        query.getOrDefault("q", ""), query.getOrDefault("page", "0")), base));
            } else if (path.startsWith("prop/")) {
                Object values = map("props").get(path.substring("prop/".length()));
                sendJson(ex, 200, withBase(values != null ? values : Collections.emptyList(), base));
            } else if (path.equals("tzapps/config")) {
                sendJson(ex, 200, withBase(map("tzAppsConfig"), base));
            } else if (path.startsWith("file/")) {
                Object media = first(where(list("mediaFiles"), "a", path.substring("file/".length())));
                String url = media == null ? null : str(((Map<?, ?>) media).get("c"));
                sendFile(ex, url == null ? null : url.substring(url.lastIndexOf('/') + 1));
            } else if (path.startsWith("files/") || path.startsWith("images/")) {
                sendFile(ex, path.substring(path.indexOf('/') + 1));
            } else {
                sendJson(ex, 404, error("no endpoint " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- answers

    Object forApp(String appUuid, List<Object> items) {
        return appUuid.equals(str(map("app").get("a"))) ? items : new ArrayList<>();
    }

    /** AppTimestamp: the stored times, one content flag per section, the app's config properties. */
    Object timestamps(String appUuid) {
        Map<String, Object> times = map("timestamps");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("a", appUuid);
        t.put("b", times.get("app"));
        t.put("c", false);
        t.put("d", times.get("menu"));
        t.put("e", false);
        t.put("f", times.get("section"));
        t.put("g", false);
        List<Object> flags = new ArrayList<>();
        for (Object section : list("sections")) {
            Map<String, Object> flag = new LinkedHashMap<>();
            flag.put("a", ((Map<?, ?>) section).get("a"));
            flag.put("b", times.get("contents"));
            flag.put("c", false);
            flags.add(flag);
        }
        t.put("h", flags);
        t.put("i", map("appConfProperty").getOrDefault("b", true));
        t.put("j", map("appConfProperty"));
        return t;
    }

    Object storyContent(String storyUuid) {
        Object content = map("storyContents").get(storyUuid);
        if (content == null) {
            return null;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("uuid", storyUuid);
        c.put("content", content);
        return c;
    }

    /** Resource files or sets whose title is the asked type name and whose type is the sub-category. */
    Object resources(Request r, List<Object> all) {
        if (!String.valueOf(r.body.get("appUuid")).equals(str(map("app").get("a")))) {
            return new ArrayList<>();
        }
        String typeName = str(r.body.get("type"));
        String subCategory = numberText(r.body.get("subCategoryId"));
        List<Object> out = new ArrayList<>();
        for (Object o : all) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (typeName != null && !typeName.equals(str(m.get("c")))) {
                continue;
            }
            if (subCategory != null && !subCategory.equals(numberText(m.get("d")))) {
                continue;
            }
            out.add(o);
        }
        return out;
    }

    /** StaticDataList: the page from item offset {@code page} of the section's items matching q. */
    Object staticDataPage(String sectionUuid, String q, String page) {
        String needle = q.toLowerCase(Locale.ROOT);
        List<Object> matching = new ArrayList<>();
        for (Object o : where(list("staticData"), "sectionId", sectionUuid)) {
            Map<?, ?> m = (Map<?, ?>) o;
            String text = (str(m.get("title")) + " " + str(m.get("description"))).toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || text.contains(needle)) {
                matching.add(o);
            }
        }
        int offset;
        try {
            offset = Math.max(0, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            offset = 0;
        }
        int from = Math.min(offset, matching.size());
        int to = Math.min(from + STATIC_DATA_PAGE_SIZE, matching.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", new ArrayList<>(matching.subList(from, to)));
        result.put("totalPages", (matching.size() + STATIC_DATA_PAGE_SIZE - 1) / STATIC_DATA_PAGE_SIZE);
        return result;
    }

    // ---------------------------------------------------------------- data helpers

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        Object o = data.get(key);
        return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object o = data.get(key);
        return o instanceof List ? (List<Object>) o : Collections.emptyList();
    }

    static List<Object> where(List<Object> items, String key, String value) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof Map && value.equals(str(((Map<?, ?>) o).get(key)))) {
                out.add(o);
            }
        }
        return out;
    }

    static Object first(List<Object> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    static String numberText(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    /** A copy of o with "${BASE}" in every string replaced by base. */
    static Object withBase(Object o, String base) {
        if (o instanceof String) {
            return ((String) o).replace("${BASE}", base);
        }
        if (o instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                copy.put(String.valueOf(e.getKey()), withBase(e.getValue(), base));
            }
            return copy;
        }
        if (o instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) o) {
                copy.add(withBase(item, base));
            }
            return copy;
        }
        return o;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "error");
        m.put("message", message);
        return m;
    }

    // ---------------------------------------------------------------- HTTP helpers

    static String hostOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return host;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.put(k, v);
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    void sendFile(HttpExchange ex, String name) throws IOException {
        Path file = name == null || !name.matches("[A-Za-z0-9._-]+") ? null : filesDir.resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            sendJson(ex, 404, error("no file " + name));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- JSON (no library on the JDK)

    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object parse() {
            Object v = value();
            ws();
            if (i != s.length()) {
                throw new IllegalArgumentException("trailing JSON at " + i);
            }
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end of JSON");
            char c = s.charAt(i);
            if (c == '{') return object();
            if (c == '[') return array();
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            return number();
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            ws();
            if (s.charAt(i) == '}') { i++; return m; }
            while (true) {
                ws();
                String k = string();
                ws();
                expect(':');
                m.put(k, value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect('}');
                return m;
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<>();
            i++;
            ws();
            if (s.charAt(i) == ']') { i++; return l; }
            while (true) {
                l.add(value());
                ws();
                if (s.charAt(i) == ',') { i++; continue; }
                expect(']');
                return l;
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON value at " + start);
            if (n.contains(".") || n.contains("e") || n.contains("E")) return Double.parseDouble(n);
            return Long.parseLong(n);
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + i);
            }
            i++;
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                            else b.append(c);
                    }
                }
                b.append('"');
            } else if (o instanceof Map) {
                b.append('{');
                boolean firstEntry = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!firstEntry) b.append(',');
                    firstEntry = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                boolean firstItem = true;
                for (Object item : (List<?>) o) {
                    if (!firstItem) b.append(',');
                    firstItem = false;
                    write(item, b);
                }
                b.append(']');
            } else {
                b.append(o);
            }
        }
    }
}
