/*
 * Each request passes through handle, which records its raw path and query, decodes the query into
 * a map (the first of a repeated name wins) and hands the path, with leading slashes cut, to
 * route, whose handlers build their answers from the catalogue on every call; an exception
 * anywhere becomes a 500 whose body is the exception's text. Accounts are found either by username
 * and password or by decrypting a device parameter e with the two AES keys that start() copies
 * from the catalogue into system properties, so those handlers only work after start(). An account
 * counts as Active only if its status says so and its expires day is not yet past. The catalogue
 * object is shared by all handler threads of the cached daemon pool and is read afresh per
 * request, so a change made through catalogue() shows in the next answer. stop() clears the proxy
 * properties only while they still name this server's port, leaving a later server's settings in
 * place.
 */
package server;

import com.github.mervick.aes_everywhere.legacy.Aes256;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/*
 * Stand-in for the servers the app talks to: the device-login panel, the Xtream API (player_api.php, xmltv.php), the eai
 * content and DRM-token API, the panel's content endpoints, the app update and the images. A small HTTP server on loopback
 * whose every answer is computed from the catalogue file (stubs/server/catalogue.json, or the path in the system property
 * server.catalogue). It is also the run's proxy: plain-HTTP requests to the fixed hosts the code names reach it and are
 * answered by their path, and an HTTPS tunnel is refused, so no request leaves the machine.
 */
