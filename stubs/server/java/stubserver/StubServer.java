// Stands in for the WeldaTra program server (REST API v1/v2/v3, assistant server, presigned uploads, SSO page)
// and for Segment's collector, for local runs and tests. State is kept in memory, seeded from stubs/server/seed.json.
// Run: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer [-Dexec.args=PORT]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String A = "/assistant/api/v1/";
    static HttpServer server;
    static String base;
    static JsonObject db;
    static final Map<String, String> sessions = new HashMap<>(), tokens = new java.util.LinkedHashMap<>();
    public static final Map<String, byte[]> files = new HashMap<>();
    /** Segment batches received, newest last. */
    public static final List<JsonElement> analytics = new ArrayList<>();
    static final List<Object[]> routes = new ArrayList<>();
    static int seq = 900;

    interface H { Object run(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int status; final String code; final JsonArray detail = new JsonArray();
        Fail(int status, String code, String title) { super(title); this.status = status; this.code = code; }
    }

    static class Req {
        String method, path, sid, ctype; byte[] raw; Matcher m; JsonObject user, body;
        final Map<String, String> q = new HashMap<>();
        String p(int i) { return m.group(i); }
        String q(String k) { return q.getOrDefault(k, ""); }
        String uid() { return user == null ? "" : s(user, "id"); }
        String prog() { String p = q("program"); return p.isEmpty() ? str(body(), "program") : p; }
        JsonObject body() {
            if (body != null) return body;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (ctype.startsWith("multipart/")) body = multipart(this);
            else body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : GSON.toJsonTree(query(text)).getAsJsonObject();
            return body;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("WeldaTra stub server on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Starts the server with fresh state from the seed; returns its base URL. */
    public static synchronized String start(int port) throws Exception {
        stop();
        File seed = new File(System.getProperty("stubserver.seed", "stubs/server/seed.json")).getAbsoluteFile();
        for (File d = seed.getParentFile().getParentFile().getParentFile(); !seed.exists() && d.getParentFile() != null; d = d.getParentFile())
            seed = new File(d.getParentFile(), "stubs/server/seed.json");
        db = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear(); tokens.clear(); files.clear(); analytics.clear();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return base;
    }

    /** The live state (seed plus changes), for tests to inspect. */
    public static JsonObject state() { return db; }

    /** The last password-reset token handed to the user with this e-mail (it would be mailed). */
    public static synchronized String tokenFor(String email) {
        String uid = s(userByEmail(email), "id"), token = null;
        for (Map.Entry<String, String> t : tokens.entrySet()) if (t.getValue().equals(uid)) token = t.getKey();
        return token;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // ---------------------------------------------------------------- plumbing

    static void on(String method, String path, boolean auth, H h) {
        routes.add(new Object[]{method, Pattern.compile(path.replace("{}", "([^/]+)")), auth, h});
    }

    static void handle(HttpExchange x) {
        Req r = new Req();
        int status = 200;
        String type = "application/json", location = null;
        byte[] out;
        try {
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getRawPath().replaceFirst("^" + A + "programs/[^/]+/", A);
            r.q.putAll(query(x.getRequestURI().getRawQuery()));
            r.ctype = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            InputStream in = x.getRequestBody();
            r.raw = ("gzip".equals(x.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(in) : in).readAllBytes();
            Matcher sm = Pattern.compile("sessionId=\"([^\"]*)\"").matcher(String.valueOf(x.getRequestHeaders().getFirst("Authorization")));
            Object res = null;
            synchronized (StubServer.class) {
                if (sm.find()) r.sid = sm.group(1);
                r.user = byId("users", sessions.get(r.sid));
                boolean found = false;
                for (Object[] rt : routes) {
                    r.m = ((Pattern) rt[1]).matcher(r.path);
                    if (!rt[0].equals(r.method) || !r.m.matches()) continue;
                    if ((Boolean) rt[2] && r.user == null) throw new Fail(401, "401", "Please sign in again.");
                    res = ((H) rt[3]).run(r);
                    found = true;
                    break;
                }
                if (!found) throw new Fail(404, "404", "Not found: " + r.method + " " + r.path);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = r.path.endsWith(".png") || r.path.startsWith("/images/") ? "image/png" : "application/octet-stream";
            } else if (res instanceof String) {
                String html = (String) res;
                if (html.startsWith("redirect:")) { status = 302; location = html.substring(9); html = ""; }
                out = html.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = json(res == null ? new JsonObject() : (JsonElement) res, r);
            }
        } catch (Fail f) {
            status = f.status;
            out = json(obj("errors", arr(obj("code", f.code, "title", f.getMessage(), "detail", f.detail))), r);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = json(obj("errors", arr(obj("code", "500", "title", String.valueOf(e), "detail", new JsonArray()))), r);
        }
        try {
            x.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") ? "; charset=utf-8" : ""));
            if (location != null) x.getResponseHeaders().set("Location", location);
            x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) x.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            x.close();
        }
    }

    static byte[] json(JsonElement e, Req r) {
        return GSON.toJson(pub(e)).replace("{base}", base).replace("{user}", r.uid()).getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String qs) {
        Map<String, String> m = new HashMap<>();
        if (qs != null) for (String kv : qs.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Multipart form: text parts become fields, file parts are stored and become the URL they are served at. */
    static JsonObject multipart(Req r) {
        JsonObject o = new JsonObject();
        String boundary = r.ctype.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4).replaceAll("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String path = "/uploads/" + (++seq) + "/" + file.group(1).replaceAll("[^\\w.-]", "_");
                files.put(path, bytes);
                o.addProperty(name.group(1), base + path);
            } else o.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(GSON.toJsonTree(i));
        return a;
    }

    static JsonArray arr(List<?> items) { return arr(items.toArray()); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k) { String v = s(o, k); return v == null ? "" : v; }

    static boolean bool(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean(); }

    static JsonObject o(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean in(JsonArray a, String v) { return a.contains(new JsonPrimitive(v)); }

    static void mark(JsonArray a, String v, boolean on) {
        JsonPrimitive p = new JsonPrimitive(v);
        if (!on) a.remove(p); else if (!a.contains(p)) a.add(p);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> all(String k) { return list(a(db, k)); }

    static JsonObject byId(String k, String id) {
        for (JsonObject o : all(k)) if (str(o, "id").equals(id)) return o;
        return null;
    }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new Fail(404, "404", what + " not found");
        return o;
    }

    /** A deep copy without the server's own "_" fields. */
    static JsonElement pub(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) a.add(pub(i));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
            if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue()));
        return o;
    }

    static JsonObject pub(JsonObject o) { return pub((JsonElement) o).getAsJsonObject(); }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    static JsonObject page(String key, List<JsonObject> items, int page, int size) {
        int total = items.size(), from = Math.min(total, (Math.max(page, 1) - 1) * size);
        return obj(key, arr(items.subList(from, Math.min(total, from + size))),
                "meta", obj("page", obj("number", page, "total_pages", (total + size - 1) / size, "total_items", total)));
    }

    static int num(String v, int def) {
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
    }

    static JsonObject ok() { return obj("status", "ok"); }

    // ---------------------------------------------------------------- domain helpers

    static JsonObject program(String id) { return need(byId("programs", id), "Program " + id); }

    static JsonObject prog(JsonObject p) {
        JsonObject o = pub(p);
        o.addProperty("server_base_url", base);
        o.addProperty("assistant_server_base_url", base + "/assistant");
        o.addProperty("sega_server_base_url", base + "/sega");
        return o;
    }

    static JsonObject userByEmail(String email) {
        for (JsonObject u : all("users")) if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    static String name(JsonObject u) {
        JsonObject f = o(u, "fields");
        String d = str(f, "display_name");
        return d.isEmpty() ? (str(f, "first_name") + " " + str(f, "last_name")).trim() : d;
    }

    static JsonObject avatar(JsonObject u) {
        String n = name(u), initials = Arrays.stream(n.split("\\s+")).filter(w -> !w.isEmpty()).map(w -> w.substring(0, 1)).collect(Collectors.joining());
        return obj("url", s(u, "avatar"), "initials", initials.toUpperCase(), "color", "#" + Integer.toHexString(0x808080 | n.hashCode() & 0x7f7f7f));
    }

    static String session(JsonObject u) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, s(u, "id"));
        u.addProperty("_failures", 0);
        return sid;
    }

    static JsonObject signedIn(JsonObject u) { return obj("data", obj("session_id", session(u))); }

    static JsonObject member(Req r, String prog) {
        if (!in(a(r.user, "programs"), prog)) throw new Fail(403, "1", name(r.user) + " is not a member of this program.");
        JsonArray filters = new JsonArray();
        for (JsonObject f : list(a(program(prog), "_filters"))) {
            JsonObject o = f.deepCopy();
            String type = s(o(f, "params"), "filter_type");
            o.addProperty("unviewed_count", visible(r, prog).stream().filter(i -> inFilter(i, type, r) && !in(a(r.user, "_seen"), id(i))).count());
            o.addProperty("reset_count_endpoint", "v1/program_memberships/reset_unviewed_count");
            o.addProperty("reset_count_method", "POST");
            filters.add(o);
        }
        return obj("id", prog + "-" + r.uid(), "program_id", prog, "advocate_id", r.uid(), "status", "active", "feed_filters", filters,
                "private_profile_warning", bool(r.user, "_private_warning"), "welcome_video_watched", in(a(r.user, "_watched"), prog));
    }

    static String id(JsonObject item) { return str(item.getAsJsonObject("attributes"), "id"); }

    static JsonObject item(String id) {
        for (JsonObject i : all("feed")) if (id(i).equals(id)) return i;
        throw new Fail(404, "404", "Content " + id + " not found");
    }

    static String state(JsonObject i) { String s = s(i.getAsJsonObject("attributes"), "publication_state"); return s == null ? "published" : s; }

    static String belong(Req r) {
        if (!in(a(r.user, "programs"), r.prog())) throw new Fail(403, "1", name(r.user) + " is not a member of this program.");
        return r.prog();
    }

    /** Published items of a program the user may see, newest first. */
    static List<JsonObject> visible(Req r, String prog) {
        String uid = r.uid();
        return all("feed").stream().filter(i -> str(i, "_program").equals(prog) && state(i).equals("published")
                        && !(str(i, "type").equals("onboarding") && in(a(r.user, "_onboarded"), prog))
                        && !(str(i, "type").equals("welcome_video") && in(a(r.user, "_watched"), prog))
                        && !(str(i, "type").equals("question") && in(a(i, "_answered"), uid)))
                .sorted(StubServer::newest)
                .collect(Collectors.toList());
    }

    static int newest(JsonObject x, JsonObject y) {
        int c = str(y.getAsJsonObject("attributes"), "published_at").compareTo(str(x.getAsJsonObject("attributes"), "published_at"));
        return c != 0 ? c : num(id(y), 0) - num(id(x), 0);
    }

    static boolean inFilter(JsonObject i, String type, Req r) {
        switch (type == null ? "" : type) {
            case "featured": return bool(i.getAsJsonObject("attributes"), "is_currently_featured");
            case "unread": return str(i, "type").startsWith("content") && !in(a(i, "_view"), r.uid());
            case "resources": return bool(i, "_resource");
            default: return !bool(i, "_resource");
        }
    }

    static int followers(String channel) {
        return (int) all("users").stream().filter(u -> in(a(u, "following"), channel)).count();
    }

    /** A feed item as the user sees it: reaction counts and flags, channel names, translation. */
    static JsonObject feed(JsonObject i, Req r, boolean translate) {
        JsonObject o = pub(i), at = o.getAsJsonObject("attributes"), raw = i.getAsJsonObject("attributes");
        String uid = r.uid();
        if (!at.has("feed_item_id")) at.addProperty("feed_item_id", s(at, "id"));
        at.addProperty("publication_state", state(i));
        at.add("reaction_counts", obj("likes", a(i, "_like").size()));
        at.addProperty("is_liked", in(a(i, "_like"), uid));
        at.addProperty("is_bookmarked", in(a(i, "_bookmark"), uid));
        at.addProperty("is_viewed", in(a(i, "_view"), uid));
        if (!at.has("can_share")) at.addProperty("can_share", true);
        if (!at.has("commentable")) at.addProperty("commentable", bool(program(str(i, "_program")), "commenting_enabled"));
        at.addProperty("is_editable", uid.equals(s(at, "submitter_id")));
        at.addProperty("is_translatable", raw.has("_translated"));
        JsonArray channels = new JsonArray();
        for (JsonElement c : a(at, "content_channel_ids")) {
            JsonObject ch = byId("channels", c.getAsString());
            if (ch != null) channels.add(obj("id", s(ch, "id"), "name", s(ch, "name")));
        }
        at.add("content_channels", channels);
        at.add("shared_to_social_networks", a(i, "_networks"));
        if (at.has("subject_id")) at.addProperty("follower_count", followers(s(at, "subject_id")));
        if (at.has("cards")) for (JsonObject c : list(a(at, "cards"))) o(c, "attributes").addProperty("follower_count", followers(str(o(c, "attributes"), "subject_id")));
        if (at.has("acknowledgement") && o(i, "_ack").has(uid)) at.getAsJsonObject("acknowledgement").add("acknowledged_at", o(i, "_ack").get(uid));
        if (translate && raw.has("_translated")) {
            for (Map.Entry<String, JsonElement> e : raw.getAsJsonObject("_translated").entrySet()) at.add(e.getKey(), e.getValue());
            at.addProperty("is_translated", true);
        }
        return o;
    }

    static JsonObject feedList(List<JsonObject> items, Req r) {
        return obj("feed", arr(items.stream().map(i -> feed(i, r, false)).collect(Collectors.toList())));
    }

    static List<JsonObject> slice(List<JsonObject> items, Req r) {
        int size = num(r.q("page_size"), 20), from = 0, to = items.size();
        List<String> ids = items.stream().map(StubServer::id).collect(Collectors.toList());
        if (!r.q("older_than_id").isEmpty()) from = ids.indexOf(r.q("older_than_id")) < 0 ? to : ids.indexOf(r.q("older_than_id")) + 1;
        if (!r.q("newer_than_id").isEmpty() && ids.contains(r.q("newer_than_id"))) to = ids.indexOf(r.q("newer_than_id"));
        if (!r.q("page").isEmpty()) from = (num(r.q("page"), 1) - 1) * size;
        from = Math.min(from, to);
        return items.subList(from, Math.min(to, from + size));
    }

    static JsonObject channel(JsonObject c, Req r) {
        JsonObject o = pub(c);
        String id = s(c, "id");
        o.addProperty("following", in(a(r.user, "following"), id));
        o.addProperty("follower_count", followers(id));
        o.addProperty("can_publish_as_owner", "publisher".equals(s(r.user, "role")));
        List<JsonObject> items = visible(r, str(c, "_program")).stream().filter(i -> in(a(i.getAsJsonObject("attributes"), "content_channel_ids"), id)).collect(Collectors.toList());
        if (!items.isEmpty()) {
            String last = s(items.get(0).getAsJsonObject("attributes"), "published_at");
            o.addProperty("last_published_at", last);
            o.addProperty("last_content_published_at", last);
            o.addProperty("lastViewedFeedItemId", id(items.get(0)));
        }
        o.addProperty("newContent", items.stream().anyMatch(i -> !in(a(i, "_view"), r.uid())));
        return o;
    }

    static JsonObject user(String id) { return need(byId("users", id), "Profile " + id); }

    /** Profile with its groups of fields; the edit form hides nothing and carries the save request. */
    static JsonObject profile(JsonObject u, String prog, boolean edit) {
        JsonObject f = o(u, "fields");
        JsonArray hidden = prog.isEmpty() || byId("programs", prog) == null ? new JsonArray() : a(program(prog), "hidden_profile_values");
        JsonArray groups = new JsonArray();
        for (JsonObject g : list(a(db, "profile_groups"))) {
            JsonObject go = g.deepCopy();
            JsonArray fields = new JsonArray();
            for (JsonElement fe : a(g, "fields")) {
                JsonArray d = fe.getAsJsonArray();
                String key = d.get(0).getAsString();
                if (!edit && (in(hidden, key) || str(f, key).isEmpty())) continue;
                JsonArray options = new JsonArray();
                if (d.size() > 3 && d.get(3).isJsonArray()) for (JsonElement op : d.get(3).getAsJsonArray()) options.add(obj("value", op, "displayText", op));
                fields.add(obj("name", key, "label", d.get(1), "type", d.get(2), "value", s(f, key), "placeholder", d.get(1),
                        "options", options, "required", d.size() > 3 && d.get(3).isJsonPrimitive() && d.get(3).getAsBoolean(), "disabled", key.equals("email")));
            }
            go.add("fields", fields);
            if (!go.has("link") || !edit) groups.add(JsonParser.parseString(GSON.toJson(go).replace("{user}", s(u, "id"))));
        }
        JsonObject role = db.getAsJsonObject("roles").getAsJsonObject(str(u, "role"));
        JsonObject profile = obj("id", s(u, "id"), "avatar", avatar(u), "name", name(u), "pronouns", s(f, "pronouns"), "statusMessage", s(f, "status_message"),
                "privateProfile", false, "publishingConfig", role, "role", s(u, "role"), "hasFallbackNameValue", str(f, "display_name").isEmpty());
        JsonObject data = obj("profile", profile, "groups", groups);
        if (edit) data.add("action", obj("endpoint", "{base}/api/v3/programs/" + prog + "/profiles/" + s(u, "id"), "method", "PUT"));
        return obj("data", data);
    }

    static JsonObject chartEntry(JsonObject u, int level, boolean current) {
        return obj("id", s(u, "id"), "name", name(u), "job_title", s(o(u, "fields"), "job_title"), "avatar", avatar(u), "level", level,
                "currentUser", current, "hasSubordinates", !reports(u).isEmpty(),
                "action", obj("type", "navigation", "navigation", obj("type", "deeplink", "url", "sc://profile/" + s(u, "id"))));
    }

    static List<JsonObject> reports(JsonObject u) {
        return all("users").stream().filter(x -> str(x, "manager").equals(s(u, "id"))).collect(Collectors.toList());
    }

    static void addReports(List<JsonObject> out, JsonObject u, int level) {
        for (JsonObject x : reports(u)) { out.add(chartEntry(x, level, false)); addReports(out, x, level + 1); }
    }

    /** Creates or edits a submission from its JSON or multipart payload. */
    static JsonObject submission(Req r, JsonObject i) {
        JsonObject b = r.body(), at = i.getAsJsonObject("attributes");
        String prog = r.prog().isEmpty() ? str(i, "_program") : r.prog(), type = b.has("content_type") ? s(b, "content_type") : str(at, "content_type");
        List<String> channels = Arrays.stream(str(b, "content_channel_ids_list").split(",")).map(String::trim).filter(c -> !c.isEmpty()).collect(Collectors.toList());
        if (!channels.isEmpty()) at.add("content_channel_ids", arr(channels));
        if (a(at, "content_channel_ids").size() == 0) throw new Fail(422, "1", "Choose at least one channel.");
        for (String k : new String[]{"title", "description", "body"}) if (b.has(k)) at.add(k, b.get(k));
        if (b.has("color")) at.add("border_color", b.get("color"));
        switch (type) {
            case "note": i.addProperty("type", "content"); if (str(at, "description").isEmpty()) throw new Fail(422, "1", "A note needs some text."); break;
            case "link":
                i.addProperty("type", "content");
                if (b.has("url")) { at.add("link_url", b.get("url")); at.add("background_image_url", b.get("thumbnail_url")); }
                if (str(at, "link_url").isEmpty()) throw new Fail(422, "1", "A link needs a URL.");
                break;
            case "image":
                i.addProperty("type", "content_image");
                if (b.has("images")) {
                    JsonArray urls = new JsonArray();
                    for (JsonObject im : list(b.getAsJsonArray("images"))) urls.add(obj("url", s(im, "url")));
                    at.add("background_image_urls", urls);
                }
                if (a(at, "background_image_urls").size() == 0) throw new Fail(422, "1", "Add at least one image.");
                at.add("background_image_url", a(at, "background_image_urls").get(0).getAsJsonObject().get("url"));
                at.addProperty("is_multi_image_card", a(at, "background_image_urls").size() > 1);
                at.addProperty("image_orientation", "square");
                break;
            case "video":
                i.addProperty("type", "content_video");
                if (b.has("uploaded_video_url")) at.add("video", obj("url", s(b, "uploaded_video_url"), "source_type", "native", "duration", ""));
                if (!at.has("video")) throw new Fail(422, "1", "The video is missing.");
                break;
            case "article":
                i.addProperty("type", "content");
                if (b.has("image")) at.add("background_image_url", b.get("image"));
                break;
            default: throw new Fail(422, "1", "Unknown content type " + type);
        }
        at.addProperty("content_type", type);
        at.add("publication_settings", obj("is_commentable", b.has("is_commentable") ? bool(b, "is_commentable") : true,
                "is_shareable", !b.has("is_shareable") || bool(b, "is_shareable"), "is_translatable", bool(b, "is_translatable")));
        at.addProperty("commentable", bool(o(at, "publication_settings"), "is_commentable"));
        at.addProperty("can_share", bool(o(at, "publication_settings"), "is_shareable"));
        at.addProperty("updated_at", now());
        if (b.has("publication_state")) at.add("publication_state", b.get("publication_state"));
        if (!at.has("publication_state")) {
            boolean auto = bool(program(prog), "auto_publish_submitted_content") || "publisher".equals(s(r.user, "role"))
                    || channels.stream().allMatch(c -> byId("channels", c) != null && bool(byId("channels", c), "auto_publish"));
            at.addProperty("publication_state", auto ? "published" : "pending");
        }
        if (!i.has("_program")) {
            i.addProperty("_program", prog);
            at.addProperty("id", String.valueOf(++seq));
            at.addProperty("published_at", now());
            at.addProperty("submitter_id", r.uid());
            at.addProperty("author_id", r.uid());
            at.addProperty("source_type", "submitted");
            at.addProperty("source_name", name(r.user));
            if (!at.has("image_orientation")) at.addProperty("image_orientation", "landscape");
            a(db, "feed").add(i);
        }
        return i;
    }

    static JsonObject mine(Req r, String id) {
        JsonObject i = item(id);
        if (!r.uid().equals(s(i.getAsJsonObject("attributes"), "submitter_id"))) throw new Fail(403, "1", "Only the author can change this content.");
        return i;
    }

    static JsonObject publication(JsonObject i, String action) {
        String st = Map.of("publish", "published", "archive", "archived", "draft", "draft", "unpublish", "draft").get(action);
        if (st == null) throw new Fail(422, "1", "Unknown publication action " + action);
        i.getAsJsonObject("attributes").addProperty("publication_state", st);
        return obj("id", id(i), "publication_state", st);
    }

    static List<JsonObject> submitted(Req r, String uid) {
        return all("feed").stream().filter(i -> uid.equals(s(i.getAsJsonObject("attributes"), "submitter_id")) && str(i, "_program").equals(r.prog()))
                .sorted(StubServer::newest)
                .collect(Collectors.toList());
    }

    static String flows(String set, String prog, String token) {
        JsonObject p = prog.isEmpty() ? obj("name", "WeldaTra") : program(prog);
        return GSON.toJson(obj("flow", db.getAsJsonObject("flows").get(set), "canvas", db.get("canvas")))
                .replace("{name}", str(p, "name")).replace("{program}", prog).replace("{token}", token);
    }

    static JsonElement flowResponse(String set, String prog, String token, String... codes) {
        JsonObject f = JsonParser.parseString(flows(set, prog, token)).getAsJsonObject();
        if (codes.length > 0) {
            JsonArray keep = new JsonArray();
            for (JsonObject st : list(f.getAsJsonArray("flow"))) if (Arrays.asList(codes).contains(s(st, "code"))) { st.addProperty("code", "default"); keep.add(st); }
            f.add("flow", keep);
        }
        return f;
    }

    // ---------------------------------------------------------------- assistant

    static JsonObject asst() { return db.getAsJsonObject("assistant"); }

    static List<JsonObject> kind(String k) {
        return list(asst().getAsJsonArray("items")).stream().filter(i -> str(i, "_kind").equals(k)).collect(Collectors.toList());
    }

    static boolean answered(JsonObject poll, Req r) { return o(poll, "_answers").has(r.uid()); }

    static List<JsonObject> todos(Req r) {
        List<JsonObject> l = kind("todo").stream().filter(t -> !in(a(r.user, "_done"), s(t, "id"))).collect(Collectors.toList());
        l.addAll(kind("poll").stream().filter(p -> !answered(p, r)).collect(Collectors.toList()));
        return l.stream().map(i -> message(i, r)).collect(Collectors.toList());
    }

    static List<JsonObject> notifications(Req r, boolean unackedOnly) {
        List<String> ids = Arrays.asList(r.q("ids").split(","));
        return kind("notification").stream().filter(n -> !(unackedOnly && in(a(r.user, "_acked"), s(n, "id"))) && (r.q("ids").isEmpty() || ids.contains(s(n, "id"))))
                .map(i -> message(i, r)).collect(Collectors.toList());
    }

    /** An assistant message; an answered poll also carries its results. */
    static JsonObject message(JsonObject i, Req r) {
        JsonObject m = pub(i), sub = o(m, "subject");
        if (str(i, "_kind").equals("poll") && answered(i, r)) {
            JsonObject answers = o(i, "_answers");
            JsonArray results = new JsonArray(), mine = answers.getAsJsonArray(r.uid());
            for (JsonObject b : list(a(sub, "buttons"))) {
                if (!"poll_option".equals(s(b, "type"))) continue;
                String text = s(b, "button_text");
                long votes = answers.entrySet().stream().filter(e -> in(e.getValue().getAsJsonArray(), text)).count();
                results.add(obj("option_text", text, "percent_result", Math.round(100.0 * votes / answers.size()) + "%", "selected", in(mine, text)));
            }
            sub.add("poll_results", results);
        }
        return m;
    }

    static JsonObject poll(String id) {
        for (JsonObject p : kind("poll")) if (str(p, "id").equals(id)) return p;
        throw new Fail(404, "404", "Poll " + id + " not found");
    }

    static List<JsonObject> inbox(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : todos(r)) items.add(inboxItem(m, "poll".equals(str(o(m, "subject"), "type")) ? "poll" : "todo"));
        for (JsonObject m : notifications(r, true)) items.add(inboxItem(m, "notification"));
        items.removeIf(i -> in(a(r.user, "_dismissed"), s(i, "id")));
        return items;
    }

    static JsonObject inboxItem(JsonObject m, String type) {
        String id = s(m, "id");
        JsonObject action = o(m, "subject").has("action") ? o(m, "subject").getAsJsonObject("action")
                : obj("type", "navigation", "navigation", obj("type", "deeplink", "url", "sc://" + type + "s/" + id));
        return obj("id", id, "key", type, "type", type, "text", str(o(m, "subject"), "title"), "attribution", s(m, "attribution_text"), "action", action,
                "deeplink_url", s(action.getAsJsonObject("navigation"), "url"), "button_image_url", s(o(m, "subject"), "image_url"),
                "open_request", obj("endpoint", "/api/v1/inbox/" + id + "/open", "method", "PUT"),
                "dismiss_request", obj("endpoint", "/api/v1/inbox/" + id + "/dismiss", "method", "PUT"));
    }

    static void ackContent(Req r, String contentId) {
        for (JsonObject t : kind("todo")) if (contentId.equals(s(t, "_content"))) mark(a(r.user, "_done"), s(t, "id"), true);
    }

    static byte[] image(String name, Req r) throws Exception {
        BufferedImage img = new BufferedImage(num(r.q("w"), 480), num(r.q("h"), 320), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | name.hashCode() & 0xbfbfbf));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.drawString(name.replace(".png", ""), 12, img.getHeight() / 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String page(String title, String body) {
        return "<!doctype html><html><head><meta name=viewport content='width=device-width'><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    static String ssoForm(String prog, String error) {
        return page("Sign in to " + str(program(prog), "name"), (error.isEmpty() ? "" : "<p style='color:red'>" + error + "</p>")
                + "<form method=post action='{base}/sso'><input type=hidden name=program value='" + prog + "'><p><input name=email type=email placeholder='E-mail'>"
                + "<p><input name=password type=password placeholder='Password'><p><button>Sign in</button></form>");
    }

    // ---------------------------------------------------------------- routes

    static {
        // bootstrap, programs, memberships, channels, policies
        on("GET", "/api/v1/mobile_apps/bootstrap", false, r -> obj("mobile_app", db.get("mobile_app")));
        on("GET", "/api/v1/programs", false, r -> {
            List<JsonObject> found = new ArrayList<>();
            String email = r.q("email"), domain = email.replaceAll(".*@", "");
            List<String> slugs = Arrays.asList(r.q("org_slugs").toLowerCase().split(","));
            JsonObject u = email.isEmpty() ? null : userByEmail(email);
            for (JsonObject p : all("programs")) {
                String id = s(p, "id");
                if (r.q.containsKey("email") ? u != null ? in(a(u, "programs"), id) : in(a(p, "_domains"), domain)
                        : r.q.containsKey("org_slugs") ? slugs.contains(s(p, "slug"))
                        : r.q("program").isEmpty() ? in(a(o(db, "mobile_app"), "_programs"), id) : id.equals(r.q("program")))
                    found.add(prog(p));
            }
            if (found.isEmpty() && !r.q("program").isEmpty()) throw new Fail(404, "404", "Program " + r.q("program") + " not found");
            return obj("programs", arr(found));
        });
        on("GET", "/api/v1/program_memberships", true, r -> obj("program_memberships", arr(member(r, r.prog()))));
        on("PUT", "/api/v1/program_memberships/{}", true, r -> {
            String prog = r.p(1).replaceAll("-.*", "");
            for (JsonObject m : list(a(r.body(), "program_memberships"))) {
                if (bool(m, "welcome_video_watched")) mark(a(r.user, "_watched"), prog, true);
                if (bool(m, "private_profile_warning")) r.user.addProperty("_private_warning", true);
            }
            return obj("program_memberships", arr(member(r, prog)));
        });
        on("PUT", "/api/v1/program_memberships/{}/content_channels/{}", true, r -> {
            JsonObject c = need(byId("channels", r.p(2)), "Channel " + r.p(2));
            boolean follow = true;
            for (JsonObject m : list(a(r.body(), "content_channels_program_memberships"))) follow = bool(m, "following");
            mark(a(r.user, "following"), r.p(2), follow);
            return obj("program_memberships", arr(member(r, str(c, "_program"))));
        });
        on("POST", "/api/v1/program_memberships/reset_unviewed_count", true, r -> {
            for (JsonElement p : a(r.user, "programs"))
                for (JsonObject i : visible(r, p.getAsString())) if (inFilter(i, s(r.body(), "filter_type"), r)) mark(a(r.user, "_seen"), id(i), true);
            return ok();
        });
        on("GET", "/api/v1/content_channels", true, r -> obj("content_channels", arr(all("channels").stream()
                .filter(c -> str(c, "_program").equals(belong(r))).map(c -> channel(c, r)).collect(Collectors.toList()))));
        on("GET", "/api/v1/content_channels/{}", true, r -> obj("content_channels", arr(channel(need(byId("channels", r.p(1)), "Channel " + r.p(1)), r))));
        on("GET", "/api/v2/policies", false, r -> db.get("policies"));
        on("POST", "/api/v2/invite_links", true, r -> obj("url", "{base}/invites/" + str(program(str(r.body(), "program_id")), "_invite")));

        // authentication
        on("GET", "/api/v1/authentications", false, r -> JsonParser.parseString(flows(str(program(r.prog()), "_login"), r.prog(), "")));
        on("GET", "/api/v2/discovery", false, r -> JsonParser.parseString(flows("discovery", "", "")));
        on("POST", "/api/v1/authentications/sign_in", false, r -> {
            JsonObject b = r.body(), u = userByEmail(str(b, "email"));
            if (u == null) throw new Fail(404, "register", "No account for " + str(b, "email"));
            if (num(s(u, "_failures"), 0) >= 5) throw new Fail(403, "locked", "Account locked");
            if (!str(u, "password").equals(str(b, "password"))) {
                u.addProperty("_failures", num(s(u, "_failures"), 0) + 1);
                if (num(s(u, "_failures"), 0) >= 5) throw new Fail(403, "locked", "Account locked");
                throw new Fail(401, "1", "The e-mail or password is not right.");
            }
            if (!in(a(u, "programs"), r.prog())) throw new Fail(403, "1", name(u) + " is not a member of " + str(program(r.prog()), "name") + ".");
            return signedIn(u);
        });
        on("POST", "/api/v1/authentications/registrations", false, r -> {
            JsonObject b = r.body();
            String email = str(b, "email").trim(), pw = str(b, "password");
            program(r.prog());
            if (userByEmail(email) != null) throw new Fail(400, "login", "You already have an account.");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "1", "Please enter a valid e-mail address.");
            if (pw.length() < 8 || !pw.matches(".*\\d.*")) throw new Fail(400, "1", "The password needs at least 8 characters and a digit.");
            String first = email.replaceAll("[@.].*", "");
            first = first.substring(0, 1).toUpperCase() + first.substring(1);
            JsonObject u = obj("id", String.valueOf(++seq), "email", email, "password", pw, "programs", arr(r.prog()), "role", "contributor", "following", arr(),
                    "fields", obj("first_name", first, "last_name", "", "email", email));
            a(db, "users").add(u);
            tokens.put(UUID.randomUUID().toString(), s(u, "id"));
            return obj("code", "confirmation");
        });
        on("POST", "/api/v1/authentications/password_resets", false, r -> {
            JsonObject u = userByEmail(str(r.body(), "email"));
            if (u != null) tokens.put(UUID.randomUUID().toString(), s(u, "id"));
            return obj("code", "reset_password_sent");
        });
        on("GET", "/api/v1/authentications/password_resets", true, r -> {
            tokens.put(UUID.randomUUID().toString(), r.uid());
            return flowResponse("native", r.prog(), "", "reset_password_sent");
        });
        on("GET", "/api/v1/authentications/password_resets/{}", false, r -> {
            if (!tokens.containsKey(r.p(1))) throw new Fail(404, "1", "This link has expired.");
            return flowResponse("native", r.prog(), r.p(1), "set_new_password");
        });
        on("PUT", "/api/v1/authentications/password_resets", false, r -> {
            JsonObject b = r.body();
            String uid = tokens.remove(str(b, "token"));
            if (uid == null) throw new Fail(404, "1", "This link has expired.");
            if (str(b, "password").length() < 8) { tokens.put(str(b, "token"), uid); throw new Fail(400, "1", "The password needs at least 8 characters."); }
            user(uid).addProperty("password", str(b, "password"));
            return signedIn(user(uid));
        });
        on("PUT", "/api/v1/authentications/passwords", true, r -> {
            if (!str(r.user, "password").equals(str(r.body(), "old_password"))) throw new Fail(400, "1", "The current password is not right.");
            if (str(r.body(), "password").length() < 8) throw new Fail(400, "1", "The password needs at least 8 characters.");
            r.user.addProperty("password", str(r.body(), "password"));
            return ok();
        });
        on("PUT", "/api/v1/authentications/email_confirmations/redeem", false, r -> {
            String uid = tokens.remove(r.q("token"));
            if (uid == null) throw new Fail(404, "1", "This link has expired.");
            return signedIn(user(uid));
        });
        on("GET", "/api/v2/authentications/invites/validate/{}", false, r -> {
            for (JsonObject p : all("programs")) if (str(p, "_invite").equalsIgnoreCase(r.p(1))) return obj("program_id", s(p, "id"));
            throw new Fail(404, "1", "This invitation is not valid.");
        });
        on("POST", "/api/v2/sessions/validate", true, r -> {
            if (r.body().has("password") && !str(r.user, "password").equals(str(r.body(), "password"))) throw new Fail(401, "1", "The password is not right.");
            return ok();
        });
        on("PUT", "/api/v2/sessions/session_guard", true, r -> { r.user.add("_guard", r.body().get("enabled")); return ok(); });
        on("DELETE", "/api/v2/sessions", true, r -> {
            sessions.remove(r.sid);
            o(db, "devices").entrySet().removeIf(d -> d.getValue().getAsString().equals(r.sid));
            return ok();
        });
        on("PUT", "/api/v2/devices", true, r -> { o(db, "devices").addProperty(str(r.body(), "token"), r.sid); return ok(); });
        on("POST", "/api/v1/authorizations/onboarding", true, r -> {
            JsonObject b = r.body();
            Fail f = new Fail(422, "1", "Some answers are missing.");
            for (JsonObject a : list(a(b, "responses"))) if (str(a, "answer_text").isBlank()) f.detail.add(obj("question_id", s(a, "question_id"), "error", "Please answer this question."));
            if (f.detail.size() > 0) throw f;
            r.user.add("_onboarding", b);
            mark(a(r.user, "_onboarded"), r.prog(), true);
            return ok();
        });
        on("POST", "/api/v1/responses", true, r -> {
            JsonObject resp = o(r.body(), "response"), q = item(str(resp, "question_id"));
            mark(a(q, "_answered"), r.uid(), true);
            o(q, "_responses").add(r.uid(), resp);
            return ok();
        });

        // feed and content
        on("GET", "/api/v2/feed", true, r -> {
            String filter = r.q("filter_type"), channel = r.q("content_channel");
            boolean isChannel = byId("channels", channel) != null;
            List<JsonObject> items = visible(r, belong(r)).stream().filter(i -> (isChannel ? in(a(i.getAsJsonObject("attributes"), "content_channel_ids"), channel)
                    : inFilter(i, filter, r)) && (!r.q("featured").equals("true") || inFilter(i, "featured", r))).collect(Collectors.toList());
            JsonObject res = feedList(slice(items, r), r);
            res.add("meta", page("x", items, num(r.q("page"), 1), num(r.q("page_size"), 20)).get("meta"));
            return res;
        });
        on("GET", "/api/v2/feed/{}", true, r -> obj("feed", arr(feed(item(r.p(1)), r, r.q("translate").equals("true")))));
        on("GET", "/api/v2/feed/{}/show_contents", true, r -> obj("feed", arr(feed(item(r.p(1)), r, r.q("translate").equals("true")))));
        on("GET", "/api/v3/programs/{}/contents/{}", true, r -> feed(item(r.p(2)), r, false));
        on("POST", "/api/v2/contents/{}/reactions/(like|bookmark|view)", true, r -> { mark(a(item(r.p(1)), "_" + r.p(2)), r.uid(), true); return ok(); });
        on("DELETE", "/api/v2/contents/{}/reactions/(like|bookmark|view)", true, r -> { mark(a(item(r.p(1)), "_" + r.p(2)), r.uid(), false); return ok(); });
        on("GET", "/api/v2/contents/{}/reactions/{}", true, r -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonElement uid : a(item(r.p(1)), "_" + r.p(2))) {
                JsonObject u = user(uid.getAsString()), f = o(u, "fields");
                people.add(obj("id", s(u, "id"), "user_id", s(u, "id"), "avatar", avatar(u), "display_name", name(u), "preferred_name", name(u),
                        "first_name", s(f, "first_name"), "last_name", s(f, "last_name"), "details", s(f, "job_title")));
            }
            List<String> ids = people.stream().map(p -> s(p, "id")).collect(Collectors.toList());
            int from = ids.indexOf(r.q("older_than_id")) + 1;
            return obj("reactions", arr(people.subList(from, Math.min(people.size(), from + num(r.q("page_size"), 20)))), "reaction_info", obj("total", people.size()));
        });
        on("POST", "/api/v2/contents/{}/engagements", true, r -> {
            JsonObject i = item(r.p(1));
            JsonArray out = new JsonArray();
            for (JsonObject e : list(a(r.body(), "engagements")))
                for (JsonObject sh : list(a(e, "share_attributes"))) {
                    mark(a(i, "_networks"), s(sh, "channel"), true);
                    i.addProperty("_shares", num(s(i, "_shares"), 0) + 1);
                    out.add(obj("channel", s(sh, "channel")));
                }
            return obj("engagements", out);
        });
        on("POST", "/api/v2/contents/{}/trackable_links", true, r -> obj("url", "{base}/articles/" + id(item(r.p(1))) + "?ref=" + r.uid()));
        on("POST", "/api/v2/contents/{}/acknowledgements", true, r -> {
            JsonObject i = item(r.p(1));
            o(i, "_ack").addProperty(r.uid(), now());
            ackContent(r, r.p(1));
            return obj("feed", arr(feed(i, r, false)));
        });
        on("GET", "/api/v2/programs/{}/feed/{}/stats", true, r -> {
            JsonObject i = item(r.p(2));
            JsonArray stats = new JsonArray();
            for (String[] st : new String[][]{{"views", "" + a(i, "_view").size()}, {"likes", "" + a(i, "_like").size()},
                    {"shares", "" + num(s(i, "_shares"), 0)}, {"comments", "" + num(s(i.getAsJsonObject("attributes"), "comment_count"), 0)}})
                stats.add(obj("type", st[0], "value", Integer.parseInt(st[1]), "image_url", "{base}/images/stat-" + st[0] + ".png"));
            return obj("stats", stats);
        });
        on("GET", "/api/v2/profiles/{}/contents/bookmarked", true, r -> {
            List<JsonObject> items = visible(r, r.prog()).stream().filter(i -> in(a(i, "_bookmark"), r.p(1))
                    && !(r.q("viewed").equals("false") && in(a(i, "_view"), r.p(1)))).collect(Collectors.toList());
            return feedList(slice(items, r), r);
        });
        on("GET", "/api/v2/profiles/{}/contents/following", true, r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement c : a(user(r.p(1)), "following")) {
                JsonObject ch = byId("channels", c.getAsString());
                if (ch != null && str(ch, "_program").equals(r.prog()))
                    cards.add(obj("type", "cta", "attributes", obj("id", "f-" + s(ch, "id"), "sub_type", "channel_follow", "subject_id", s(ch, "id"),
                            "title", s(ch, "name"), "description", s(ch, "description"), "follower_count", followers(s(ch, "id")))));
            }
            return obj("feed", arr(obj("type", "carousel", "attributes", obj("id", "following-" + r.p(1), "title", "Following", "cards", cards, "image_orientation", "landscape"))));
        });
        on("GET", "/api/v2/profiles/{}/contents/submitted", true, r -> feedList(slice(submitted(r, r.p(1)), r), r));
        on("GET", "/api/v2/profiles/{}/submission_stats", true, r -> {
            List<JsonObject> mine = submitted(r, r.p(1));
            long published = mine.stream().filter(i -> state(i).equals("published")).count(), likes = mine.stream().mapToInt(i -> a(i, "_like").size()).sum();
            long all = all("feed").stream().filter(i -> str(i, "_program").equals(r.prog()) && "submitted".equals(s(i.getAsJsonObject("attributes"), "source_type"))).count();
            return obj("user", arr(obj("count", mine.size(), "description", "Submitted"), obj("count", published, "description", "Published"), obj("count", likes, "description", "Likes")),
                    "program", arr(obj("count", all, "description", "Submissions in the program")));
        });
        on("GET", "/api/v2/submissions/summary", true, r -> {
            JsonObject res = new JsonObject();
            for (String[] g : new String[][]{{"drafts", "draft"}, {"published", "published"}, {"pending", "pending"}, {"archived", "archived"}, {"scheduled", "scheduled"}})
                res.add(g[0], arr(submitted(r, r.uid()).stream().filter(i -> state(i).equals(g[1])).map(i -> feed(i, r, false)).collect(Collectors.toList())));
            return res;
        });
        on("GET", "/api/v2/submissions/summary/{}", true, r -> feedList(slice(submitted(r, r.uid()).stream()
                .filter(i -> state(i).equals(r.p(1).replaceAll("^drafts$", "draft"))).collect(Collectors.toList()), r), r));

        // submissions and uploads
        on("POST", "/api/v2/submissions/multi_image_upload_urls", true, r -> {
            JsonArray urls = new JsonArray();
            for (JsonElement n : a(r.body(), "urls")) {
                String path = "/uploads/" + (++seq) + "/" + n.getAsString().replaceAll("[^\\w.-]", "_");
                urls.add(obj("url", "{base}" + path + "?signature=" + UUID.randomUUID(), "public_url", "{base}" + path));
            }
            return obj("urls", urls);
        });
        on("GET", "/api/v2/submissions/video_upload_url/{}", true, r -> obj("url", "{base}/uploads/" + (++seq) + "/" + r.p(1).replaceAll("[^\\w.-]", "_")));
        on("GET", "/api/v2/submissions/{}", true, r -> feed(mine(r, r.p(1)), r, false));
        on("POST", "/api/(?:v2/submissions|v3/programs/[^/]+/contents)", true, r -> {
            JsonObject i = submission(r, obj("type", "content", "attributes", new JsonObject()));
            return obj("id", id(i), "publication_state", state(i));
        });
        on("PUT", "/api/(?:v2/submissions|v3/programs/[^/]+/contents)/{}", true, r -> feed(submission(r, mine(r, r.p(1))), r, false));
        on("POST", "/api/(?:v2/submissions|v3/programs/[^/]+/contents)/{}/{}", true, r -> publication(mine(r, r.p(1)), r.p(2)));
        on("PUT", "/uploads/.+", false, r -> { files.put(r.path, r.raw); return ok(); });
        on("GET", "/uploads/.+", false, r -> {
            if (!files.containsKey(r.path)) throw new Fail(404, "404", "No upload at " + r.path);
            return files.get(r.path);
        });
        on("POST", "/api/v2/link_previews", true, r -> {
            String url = str(r.body(), "url");
            if (!url.matches("https?://[^/\\s]+.*")) throw new Fail(422, "1", "That is not a web address.");
            String host = url.replaceAll("https?://([^/:]+).*", "$1");
            return obj("url", url, "title", host + url.replaceAll("https?://[^/]+", "").replaceAll("[/_-]+", " ").trim(),
                    "description", "A page on " + host, "image_url", "{base}/images/" + host + ".png");
        });
        on("POST", "/api/v2/programs/{}/submissions/content_images/persist", true, r -> obj("url", r.q("url"), "image_url", r.q("url")));
        on("GET", "/api/v3/programs/{}/stickers", true, r -> page("data", all("stickers"), num(r.q("page"), 1), 20));

        // profiles
        on("GET", "/api/v3/programs/{}/profiles/{}", true, r -> profile(user(r.p(2)), r.p(1), false));
        on("GET", "/api/v3/programs/{}/profiles/{}/edit", true, r -> profile(user(r.p(2)), r.p(1), true));
        on("PUT", "/api/v3/programs/{}/profiles/{}", true, r -> {
            if (!r.uid().equals(r.p(2))) throw new Fail(403, "1", "You can only edit your own profile.");
            for (JsonObject g : list(a(db, "profile_groups"))) for (JsonElement fe : a(g, "fields")) { JsonArray d = fe.getAsJsonArray();
                if (d.size() > 3 && d.get(3).isJsonPrimitive() && d.get(3).getAsBoolean() && str(o(r.body(), "user"), d.get(0).getAsString()).isBlank() && o(r.body(), "user").has(d.get(0).getAsString()))
                    throw new Fail(422, "1", d.get(1).getAsString() + " is required."); }
            for (Map.Entry<String, JsonElement> e : o(r.body(), "user").entrySet())
                if (e.getKey().equals("avatar_url")) r.user.add("avatar", e.getValue());
                else if (!e.getKey().equals("email")) o(r.user, "fields").add(e.getKey(), e.getValue());
            return profile(r.user, r.p(1), false);
        });
        on("POST", "/api/v2/profiles/{}/avatar", true, r -> {
            if (!r.uid().equals(r.p(1))) throw new Fail(403, "1", "You can only change your own picture.");
            if (!r.body().has("avatar")) throw new Fail(422, "1", "The picture is missing.");
            r.user.add("avatar", r.body().get("avatar"));
            return obj("avatar_url", s(r.user, "avatar"));
        });
        on("GET", "/api/v3/programs/{}/profiles/{}/organization", true, r -> {
            JsonObject u = user(r.p(2));
            List<JsonObject> chain = new ArrayList<>(), out = new ArrayList<>();
            for (JsonObject m = byId("users", s(u, "manager")); m != null && chain.size() < 20; m = byId("users", s(m, "manager"))) chain.add(0, m);
            for (int i = 0; i < chain.size(); i++) out.add(chartEntry(chain.get(i), i, false));
            out.add(chartEntry(u, chain.size(), true));
            addReports(out, u, chain.size() + 1);
            return page("data", out, num(r.q("page"), 1), num(r.q("page_size"), 10));
        });

        // assistant
        on("GET", A + "bootstrap", true, r -> {
            JsonArray items = pub(asst().get("bootstrap")).getAsJsonArray();
            for (JsonObject i : list(items)) i.addProperty("endpoint", s(i, "endpoint").replace("/api/v1/", "/api/v1/programs/" + r.prog() + "/"));
            return obj("data", obj("assistant_bootstrap", items, "actions", asst().get("actions"),
                "deeplink_routes", asst().get("deeplink_routes"), "assets", asst().get("assets")));
        });
        on("GET", A + "todos", true, r -> page("data", todos(r), num(r.q("page"), 1), 20));
        on("GET", A + "todos/{}/single_item_request", true, r -> obj("data", message(kind("todo").stream().filter(t -> str(t, "id").equals(r.p(1))).findFirst()
                .orElseThrow(() -> new Fail(404, "404", "To-do not found")), r)));
        on("POST", A + "todos/{}/(approve|reject|acknowledge)", true, r -> {
            JsonObject t = kind("todo").stream().filter(x -> str(x, "id").equals(r.p(1))).findFirst().orElseThrow(() -> new Fail(404, "404", "To-do not found"));
            mark(a(r.user, "_done"), r.p(1), true);
            String content = str(o(t, "subject"), "id");
            if (r.p(2).equals("reject")) item(content).getAsJsonObject("attributes").addProperty("publication_state", "archived");
            if (r.p(2).equals("approve")) item(content).getAsJsonObject("attributes").addProperty("publication_state", "published");
            return page("data", todos(r), 1, 20);
        });
        on("GET", A + "polls/answered", true, r -> page("data", kind("poll").stream().filter(p -> answered(p, r)).map(p -> message(p, r)).collect(Collectors.toList()), num(r.q("page"), 1), 20));
        on("GET", A + "polls/{}/single_item_request", true, r -> obj("data", message(poll(r.p(1)), r)));
        on("POST", A + "polls/{}/answers", true, r -> {
            JsonObject p = poll(r.p(1)), sub = o(p, "subject");
            List<String> options = list(a(sub, "buttons")).stream().filter(b -> "poll_option".equals(s(b, "type"))).map(b -> s(b, "button_text")).collect(Collectors.toList());
            JsonArray answers = a(r.body(), "answers");
            if (answers.size() == 0 || answers.size() > Math.max(1, num(s(sub, "max_selections"), 1))) throw new Fail(422, "1", "Choose up to " + s(sub, "max_selections") + " options.");
            for (JsonElement ans : answers) if (!options.contains(ans.getAsString())) throw new Fail(422, "1", "Unknown option " + ans.getAsString());
            o(p, "_answers").add(r.uid(), answers);
            return obj("data", message(p, r), "meta", new JsonObject());
        });
        on("GET", A + "notifications", true, r -> page("data", notifications(r, r.q("unacknowledged").equals("true")), num(r.q("page"), 1), 20));
        on("PUT", A + "notifications/acknowledge(_all)?", true, r -> {
            for (JsonObject n : notifications(r, true)) mark(a(r.user, "_acked"), s(n, "id"), true);
            return ok();
        });
        on("GET", A + "services", true, r -> page("data", kind("service").stream().map(sv -> {
            JsonObject m = message(sv, r);
            JsonArray b = a(o(m, "subject"), "buttons");
            while (b.size() > num(r.q("button_limit"), 99)) b.remove(b.size() - 1);
            return m;
        }).collect(Collectors.toList()), num(r.q("page"), 1), 20));
        on("GET", A + "services/{}", true, r -> obj("data", message(kind("service").stream().filter(x -> str(x, "id").equals(r.p(1))).findFirst()
                .orElseThrow(() -> new Fail(404, "404", "Service not found")), r), "meta", obj("page", obj("number", 1, "total_pages", 1))));
        on("GET", A + "quick_actions", true, r -> page("data", kind("quick_actions").stream().map(q -> message(q, r)).collect(Collectors.toList()), 1, 20));
        on("GET", A + "commands", true, r -> obj("items", asst().get("commands")));
        on("GET", A + "assets", true, r -> obj("data", asst().get("assets")));
        on("GET", A + "inbox_count", true, r -> obj("count", inbox(r).size()));
        on("GET", A + "notifications_count", true, r -> obj("count", notifications(r, true).size()));
        on("GET", "/programs/{}/assistant/inbox", true, r -> obj("data", arr(obj("id", "inbox-" + r.uid(), "text", "Inbox",
                "subject", obj("type", "inbox", "title", "Hello " + str(o(r.user, "fields"), "first_name") + ", " + inbox(r).size() + " things for you",
                        "inbox_items", arr(inbox(r)))))));
        on("PUT", A + "inbox/{}/(open|dismiss)", true, r -> {
            mark(a(r.user, r.p(2).equals("open") ? "_acked" : "_dismissed"), r.p(1), true);
            return ok();
        });
        on("POST", A + "search", true, r -> {
            String q = str(r.body(), "query").toLowerCase();
            a(r.user, "_searches").add(q);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement prog : a(r.user, "programs"))
                for (JsonObject i : visible(r, prog.getAsString())) {
                    JsonObject at = i.getAsJsonObject("attributes");
                    if ((str(at, "title") + " " + str(at, "description")).toLowerCase().contains(q))
                        hits.add(obj("id", id(i), "type", "content", "title", s(at, "title"), "description", s(at, "description"),
                                "image_url", s(at, "background_image_url"), "deeplink_url", "sc://content/" + id(i)));
                }
            return obj("search", arr(obj("id", "search-" + (++seq), "author_type", "system", "text", hits.size() + " results for \"" + q + "\"",
                    "subject", hits.isEmpty() ? null : obj("type", "carousel", "items", arr(hits)))));
        });
        on("GET", A + "search_history", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : a(r.user, "_searches")) out.add(obj("id", "h-" + out.size(), "author_type", "user", "text", q));
            return obj("search", out);
        });

        // Segment, SSO, pages, images
        on("POST", "/sega/v1/(import|batch|track)", false, r -> {
            // Bodies of any size are stored and answered with success here, unlike Segment's HTTP
            // API, which rejects a batch over 500 KB or a single message over 32 KB with a 400
            // reply.
            analytics.add(JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)));
            return obj("success", true);
        });
        // For any write key, the settings here hold only the Segment.io entry, with the key from
        // the path as its apiKey, and an empty track plan. Segment's settings for a real source
        // carry further fields and options besides these.
        on("GET", "/sega/v1/projects/{}/settings", false, r -> obj("integrations", obj("Segment.io", obj("apiKey", r.p(1))), "plan", obj("track", new JsonObject())));
        on("GET", "/sso", false, r -> ssoForm(r.prog(), ""));
        on("POST", "/sso", false, r -> {
            JsonObject u = userByEmail(str(r.body(), "email"));
            if (u == null || !str(u, "password").equals(str(r.body(), "password"))) return ssoForm(r.prog(), "The e-mail or password is not right.");
            if (!in(a(u, "programs"), r.prog())) return ssoForm(r.prog(), name(u) + " is not a member of this program.");
            return "redirect:" + base + "/sso/done?session_id=" + session(u);
        });
        on("GET", "/sso/done", false, r -> page("Signed in", "<p>You can go back to the app.</p>"));
        on("GET", "/articles/{}", false, r -> {
            JsonObject at = item(r.p(1)).getAsJsonObject("attributes");
            return page(str(at, "title"), "<p>" + str(at, "description") + "</p>" + str(at, "body"));
        });
        on("GET", "/pages/{}", false, r -> page(r.p(1).replace('_', ' '), "<p>This page is served by the local stand-in server.</p>"));
        on("GET", "/images/{}", false, r -> image(r.p(1), r));
    }
}
