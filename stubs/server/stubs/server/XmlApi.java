// Part of the small replacement of the site's server, written for this project's tests and start (not part of
// the app): the XML answers of /xmlapi2/... and /xmlapi/geeklist/..., each computed from the request's
// parameters and the data file that SiteServer read.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.SiteServer.HOST;
import static stubs.server.SiteServer.arr;
import static stubs.server.SiteServer.data;
import static stubs.server.SiteServer.game;
import static stubs.server.SiteServer.i;
import static stubs.server.SiteServer.isoDate;
import static stubs.server.SiteServer.num;
import static stubs.server.SiteServer.objs;
import static stubs.server.SiteServer.rfcDate;
import static stubs.server.SiteServer.s;

/**
 * Builds the XML answers of the site's item, hot-list, forum, thread, search, collection and
 * geeklist queries from the JSON data that SiteServer loaded, reading request parameters from the
 * query map. Each public entry point starts an Xml writer with the XML header, walks the matching
 * games, forums, threads or collection entries, and closes the root element; lookups that find
 * nothing return an errors document instead. Search and collection write their items into a second
 * writer first, so the total count can go on the root element, then copy that body in without its
 * header. Polls, videos, comments, listings and statistics are added to an item only when their
 * flag is present and not "0".
 */
final class XmlApi {
    private static final String[] LEVELS = {"No necessary in-game text", "Some necessary text", "Moderate in-game text",
            "Extensive use of text", "Unplayable in another language"};
    private static final String[] VOTES = {"Best", "Recommended", "Not Recommended"};

    private XmlApi() {}