public final class TestServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String STREAM = "[username]/[password]/";

    private final JsonObject catalogue;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "test-server");
        thread.setDaemon(true);
        return thread;
    });
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final int port;

    private record Reply(int status, String type, byte[] body) {
    }

    private TestServer(JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        port = http.getAddress().getPort();
    }

    /**
     * Starts a server on a free loopback port and points the run at it: native.api and native.panel (the API URL and the
     * panel address), native.key and native.e (the AES keys, from the catalogue's settings) and the HTTP and HTTPS proxy.
     */
    public static TestServer start() {
        try {
            String file = System.getProperty("server.catalogue", "stubs/server/catalogue.json");
            TestServer server = new TestServer(JsonParser.parseString(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject());
            server.http.start();
            JsonObject settings = server.catalogue.getAsJsonObject("settings");
            System.setProperty("native.api", server.url());
            System.setProperty("native.panel", server.url());
            System.setProperty("native.key", s(settings, "key"));
            System.setProperty("native.e", s(settings, "e"));
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(server.port));
            }
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        for (String scheme : new String[]{"http", "https"}) {
            if (String.valueOf(port).equals(System.getProperty(scheme + ".proxyPort"))) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public int port() {
        return port;
    }

    /** The requests received so far, each as its path and raw query ("/player_api.php?username=..."). */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The catalogue the answers are computed from; a test may change it (e.g. the "update" entry) while running. */
    public JsonObject catalogue() {
        return catalogue;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String raw = uri.getRawQuery();
        requests.add(uri.getRawPath() + (raw == null ? "" : "?" + raw));
        Reply reply;
        try {
            reply = route(uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", ""), fields(raw, true));
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String path, Map<String, String> q) throws IOException {
        switch (path) {
            case "player_api.php":
                return xtream(q);
            case "xmltv.php":
                return xmltv(q);
            case "api/app/htv/authentication":
                return json(200, deviceLogin(q));
            case "api/v1/api.php":
                return "auth".equals(q.get("action")) ? json(200, deviceLogin(q)) : notFound();
            case "eai/v1/eai.php":
                if (!"getAll".equals(q.get("action"))) return notFound();
                JsonObject user = account(q.get("username"), q.get("password"));
                return refusal(user) != null ? refusal(user) : json(200, allData(user));
            case "eai/v1/drm.php":
                return drm(q);
            case "api/app/eai/lazylion/mac_login_v3.php":
                return panel(q, "live");
            case "api/app/eai/lazylion/getMovies.php":
                return panel(q, "movies");
            case "api/app/eai/lazylion/getSeries.php":
                return panel(q, "series");
            case "api/app/eai/lazylion/get_announcement_eai.php":
                JsonObject announcement = catalogue.getAsJsonObject("announcement");
                return json(200, o("success", announcement.get("active").getAsBoolean(), "announcement", s(announcement, "message")));
            case "update/version.json":
                JsonObject update = catalogue.getAsJsonObject("update");
                return json(200, o("version", s(update, "version"), "number", update.get("number").getAsInt(),
                        "url", url() + "update/app.apk"));
            case "update/app.apk":
                return new Reply(200, "application/vnd.android.package-archive", apk());
            default:
                return path.matches("(?i).*\\.(png|jpe?g)") ? new Reply(200, "image/png", png(path)) : notFound();
        }
    }

    // ---- accounts

    private JsonObject account(String username, String password) {
        for (JsonObject account : list(catalogue, "accounts")) {
            if (s(account, "username").equals(username) && s(account, "password").equals(password)) return account;
        }
        return null;
    }

    /** The account of a device login parameter e: its activation code, or its Wi-Fi or LAN MAC. */
    private JsonObject deviceAccount(String e) {
        Map<String, String> device = device(e);
        if (device == null) return null;
        for (JsonObject account : list(catalogue, "accounts")) {
            String code = s(account, "code"), mac = s(account, "mac");
            if (!code.isEmpty() && code.equals(device.get("code"))
                    || !mac.isEmpty() && (mac.equalsIgnoreCase(device.get("wifi")) || mac.equalsIgnoreCase(device.get("lan")))) {
                return account;
            }
        }
        return null;
    }

    /** The fields of e, decrypted with the key of either API version (PlayerIptv.V() or DInterceptor.getE()). */
    private static Map<String, String> device(String e) {
        if (e == null) return null;
        for (String key : new String[]{System.getProperty("native.e"), System.getProperty("native.key")}) {
            try {
                String plain = Aes256.decrypt(e.replace(' ', '+'), key);
                if (plain != null && plain.contains("wifi=")) return fields(plain.replaceFirst("^\\?", ""), false);
            } catch (Exception wrongKey) {
                // try the other key
            }
        }
        return null;
    }

    private static String status(JsonObject account) {
        if (!"Active".equals(s(account, "status"))) return s(account, "status");
        return day(s(account, "expires")) < System.currentTimeMillis() ? "Expired" : "Active";
    }

    private static Reply refusal(JsonObject account) {
        if (account == null) return json(401, o("success", false, "error", "Invalid credentials"));
        String status = status(account);
        return status.equals("Active") ? null : json(403, o("success", false, "error", "Account " + status));
    }

    private JsonObject deviceLogin(Map<String, String> q) {
        JsonObject account = deviceAccount(q.get("e"));
        if (account == null || !status(account).equals("Active")) return o("success", false, "validity_days", 0);
        long days = (day(s(account, "expires")) - System.currentTimeMillis()) / 86_400_000L;
        return o("success", true, "validity_days", days, "password", s(account, "password"),
                "ua", s(catalogue.getAsJsonObject("settings"), "ua"), "username", s(account, "username"), "server", url());
    }

    private Reply panel(Map<String, String> q, String part) {
        JsonObject account = q.containsKey("username")
                ? account(q.get("username"), q.get("password")) : deviceAccount(q.get("e"));
        return refusal(account) != null ? refusal(account) : json(200, allData(account).get(part));
    }

    // ---- Xtream API

    private Reply xtream(Map<String, String> q) {
        JsonObject account = account(q.get("username"), q.get("password"));
        if (account == null) return json(200, o("user_info", o("auth", 0)));
        long now = System.currentTimeMillis();
        JsonObject authentication = o(
                "user_info", o("auth", 1, "status", status(account), "username", s(account, "username"),
                        "password", s(account, "password"), "message", s(catalogue.getAsJsonObject("settings"), "message"),
                        "exp_date", String.valueOf(day(s(account, "expires")) / 1000), "is_trial", s(account, "trial").equals("true") ? "1" : "0",
                        "active_cons", "0", "created_at", String.valueOf(day(s(account, "created")) / 1000),
                        "max_connections", s(account, "max_connections"), "allowed_output_formats", List.of("m3u8", "ts")),
                "server_info", o("url", "127.0.0.1", "port", String.valueOf(port), "https_port", "", "server_protocol", "http",
                        "rtmp_port", "", "timezone", TimeZone.getDefault().getID(), "timestamp_now", now / 1000,
                        "time_now", time(now), "process", true));
        String action = q.get("action");
        if (action == null || !status(account).equals("Active")) return json(200, authentication);
        List<JsonObject> movies = list(catalogue, "movies"), series = list(catalogue, "series");
        List<String> vodCategories = categories(movies), seriesCategories = categories(series);
        JsonArray out = new JsonArray();
        switch (action) {
            case "get_live_categories":
                for (JsonObject p : list(catalogue.getAsJsonObject("live"), "packages")) out.add(category(s(p, "id"), s(p, "name")));
                return json(200, out);
            case "get_vod_categories":
                for (String name : vodCategories) out.add(category(String.valueOf(vodCategories.indexOf(name) + 1), name));
                return json(200, out);
            case "get_series_categories":
                for (String name : seriesCategories) out.add(category(String.valueOf(seriesCategories.indexOf(name) + 1), name));
                return json(200, out);
            case "get_live_streams":
                for (JsonObject c : channels()) {
                    int id = c.get("id").getAsInt();
                    out.add(o("num", Integer.parseInt(s(c, "number")), "name", s(c, "name"), "stream_type", "live", "stream_id", id,
                            "stream_icon", url() + "images/live/" + id + ".png", "epg_channel_id", s(c, "epg"),
                            "added", String.valueOf(day("2024-01-01") / 1000), "category_id", s(c, "package"), "custom_sid", "",
                            "tv_archive", c.get("timeshift").getAsInt() > 0 ? 1 : 0, "direct_source", "",
                            "tv_archive_duration", c.get("timeshift").getAsInt()));
                }
                return json(200, filter(out, q.get("category_id")));
            case "get_vod_streams":
                for (int i = 0; i < movies.size(); i++) out.add(vodStream(movies.get(i), i + 1, vodCategories));
                return json(200, filter(out, q.get("category_id")));
            case "get_series":
                for (int i = 0; i < series.size(); i++) out.add(seriesItem(series.get(i), i + 1, seriesCategories));
                return json(200, filter(out, q.get("category_id")));
            case "get_vod_info":
                JsonObject movie = byId(movies, q.get("vod_id"));
                return json(200, movie == null ? new JsonObject() : vodInfo(movie, vodCategories));
            case "get_series_info":
                JsonObject show = byId(series, q.get("series_id"));
                return json(200, show == null ? new JsonObject() : seriesInfo(show, seriesCategories));
            case "get_short_epg":
            case "get_simple_data_table":
                JsonObject channel = byId(channels(), q.get("stream_id"));
                boolean shortEpg = action.equals("get_short_epg");
                int limit = shortEpg && q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : shortEpg ? 4 : Integer.MAX_VALUE;
                return json(200, o("epg_listings", channel == null ? out : listings(channel, shortEpg, limit)));
            default:
                return json(200, authentication);
        }
    }

    private static JsonObject category(String id, String name) {
        return o("category_id", id, "category_name", name, "parent_id", 0);
    }

    /** VOD and series categories: one per language and genre, named "[lang=English] Drama" as the app splits them. */
    private static List<String> categories(List<JsonObject> items) {
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject item : items) names.add(categoryName(item));
        return new ArrayList<>(names);
    }

    private static String categoryName(JsonObject item) {
        return "[lang=" + s(item, "language") + "] " + s(item, "genre");
    }

    private static String categoryId(JsonObject item, List<String> categories) {
        return String.valueOf(categories.indexOf(categoryName(item)) + 1);
    }

    private static JsonArray filter(JsonArray items, String categoryId) {
        if (categoryId == null) return items;
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            if (categoryId.equals(s(item.getAsJsonObject(), "category_id"))) out.add(item);
        }
        return out;
    }

    private JsonObject vodStream(JsonObject m, int num, List<String> categories) {
        int id = m.get("id").getAsInt();
        return o("num", num, "name", s(m, "name"), "stream_type", "movie", "stream_id", id,
                "stream_icon", url() + "images/movies/" + id + ".jpg", "rating", s(m, "rating"),
                "rating_5based", m.get("rating").getAsDouble() / 2, "added", String.valueOf(day(s(m, "added")) / 1000),
                "category_id", categoryId(m, categories), "container_extension", s(m, "ext"), "custom_sid", "", "direct_source", "");
    }

    /** get_vod_info: info and movie_data; the info fields are also at the top level, where the app's Info reads them too. */
    private JsonObject vodInfo(JsonObject m, List<String> categories) {
        int id = m.get("id").getAsInt(), minutes = m.get("minutes").getAsInt();
        JsonObject info = o("tmdb_id", String.valueOf(id), "name", s(m, "name"), "releasedate", s(m, "released"),
                "youtube_trailer", s(m, "trailer"), "director", s(m, "director"), "cast", s(m, "cast"),
                "description", s(m, "plot"), "plot", s(m, "plot"), "genre", s(m, "genre"),
                "movie_image", url() + "images/movies/" + id + ".jpg",
                "backdrop_path", List.of(url() + "images/backdrops/" + id + ".jpg"), "duration_secs", minutes * 60,
                "duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60), "rating", s(m, "rating"),
                "rating_5based", m.get("rating").getAsDouble() / 2);
        JsonObject result = info.deepCopy();
        result.add("info", info);
        result.add("movie_data", o("stream_id", id, "name", s(m, "name"), "added", String.valueOf(day(s(m, "added")) / 1000),
                "category_id", categoryId(m, categories), "container_extension", s(m, "ext"), "custom_sid", "", "direct_source", ""));
        return result;
    }

    private JsonObject seriesItem(JsonObject show, int num, List<String> categories) {
        int id = show.get("id").getAsInt();
        return o("num", num, "name", s(show, "name"), "series_id", id, "cover", url() + "images/series/" + id + ".jpg",
                "plot", s(show, "plot"), "cast", s(show, "cast"), "director", s(show, "director"), "genre", s(show, "genre"),
                "releaseDate", s(show, "released"), "last_modified", String.valueOf(day(s(show, "added")) / 1000),
                "rating", s(show, "rating"), "rating_5based", show.get("rating").getAsDouble() / 2,
                "backdrop_path", List.of(url() + "images/backdrops/s" + id + ".jpg"), "youtube_trailer", s(show, "trailer"),
                "episode_run_time", s(show, "minutes"), "category_id", categoryId(show, categories));
    }

    private JsonObject seriesInfo(JsonObject show, List<String> categories) {
        int id = show.get("id").getAsInt(), minutes = show.get("minutes").getAsInt();
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        JsonArray titles = show.getAsJsonArray("seasons");
        for (int season = 1; season <= titles.size(); season++) {
            JsonArray list = new JsonArray();
            JsonArray names = titles.get(season - 1).getAsJsonArray();
            for (int episode = 1; episode <= names.size(); episode++) {
                String title = names.get(episode - 1).getAsString();
                list.add(o("id", String.valueOf(episodeId(id, season, episode)), "episode_num", episode, "title", title,
                        "container_extension", s(show, "ext"), "custom_sid", "", "direct_source", "", "season", season,
                        "added", String.valueOf(day(s(show, "added")) / 1000),
                        "info", o("name", title, "movie_image", url() + "images/episodes/" + episodeId(id, season, episode) + ".jpg",
                                "plot", s(show, "name") + ", season " + season + ", episode " + episode + ": " + title,
                                "duration_secs", minutes * 60, "duration", String.format("00:%02d:00", minutes),
                                "releasedate", s(show, "released"), "rating", s(show, "rating"))));
            }
            episodes.add(String.valueOf(season), list);
            seasons.add(o("air_date", s(show, "released"), "episode_count", names.size(), "id", id * 10 + season,
                    "name", "Season " + season, "overview", "", "season_number", season,
                    "cover", url() + "images/series/" + id + ".jpg", "cover_big", url() + "images/series/" + id + ".jpg"));
        }
        return o("seasons", seasons, "info", seriesItem(show, 0, categories), "episodes", episodes);
    }

    private static int episodeId(int seriesId, int season, int episode) {
        return seriesId * 1000 + season * 100 + episode;
    }

    /** EPG of a channel, its programmes placed relative to now; title and description in Base64 as the app decodes them. */
    private JsonArray listings(JsonObject channel, boolean upcoming, int limit) {
        long now = System.currentTimeMillis(), base = now / 60_000 * 60_000;
        JsonArray out = new JsonArray();
        List<JsonObject> programmes = list(channel, "programmes");
        for (int i = 0; i < programmes.size() && out.size() < limit; i++) {
            JsonObject p = programmes.get(i);
            long start = base + p.get("start").getAsLong() * 60_000, end = start + p.get("minutes").getAsLong() * 60_000;
            if (upcoming && end <= now) continue;
            out.add(o("id", s(channel, "id") + i, "epg_id", s(channel, "id"), "title", base64(s(p, "title")), "lang", "en",
                    "start", time(start), "end", time(end), "description", base64(s(p, "desc")), "channel_id", s(channel, "epg"),
                    "start_timestamp", String.valueOf(start / 1000), "stop_timestamp", String.valueOf(end / 1000),
                    "now_playing", start <= now && now < end ? 1 : 0,
                    "has_archive", channel.get("timeshift").getAsInt() > 0 && end <= now ? 1 : 0));
        }
        return out;
    }

    private Reply xmltv(Map<String, String> q) {
        JsonObject account = account(q.get("username"), q.get("password"));
        if (account == null || !status(account).equals("Active")) return json(200, o("user_info", o("auth", 0)));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"TestServer\" generator-info-url=\"")
                .append(url()).append("\">\n");
        for (JsonObject c : channels()) {
            xml.append(" <channel id=\"").append(escape(s(c, "epg"))).append("\"><display-name>").append(escape(s(c, "name")))
                    .append("</display-name><icon src=\"").append(url()).append("images/live/").append(s(c, "id")).append(".png\"/></channel>\n");
        }
        for (JsonObject c : channels()) {
            for (JsonElement element : listings(c, false, Integer.MAX_VALUE)) {
                JsonObject p = element.getAsJsonObject();
                xml.append(" <programme start=\"").append(format.format(1000 * p.get("start_timestamp").getAsLong()))
                        .append("\" stop=\"").append(format.format(1000 * p.get("stop_timestamp").getAsLong()))
                        .append("\" channel=\"").append(escape(s(c, "epg"))).append("\"><title lang=\"en\">")
                        .append(escape(unbase64(s(p, "title")))).append("</title><desc lang=\"en\">")
                        .append(escape(unbase64(s(p, "description")))).append("</desc></programme>\n");
            }
        }
        return new Reply(200, "application/xml; charset=utf-8", xml.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- eai content (getAll and the panel's lazylion endpoints)

    private List<JsonObject> channels() {
        return list(catalogue.getAsJsonObject("live"), "channels");
    }

    private JsonObject allData(JsonObject account) {
        JsonObject live = catalogue.getAsJsonObject("live");
        JsonArray bouquets = new JsonArray(), packages = new JsonArray(), channels = new JsonArray();
        for (JsonObject b : list(live, "bouquets")) {
            bouquets.add(o("bouquet_id", s(b, "id"), "bouquet_name", s(b, "name"), "bouquet_order", b.get("order").getAsInt(),
                    "bouquet_expires", time(day(s(account, "expires")))));
        }
        for (JsonObject p : list(live, "packages")) {
            packages.add(o("id", s(p, "id"), "name", s(p, "name"), "is_adult", s(p, "adult").equals("true") ? "1" : "0",
                    "bouquet_id", s(p, "bouquet")));
        }
        for (JsonObject c : channels()) {
            String id = s(c, "id");
            channels.add(o("number", s(c, "number"), "name", s(c, "name"),
                    "url", url() + "live/" + STREAM + id + "." + (c.has("ext") ? s(c, "ext") : "m3u8"),
                    "icon", url() + "images/live/" + id + ".png", "streamer", id, "drm_id", c.has("drm") ? s(c, "drm") : null,
                    "package_id", s(c, "package"), "epg_name", s(c, "epg"), "timeshift", c.get("timeshift").getAsInt(),
                    "timeshift_url", url() + "timeshift/" + STREAM + "[duration]/[start]/[stream].m3u8"));
        }
        JsonArray movies = new JsonArray(), series = new JsonArray();
        for (JsonObject m : list(catalogue, "movies")) {
            String id = s(m, "id");
            movies.add(o("id", id, "name", s(m, "name"), "language", s(m, "language"), "genre", s(m, "genre"),
                    "added", time(day(s(m, "added"))), "rating", s(m, "rating"),
                    "rating_5based", String.valueOf(m.get("rating").getAsDouble() / 2), "description", s(m, "plot"),
                    "stream_url", url() + "movie/" + STREAM + id + "." + s(m, "ext"), "stream_icon", url() + "images/movies/" + id + ".jpg",
                    "year", s(m, "released").substring(0, 4), "youtube_trailer", s(m, "trailer")));
        }
        for (JsonObject show : list(catalogue, "series")) {
            int id = show.get("id").getAsInt();
            JsonArray seasons = new JsonArray(), titles = show.getAsJsonArray("seasons");
            for (int season = 1; season <= titles.size(); season++) {
                JsonArray episodes = new JsonArray();
                for (int episode = 1; episode <= titles.get(season - 1).getAsJsonArray().size(); episode++) {
                    int episodeId = episodeId(id, season, episode);
                    episodes.add(o("episode_num", String.valueOf(episode), "url", url() + "series/" + STREAM + episodeId + "." + s(show, "ext"),
                            "title", titles.get(season - 1).getAsJsonArray().get(episode - 1).getAsString(),
                            "image", url() + "images/episodes/" + episodeId + ".jpg"));
                }
                seasons.add(o("season_number", String.valueOf(season), "cover", url() + "images/series/" + id + ".jpg", "episodes", episodes));
            }
            series.add(o("id", String.valueOf(id), "name", s(show, "name"), "language", s(show, "language"), "genre_id", s(show, "genre"),
                    "added", time(day(s(show, "added"))), "rating", s(show, "rating"), "description", s(show, "plot"),
                    "icon", url() + "images/series/" + id + ".jpg", "seasons", seasons, "youtube_trailer", s(show, "trailer")));
        }
        return o("live", o("bouquets", bouquets, "channels", channels, "packages", packages),
                "movies", o("movies", movies), "series", o("series", series));
    }

    /** DRM token: the token is Base64 of AES("password|username") with DInterceptor.getE()'s key. */
    private Reply drm(Map<String, String> q) {
        String plain = "";
        try {
            String token = new String(Base64.getMimeDecoder().decode(q.getOrDefault("token", "").replace(' ', '+')), StandardCharsets.UTF_8);
            plain = Aes256.decrypt(token.trim(), System.getProperty("native.e"));
        } catch (Exception badToken) {
            // refused below
        }
        int bar = plain == null ? -1 : plain.indexOf('|');
        JsonObject account = bar < 0 ? null : account(plain.substring(bar + 1), plain.substring(0, bar));
        if (refusal(account) != null) return refusal(account);
        String stream = q.getOrDefault("stream_id", "");
        for (JsonObject c : channels()) {
            if (c.has("drm") && (s(c, "drm").equals(stream) || s(c, "id").equals(stream))) {
                return json(200, o("license_url", url() + "eai/v1/license.php?content_id=[content_id]&stream_id=" + s(c, "id"),
                        "expires", System.currentTimeMillis() / 1000 + 3600));
            }
        }
        return json(404, o("success", false, "error", "No DRM stream " + stream));
    }

    // ---- files

    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("update.json"));
            zip.write(catalogue.get("update").toString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /**
     * Every image path, .jpg and .jpeg included, gets a 1x1 PNG labelled image/png rather than an
     * image of its own kind. The single pixel's colour is the low 24 bits of the path's hashCode,
     * so one path always gives the same bytes and two paths usually differ.
     */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, path.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    // ---- helpers

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from name and value pairs. */
    private static JsonObject o(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return object;
    }

    private static String s(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static List<JsonObject> list(JsonObject object, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : object.getAsJsonArray(name)) out.add(element.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (s(item, "id").equals(id)) return item;
        }
        return null;
    }

    /** Query or plaintext fields; the first of a repeated name wins. */
    private static Map<String, String> fields(String text, boolean urlEncoded) {
        Map<String, String> out = new HashMap<>();
        if (text == null) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(urlEncoded ? URLDecoder.decode(name, StandardCharsets.UTF_8) : name,
                    urlEncoded ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value);
        }
        return out;
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad date in catalogue: " + date, e);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String unbase64(String text) {
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
