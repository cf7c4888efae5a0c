// A small replacement of the site's server, written for this project's tests and start (not part of the app).
// It serves HTTPS on port 443 of the address stubs/hosts gives the site's name (127.0.0.1), and computes every answer from the request and from the data file
// stubs/server/data.json (path relative to the project base dir), read at start: the XML API (XmlApi), the
// JSON API, the login, the collection changes and placeholder pictures under /images/.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SiteServer {
    static final String HOST = "https://www.boardgamegeek.com";
    /** Set once a server of this JVM listens, so a copy of this class in another class loader does not start twice. */
    private static final String RUNNING = "stubs.server.running";
    private static final String[] STATUS = {"own", "prevowned", "fortrade", "want", "wanttoplay", "wanttobuy", "wishlist", "preordered"};
    private static final DateTimeFormatter DATA_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter RFC_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

    private static final Object LOCK = new Object();
    private static HttpsServer server;
    private static ExecutorService pool;
    /** The data file's tree; user collections change with the requests (in memory only). */
    static JsonObject data;

    private SiteServer() {}

    /** Starts the server once; later calls do nothing. Key store: target/stub-server.p12 (stubs/server/make-keystore.sh). */
    public static synchronized void start() throws Exception {
        if (server != null || "true".equals(System.getProperty(RUNNING))) return;
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stub.server.data", "stubs/server/data.json")))) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stub.server.keystore", "target/stub-server.p12")))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE"); // the JDK's own TLS, whatever providers the tests add
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("www.boardgamegeek.com"), 443), 50);
        } catch (BindException e) {
            throw new BindException("port 443 of the hosts file's address is taken (another server running?): " + e.getMessage());
        }
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.createContext("/", SiteServer::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        // Started from a daemon thread, so the server's own threads are daemons too and never keep the JVM alive.
        Thread starter = new Thread(s::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = s;
        System.setProperty(RUNNING, "true");
    }

    /** Stops the server; the next start() reads the data file again. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        System.clearProperty(RUNNING);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            synchronized (LOCK) {
                if (method.equals("POST")) {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    switch (path) {
                        case "/login/api/v1": login(ex, body); return;
                        case "/api/collectionitems": saveItem(ex, body); return;
                        case "/geekcollection.php": deleteItem(ex, q, body); return;
                        default: send(ex, 404, "text/plain", "Not found");
                    }
                    return;
                }
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    send(ex, 405, "text/plain", "Method not allowed");
                    return;
                }
                String xml = null;
                switch (path) {
                    case "/xmlapi2/hot": xml = XmlApi.hot(q); break;
                    case "/xmlapi2/thing": xml = XmlApi.thing(q); break;
                    case "/xmlapi2/forumlist": xml = XmlApi.forumList(q); break;
                    case "/xmlapi2/forum": xml = XmlApi.forum(q); break;
                    case "/xmlapi2/thread": xml = XmlApi.thread(q); break;
                    case "/xmlapi2/search": xml = XmlApi.search(q); break;
                    case "/xmlapi2/collection": xml = XmlApi.collection(q); break;
                    case "/api/geekitem/linkeditems": send(ex, 200, "application/json", linkedItems(q).toString()); return;
                    case "/api/blogs/posts": send(ex, 200, "application/json", blogs(q).toString()); return;
                    case "/api/files": send(ex, 200, "application/json", files(q).toString()); return;
                    default:
                }
                if (path.startsWith("/xmlapi/geeklist/")) xml = XmlApi.geeklist(path.substring("/xmlapi/geeklist/".length()));
                if (xml != null) {
                    send(ex, xml.contains("<errors>") && !path.endsWith("/collection") ? 404 : 200, "text/xml", xml);
                } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                    sendBytes(ex, 200, "image/png", placeholderPng(path));
                } else {
                    send(ex, 404, "text/plain", "Not found");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error: " + e);
        } finally {
            ex.close();
        }
    }

    // ---- login and collection changes

    private static void login(HttpExchange ex, String body) throws IOException {
        JsonObject cred;
        try {
            cred = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("credentials");
        } catch (RuntimeException e) {
            cred = null;
        }
        if (cred == null || !cred.has("username") || !cred.has("password")) {
            send(ex, 400, "application/json", "{\"errors\":{\"message\":\"Missing credentials\"}}");
            return;
        }
        JsonObject user = user(cred.get("username").getAsString());
        if (user == null || !s(user, "password").equals(cred.get("password").getAsString())) {
            send(ex, 401, "application/json", "{\"errors\":{\"message\":\"Invalid username or password\"}}");
            return;
        }
        String attrs = "; Domain=boardgamegeek.com; Path=/; Max-Age=2592000; Secure";
        ex.getResponseHeaders().add("Set-Cookie", "bggusername=" + s(user, "username") + attrs);
        ex.getResponseHeaders().add("Set-Cookie", "bggpassword=" + token(user) + attrs + "; HttpOnly");
        ex.getResponseHeaders().add("Set-Cookie", "SessionID=" + token(user).substring(0, 16) + attrs + "; HttpOnly");
        ex.sendResponseHeaders(204, -1);
    }

    /** The user whose login cookies the request carries, or null. */
    private static JsonObject loggedIn(HttpExchange ex) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        JsonObject user = user(cookies.getOrDefault("bggusername", ""));
        return user != null && token(user).equals(cookies.get("bggpassword")) ? user : null;
    }

    /** Adds an item to the logged-in user's collection, or changes the status of the item with the given collid. */
    private static void saveItem(HttpExchange ex, String body) throws IOException {
        JsonObject user = loggedIn(ex);
        if (user == null) {
            send(ex, 401, "application/json", "{\"errors\":{\"message\":\"You must be logged in to change a collection\"}}");
            return;
        }
        JsonObject item;
        JsonObject game;
        try {
            item = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("item");
            game = game(item.get("objectid").getAsString());
        } catch (RuntimeException e) {
            item = null;
            game = null;
        }
        if (game == null) {
            send(ex, 400, "application/json", "{\"errors\":{\"message\":\"Invalid item\"}}");
            return;
        }
        JsonObject entry = null;
        int collid = item.has("collid") && !item.get("collid").isJsonNull() ? item.get("collid").getAsInt() : 0;
        for (JsonObject e : objs(arr(user, "collection"))) if (collid != 0 && i(e, "collid") == collid) entry = e;
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("collid", nextCollid());
            entry.addProperty("objectid", i(game, "id"));
            entry.addProperty("rating", "N/A");
            entry.addProperty("numplays", 0);
            user.getAsJsonArray("collection").add(entry);
        }
        JsonObject status = item.has("status") && item.get("status").isJsonObject() ? item.getAsJsonObject("status") : new JsonObject();
        for (String k : STATUS) {
            if (status.has(k)) entry.addProperty(k, status.get(k).getAsBoolean() ? 1 : 0);
        }
        if (item.has("rating") && !item.get("rating").isJsonNull()) entry.add("rating", item.get("rating"));
        entry.addProperty("lastmodified", LocalDateTime.now(ZoneOffset.UTC).format(DATA_DATE));
        JsonObject answer = new JsonObject();
        JsonObject saved = entry.deepCopy();
        saved.addProperty("objecttype", "thing");
        saved.addProperty("objectname", s(game, "name"));
        answer.add("item", saved);
        answer.addProperty("message", s(game, "name") + " saved");
        send(ex, 200, "application/json", answer.toString());
    }

    /** geekcollection.php?action=delete: removes the logged-in user's items of the objectid (or collid) in the form body. */
    private static void deleteItem(HttpExchange ex, Map<String, String> q, String body) throws IOException {
        Map<String, String> f = form(body);
        f.putAll(q);
        if (!"delete".equals(f.get("action"))) {
            send(ex, 400, "text/plain", "Unknown action");
            return;
        }
        JsonObject user = loggedIn(ex);
        if (user == null) {
            send(ex, 401, "text/plain", "You must be logged in to change a collection");
            return;
        }
        JsonArray coll = user.getAsJsonArray("collection");
        int before = coll.size();
        for (int n = coll.size() - 1; n >= 0; n--) {
            JsonObject e = coll.get(n).getAsJsonObject();
            if (s(e, "objectid").equals(f.get("objectid")) || s(e, "collid").equals(f.get("collid"))) coll.remove(n);
        }
        int removed = before - coll.size();
        send(ex, removed > 0 ? 200 : 404, "text/plain", removed > 0 ? "Deleted " + removed + " item(s)" : "Item not in collection");
    }

    private static int nextCollid() {
        int max = 0;
        for (JsonObject u : objs(arr(data, "users"))) for (JsonObject e : objs(arr(u, "collection"))) max = Math.max(max, i(e, "collid"));
        return max + 1;
    }

    private static String token(JsonObject user) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((s(user, "username").toLowerCase(Locale.ROOT) + ":" + s(user, "password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int n = 0; n < 16; n++) sb.append(String.format("%02x", d[n]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON API

    /** linkdata_index=weblink (reviews, with categoryfilter and languagefilter) or boardgamepodcastepisode (episodes). */
    private static JsonObject linkedItems(Map<String, String> q) {
        JsonObject game = game(q.get("objectid"));
        List<JsonObject> out = new ArrayList<>();
        String index = q.getOrDefault("linkdata_index", "");
        if (game != null && index.equals("weblink")) {
            for (JsonObject w : objs(arr(game, "weblinks"))) {
                if (!q.getOrDefault("categoryfilter", s(w, "category")).equals(s(w, "category"))) continue;
                if (!q.getOrDefault("languagefilter", s(w, "language")).equals(s(w, "language"))) continue;
                JsonObject o = link(w, "weblink", game);
                o.addProperty("url", HOST + "/weblink/" + s(w, "id"));
                o.addProperty("href", "/weblink/" + s(w, "id"));
                o.addProperty("rep_imageid", "0");
                JsonObject lang = new JsonObject();
                lang.addProperty("languageid", s(w, "language"));
                lang.addProperty("name", s(data.getAsJsonObject("languages"), s(w, "language")));
                lang.addProperty("itemstate", "approved");
                JsonObject cat = new JsonObject();
                cat.addProperty("name", s(data.getAsJsonObject("linkcategories"), s(w, "category")));
                cat.addProperty("itemstate", "approved");
                JsonObject links = new JsonObject();
                links.add("languages", one(lang));
                links.add("category", one(cat));
                o.add("links", links);
                out.add(o);
            }
        } else if (game != null && index.equals("boardgamepodcastepisode")) {
            for (JsonObject p : objs(arr(game, "podcasts"))) {
                JsonObject o = link(p, "boardgamepodcastepisode", game);
                o.addProperty("episode_postdate", s(p, "postdate"));
                o.addProperty("enclosure_link", HOST + "/podcasts/episode" + s(p, "id") + ".mp3");
                o.addProperty("href", "/podcastepisode/" + s(p, "id"));
                JsonObject podcast = new JsonObject();
                podcast.addProperty("name", s(p, "podcast"));
                JsonObject links = new JsonObject();
                links.add("podcast", one(podcast));
                o.add("links", links);
                out.add(o);
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "postdate")).reversed());
        }
        return page(out, "items", q);
    }

    private static JsonObject link(JsonObject src, String type, JsonObject game) {
        JsonObject o = new JsonObject();
        o.addProperty("linkid", s(src, "id"));
        o.addProperty("name", s(src, "name"));
        o.addProperty("postdate", s(src, "postdate"));
        o.addProperty("linktype", type);
        o.addProperty("subtype", type);
        o.addProperty("objecttype", "thing");
        o.addProperty("objectid", s(game, "id"));
        o.addProperty("itemstate", "approved");
        return o;
    }

    private static JsonObject blogs(Map<String, String> q) {
        JsonObject game = game(q.get("objectid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : objs(arr(game, "blogs"))) {
            JsonObject o = new JsonObject();
            o.addProperty("postid", s(b, "postid"));
            o.addProperty("title", s(b, "title"));
            o.addProperty("numpositive", s(b, "numpositive"));
            o.addProperty("publishdate", s(b, "publishdate"));
            o.addProperty("blogger", s(b, "blogger"));
            o.addProperty("blog", "<a href=\"/blogpost/" + s(b, "postid") + "\">" + s(b, "blog") + "</a>");
            o.add("user", person(s(b, "blogger")));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> "hot".equals(q.get("sort")) ? String.format("%09d", i(o, "numpositive")) : s(o, "publishdate")).reversed());
        return page(out, "posts", q);
    }

    private static JsonObject files(Map<String, String> q) {
        JsonObject game = game(q.get("objectid"));
        String language = q.getOrDefault("languageid", "0");
        List<JsonObject> out = new ArrayList<>();
        JsonArray languages = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject f : objs(arr(game, "files"))) {
            String lid = s(f, "language");
            String lname = s(data.getAsJsonObject("languages"), lid);
            if (!seen.contains(lid)) {
                seen.add(lid);
                JsonObject l = new JsonObject();
                l.addProperty("languageid", lid);
                l.addProperty("name", lname);
                languages.add(l);
            }
            if (!language.equals("0") && !language.equals(lid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("fileid", s(f, "id"));
            o.addProperty("title", s(f, "title"));
            JsonObject description = new JsonObject();
            description.addProperty("rendered", s(f, "description"));
            o.add("description", description);
            o.add("user", person(s(f, "username")));
            o.addProperty("postdate", s(f, "postdate"));
            o.addProperty("languageid", lid);
            o.addProperty("language", lname);
            o.addProperty("numpositive", s(f, "numpositive"));
            o.addProperty("numcomments", s(f, "numcomments"));
            o.addProperty("href", "/filepage/" + s(f, "id"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> String.format("%09d", i(o, "numpositive"))).reversed());
        JsonObject answer = page(out, "files", q);
        answer.getAsJsonObject("config").add("languages", languages);
        return answer;
    }

    /** {"<key>": the page (pageid, showcount) of the list, "config": {"numitems", "endpage"}}. */
    private static JsonObject page(List<JsonObject> all, String key, Map<String, String> q) {
        int size = Math.max(1, num(q.get("showcount"), 25));
        int pageId = Math.max(1, num(q.get("pageid"), 1));
        JsonArray items = new JsonArray();
        for (int n = (pageId - 1) * size; n < Math.min(all.size(), pageId * size); n++) items.add(all.get(n));
        JsonObject config = new JsonObject();
        config.addProperty("numitems", all.size());
        config.addProperty("endpage", Math.max(1, (all.size() + size - 1) / size));
        JsonObject answer = new JsonObject();
        answer.add(key, items);
        answer.add("config", config);
        return answer;
    }

    private static JsonObject person(String username) {
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("avatarurl_md", HOST + "/images/avatar_" + username + ".png");
        return u;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // ---- pictures

    /** A plain square of one colour, the colour taken from the path so that pictures tell apart. */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- data and HTTP helpers

    static JsonObject game(String id) {
        for (JsonObject g : objs(arr(data, "games"))) if (s(g, "id").equals(id == null ? "" : id.trim())) return g;
        return null;
    }

    static JsonObject user(String name) {
        for (JsonObject u : objs(arr(data, "users"))) if (s(u, "username").equalsIgnoreCase(name)) return u;
        return null;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    static int num(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** A data file date as "EEE, dd MMM yyyy HH:mm:ss +0000". */
    static String rfcDate(String d) {
        return LocalDateTime.parse(d, DATA_DATE).atOffset(ZoneOffset.UTC).format(RFC_DATE);
    }

    /** A data file date as ISO 8601 with offset. */
    static String isoDate(String d) {
        return LocalDateTime.parse(d, DATA_DATE).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).atOffset(ZoneOffset.UTC).format(RFC_DATE);
    }

    /** Decodes "a=1&b=2" (a key without "=" gets ""). */
    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
    }
}