    /** hot?type=boardgame (the app writes "hot?boardgame"; boardgame is also the default): games with a hot place, ranked. */
    static String hot(Map<String, String> q) {
        String type = q.getOrDefault("type", "boardgame");
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject g : games()) if (g.has("hot") && s(g, "type").startsWith(type)) hot.add(g);
        hot.sort(Comparator.comparingInt(g -> i(g, "hot")));
        Xml x = new Xml().open("items", "termsofuse", terms());
        for (int n = 0; n < hot.size(); n++) {
            JsonObject g = hot.get(n);
            x.open("item", "id", s(g, "id"), "rank", n + 1).value("thumbnail", image(g, true)).value("name", s(g, "name"))
                    .value("yearpublished", s(g, "yearpublished")).close("item");
        }
        return x.close("items").toString();
    }

    /** thing?id=a,b&type=t1,t2&stats&videos&marketplace&comments&page&pagesize: only ids of an asked type (none asked: any). */
    static String thing(Map<String, String> q) {
        List<String> types = list(q.get("type"));
        Xml x = new Xml().open("items", "termsofuse", terms());
        for (String id : list(q.get("id"))) {
            JsonObject g = game(id);
            if (g == null || !types.isEmpty() && !types.contains(s(g, "type"))) continue;
            x.open("item", "type", s(g, "type"), "id", s(g, "id"));
            x.text("thumbnail", image(g, true)).text("image", image(g, false));
            x.leaf("name", "type", "primary", "sortindex", 1, "value", s(g, "name"));
            for (JsonElement alt : arr(g, "alternate")) x.leaf("name", "type", "alternate", "sortindex", 1, "value", alt.getAsString());
            x.text("description", s(g, "description"));
            for (String k : new String[]{"yearpublished", "minplayers", "maxplayers"}) x.value(k, s(g, k));
            numPlayersPoll(x, g.getAsJsonObject("numplayers"));
            x.value("playingtime", s(g, "maxplaytime")).value("minplaytime", s(g, "minplaytime"))
                    .value("maxplaytime", s(g, "maxplaytime")).value("minage", s(g, "minage"));
            languagePoll(x, arr(g, "language"));
            for (JsonObject l : objs(arr(g, "links"))) x.leaf("link", "type", s(l, "type"), "id", s(l, "id"), "value", s(l, "value"));
            for (JsonObject other : games()) {
                if (arr(other, "expands").contains(g.get("id"))) {
                    x.leaf("link", "type", "boardgameexpansion", "id", s(other, "id"), "value", s(other, "name"));
                }
                if (arr(g, "expands").contains(other.get("id"))) {
                    x.leaf("link", "type", "boardgameexpansion", "id", s(other, "id"), "value", s(other, "name"), "inbound", "true");
                }
            }
            if (flag(q, "videos")) videos(x, arr(g, "videos"));
            if (flag(q, "comments")) comments(x, arr(g, "comments"), q);
            if (flag(q, "marketplace") && arr(g, "listings").size() > 0) listings(x, arr(g, "listings"));
            if (flag(q, "stats")) statistics(x, g);
            x.close("item");
        }
        return x.close("items").toString();
    }

    private static void numPlayersPoll(Xml x, JsonObject poll) {
        if (poll == null) return;
        int total = 0;
        for (String k : poll.keySet()) {
            int sum = 0;
            for (JsonElement v : poll.getAsJsonArray(k)) sum += v.getAsInt();
            total = Math.max(total, sum);
        }
        x.open("poll", "name", "suggested_numplayers", "title", "User Suggested Number of Players", "totalvotes", total);
        for (String k : poll.keySet()) {
            x.open("results", "numplayers", k);
            for (int n = 0; n < VOTES.length; n++) x.leaf("result", "value", VOTES[n], "numvotes", poll.getAsJsonArray(k).get(n).getAsInt());
            x.close("results");
        }
        x.close("poll");
    }

    private static void languagePoll(Xml x, JsonArray votes) {
        if (votes.size() == 0) return;
        int total = 0;
        for (JsonElement v : votes) total += v.getAsInt();
        x.open("poll", "name", "language_dependence", "title", "Language Dependence", "totalvotes", total).open("results");
        for (int n = 0; n < LEVELS.length; n++) x.leaf("result", "level", n + 1, "value", LEVELS[n], "numvotes", votes.get(n).getAsInt());
        x.close("results").close("poll");
    }

    private static void videos(Xml x, JsonArray videos) {
        x.open("videos", "total", videos.size());
        for (JsonObject v : objs(videos)) {
            x.leaf("video", "id", s(v, "id"), "title", s(v, "title"), "category", s(v, "category"), "language", s(v, "language"),
                    "link", "https://www.youtube.com/watch?v=" + s(v, "youtube"), "username", s(v, "username"),
                    "userid", Math.abs(s(v, "username").hashCode() % 1000000), "postdate", isoDate(s(v, "postdate")));
        }
        x.close("videos");
    }

    /** The page of the comments (page from 1, pagesize 10..100, default 100). */
    private static void comments(Xml x, JsonArray all, Map<String, String> q) {
        int page = Math.max(1, num(q.get("page"), 1));
        int size = Math.min(100, Math.max(10, num(q.get("pagesize"), 100)));
        x.open("comments", "page", page, "totalitems", all.size());
        for (int n = (page - 1) * size; n < Math.min(all.size(), page * size); n++) {
            JsonObject c = all.get(n).getAsJsonObject();
            x.leaf("comment", "username", s(c, "username"), "rating", s(c, "rating"), "value", s(c, "value"));
        }
        x.close("comments");
    }

    private static void listings(Xml x, JsonArray listings) {
        x.open("marketplacelistings");
        for (JsonObject l : objs(listings)) {
            x.open("listing").value("listdate", rfcDate(s(l, "date"))).leaf("price", "currency", s(l, "currency"), "value", s(l, "price"))
                    .value("condition", s(l, "condition")).value("notes", s(l, "notes"))
                    .leaf("link", "href", HOST + "/market/product/" + s(l, "id"), "title", "marketplace listing").close("listing");
        }
        x.close("marketplacelistings");
    }

    private static void statistics(Xml x, JsonObject g) {
        JsonObject st = g.getAsJsonObject("stats");
        x.open("statistics", "page", 1).open("ratings");
        for (String k : new String[]{"usersrated", "average", "bayesaverage"}) x.value(k, s(st, k));
        x.open("ranks");
        JsonArray ranks = arr(g, "ranks");
        if (ranks.size() == 0) x.leaf("rank", "type", "subtype", "id", 1, "name", "boardgame", "friendlyname", "Board Game Rank",
                "value", "Not Ranked", "bayesaverage", "Not Ranked");
        for (JsonObject r : objs(ranks)) {
            JsonObject family = data.getAsJsonObject("rankfamilies").getAsJsonObject(s(r, "name"));
            x.leaf("rank", "type", s(r, "name").equals("boardgame") ? "subtype" : "family", "id", s(family, "id"), "name", s(r, "name"),
                    "friendlyname", s(family, "friendlyname"), "value", s(r, "value"), "bayesaverage", s(r, "bayesaverage"));
        }
        x.close("ranks").value("stddev", s(st, "stddev")).value("median", 0);
        for (String k : new String[]{"owned", "trading", "wanting", "wishing"}) x.value(k, s(st, k));
        x.value("numcomments", arr(g, "comments").size()).value("numweights", s(st, "numweights")).value("averageweight", s(st, "averageweight"));
        x.close("ratings").close("statistics");
    }

    /** forumlist?id=&type=thing: the game's forums with counts and last post dates. */
    static String forumList(Map<String, String> q) {
        JsonObject g = "thing".equals(q.getOrDefault("type", "thing")) ? game(q.get("id")) : null;
        if (g == null) return error("Invalid id or type");
        Xml x = new Xml().open("forums", "type", "thing", "id", s(g, "id"), "termsofuse", terms());
        for (JsonObject f : objs(arr(g, "forums"))) forumTag(x.sb.append('<'), f).append("/>");
        return x.close("forums").toString();
    }

    /** forum?id=&page=: the forum's threads, newest post first, 50 a page. */
    static String forum(Map<String, String> q) {
        JsonObject f = find("forums", q.get("id"), null);
        if (f == null) return error("Invalid forum id");
        List<JsonObject> threads = objs(arr(f, "threads"));
        threads.sort(Comparator.comparing((JsonObject t) -> lastPost(t)).reversed());
        Xml x = new Xml();
        forumTag(x.sb.append('<'), f).append('>');
        int page = Math.max(1, num(q.get("page"), 1));
        if (threads.size() > (page - 1) * 50) {
            x.open("threads");
            for (JsonObject t : threads.subList((page - 1) * 50, Math.min(threads.size(), page * 50))) {
                List<JsonObject> a = objs(arr(t, "articles"));
                x.leaf("thread", "id", s(t, "id"), "subject", s(t, "subject"), "author", s(a.get(0), "username"), "numarticles", a.size(),
                        "postdate", rfcDate(s(a.get(0), "postdate")), "lastpostdate", rfcDate(lastPost(t)));
            }
            x.close("threads");
        }
        return x.close("forum").toString();
    }

    private static StringBuilder forumTag(StringBuilder sb, JsonObject f) {
        int posts = 0;
        String last = "1970-01-01 00:00:00";
        for (JsonObject t : objs(arr(f, "threads"))) {
            posts += arr(t, "articles").size();
            if (lastPost(t).compareTo(last) > 0) last = lastPost(t);
        }
        Xml.attrs(sb.append("forum"), "id", s(f, "id"), "title", s(f, "title"), "noposting", 0,
                "description", s(f, "description"), "numthreads", arr(f, "threads").size(), "numposts", posts,
                "lastpostdate", rfcDate(last), "termsofuse", terms());
        return sb;
    }

    private static String lastPost(JsonObject thread) {
        JsonArray a = arr(thread, "articles");
        return s(a.get(a.size() - 1).getAsJsonObject(), "postdate");
    }

    /** thread?id=&count=: the thread's first count articles (all without count). */
    static String thread(Map<String, String> q) {
        JsonObject t = null;
        for (JsonObject g : games()) for (JsonObject f : objs(arr(g, "forums"))) if (t == null) t = find("threads", q.get("id"), f);
        if (t == null) return error("Invalid thread id");
        List<JsonObject> articles = objs(arr(t, "articles"));
        int count = Math.max(1, num(q.get("count"), articles.size()));
        String link = HOST + "/thread/" + s(t, "id");
        Xml x = new Xml().open("thread", "id", s(t, "id"), "numarticles", articles.size(), "link", link, "termsofuse", terms());
        x.text("subject", s(t, "subject")).open("articles");
        for (int n = 0; n < Math.min(count, articles.size()); n++) {
            JsonObject a = articles.get(n);
            x.open("article", "id", s(a, "id"), "username", s(a, "username"), "link", link + "/article/" + s(a, "id") + "#" + s(a, "id"),
                    "postdate", isoDate(s(a, "postdate")), "editdate", isoDate(s(a, "postdate")), "numedits", 0);
            x.text("subject", (n == 0 ? "" : "Re: ") + s(t, "subject")).text("body", s(a, "body")).close("article");
        }
        return x.close("articles").close("thread").toString();
    }

    /** search?query=&type=a,b&exact=1: games of the types whose primary or an alternate name holds the query (any case). */
    static String search(Map<String, String> q) {
        String query = q.getOrDefault("query", "").trim().toLowerCase();
        if (query.isEmpty()) return error("query is required");
        List<String> types = list(q.get("type"));
        boolean exact = "1".equals(q.get("exact"));
        Xml body = new Xml();
        int total = 0;
        for (JsonObject g : games()) {
            if (!types.isEmpty() && !types.contains(s(g, "type"))) continue;
            List<String> names = new ArrayList<>(List.of(s(g, "name")));
            for (JsonElement alt : arr(g, "alternate")) names.add(alt.getAsString());
            for (int n = 0; n < names.size(); n++) {
                String name = names.get(n).toLowerCase();
                if (exact ? name.equals(query) : name.contains(query)) {
                    body.open("item", "type", s(g, "type"), "id", s(g, "id"))
                            .leaf("name", "type", n == 0 ? "primary" : "alternate", "value", names.get(n))
                            .value("yearpublished", s(g, "yearpublished")).close("item");
                    total++;
                    break;
                }
            }
        }
        Xml x = new Xml().open("items", "total", total, "termsofuse", terms());
        x.sb.append(body.sb.substring(Xml.HEAD.length()));
        return x.close("items").toString();
    }

    /** collection?username=&subtype=(boardgame)&excludesubtype=&stats=1: the user's items of the subtype. */
    static String collection(Map<String, String> q) {
        JsonObject user = SiteServer.user(q.getOrDefault("username", ""));
        if (user == null) return error("Invalid username specified");
        String subtype = q.getOrDefault("subtype", "boardgame");
        String exclude = q.getOrDefault("excludesubtype", "");
        Xml body = new Xml();
        int total = 0;
        for (JsonObject e : objs(arr(user, "collection"))) {
            JsonObject g = game(s(e, "objectid"));
            if (g == null || !s(g, "type").equals(subtype) || s(g, "type").equals(exclude)) continue;
            total++;
            body.open("item", "objecttype", "thing", "objectid", s(g, "id"), "subtype", s(g, "type"), "collid", s(e, "collid"));
            body.text("name", s(g, "name"), "sortindex", 1).text("yearpublished", s(g, "yearpublished"))
                    .text("image", image(g, false)).text("thumbnail", image(g, true));
            if (flag(q, "stats")) {
                JsonObject st = g.getAsJsonObject("stats");
                body.open("stats", "minplayers", s(g, "minplayers"), "maxplayers", s(g, "maxplayers"), "minplaytime", s(g, "minplaytime"),
                        "maxplaytime", s(g, "maxplaytime"), "playingtime", s(g, "maxplaytime"), "numowned", s(st, "owned"));
                body.open("rating", "value", e.has("rating") ? s(e, "rating") : "N/A");
                for (String k : new String[]{"usersrated", "average", "bayesaverage", "stddev"}) body.value(k, s(st, k));
                body.value("median", 0).close("rating").close("stats");
            }
            body.leaf("status", "own", i(e, "own"), "prevowned", i(e, "prevowned"), "fortrade", i(e, "fortrade"), "want", i(e, "want"),
                    "wanttoplay", i(e, "wanttoplay"), "wanttobuy", i(e, "wanttobuy"), "wishlist", i(e, "wishlist"),
                    "preordered", i(e, "preordered"), "lastmodified", s(e, "lastmodified"));
            body.text("numplays", i(e, "numplays")).close("item");
        }
        Xml x = new Xml().open("items", "totalitems", total, "termsofuse", terms(), "pubdate", SiteServer.now());
        x.sb.append(body.sb.substring(Xml.HEAD.length()));
        return x.close("items").toString();
    }

    /** xmlapi/geeklist/<id>: the list's items, each body being "<picture URL>|<text>". */
    static String geeklist(String id) {
        JsonObject list = data.getAsJsonObject("geeklist");
        if (!s(list, "id").equals(id)) return error("Invalid geeklist id");
        List<JsonObject> items = objs(arr(list, "items"));
        Xml x = new Xml().open("geeklist", "id", s(list, "id"), "termsofuse", terms());
        x.text("postdate", rfcDate(s(list, "postdate"))).text("editdate", rfcDate(s(list, "postdate"))).text("thumbs", s(list, "thumbs"))
                .text("numitems", items.size()).text("username", s(list, "username")).text("title", s(list, "title"))
                .text("description", s(list, "description"));
        for (JsonObject it : items) {
            JsonObject g = game(s(it, "objectid"));
            x.open("item", "id", s(it, "id"), "objecttype", "thing", "subtype", s(g, "type"), "objectid", s(g, "id"), "objectname", s(g, "name"),
                    "username", s(it, "username"), "postdate", rfcDate(s(it, "postdate")), "editdate", rfcDate(s(it, "postdate")),
                    "thumbs", s(it, "thumbs"), "imageid", s(it, "imageid"));
            x.text("body", HOST + "/images/pic" + s(it, "imageid") + ".png|" + s(it, "text")).close("item");
        }
        return x.close("geeklist").toString();
    }

    private static String error(String message) {
        return new Xml().open("errors").open("error").text("message", message).close("error").close("errors").toString();
    }

    /** The forum (kind "forums", inside any game) or thread (kind "threads", inside forum f) with the id. */
    private static JsonObject find(String kind, String id, JsonObject f) {
        List<JsonObject> where = f == null ? games() : List.of(f);
        for (JsonObject w : where) for (JsonObject o : objs(arr(w, kind))) if (s(o, "id").equals(id)) return o;
        return null;
    }

    private static List<JsonObject> games() {
        return objs(arr(data, "games"));
    }

    private static String image(JsonObject g, boolean thumbnail) {
        return HOST + "/images/pic" + s(g, "id") + (thumbnail ? "_t" : "") + ".png";
    }

    private static String terms() {
        return s(data, "termsofuse");
    }

    private static boolean flag(Map<String, String> q, String k) {
        return q.containsKey(k) && !q.get(k).equals("0");
    }

    private static List<String> list(String csv) {
        List<String> l = new ArrayList<>();
        if (csv != null) for (String v : Arrays.asList(csv.split(","))) if (!v.trim().isEmpty()) l.add(v.trim());
        return l;
    }

    /** A tiny XML writer: attributes are name/value pairs; text and values are escaped. */
    static final class Xml {
        static final String HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        final StringBuilder sb = new StringBuilder(HEAD);

        Xml open(String name, Object... a) {
            attrs(sb.append('<').append(name), a).append('>');
            return this;
        }

        Xml leaf(String name, Object... a) {
            attrs(sb.append('<').append(name), a).append("/>");
            return this;
        }

        Xml value(String name, Object v) {
            return leaf(name, "value", v);
        }

        Xml text(String name, Object text, Object... a) {
            attrs(sb.append('<').append(name), a).append('>').append(esc(text)).append("</").append(name).append('>');
            return this;
        }

        Xml close(String name) {
            sb.append("</").append(name).append('>');
            return this;
        }

        static StringBuilder attrs(StringBuilder sb, Object... a) {
            for (int n = 0; n + 1 < a.length; n += 2) sb.append(' ').append(a[n]).append("=\"").append(esc(a[n + 1])).append('"');
            return sb;
        }

        static String esc(Object v) {
            return String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }
}
