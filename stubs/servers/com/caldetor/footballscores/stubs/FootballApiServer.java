// Stand-in replacement of the football data API (v3-style routes under /v3/football/) for running and testing
// the app: a small HTTP server on 127.0.0.1 serving its own generated data set (see FootballData).
package com.caldetor.footballscores.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.caldetor.footballscores.stubs.FootballData.m;

/**
 * GET routes (all need {@code api_token=<token given to start>}, else 401; unknown ids give 404):
 * <pre>
 * fixtures/date/{yyyy-MM-dd}?page=N          7 fixtures a day, 4 a page (pagination.has_more)
 * fixtures/head-to-head/{team1}/{team2}       finished meetings of the last 40 days
 * livescores/latest                           today's fixtures in play (state 2 or 3)
 * standings/live/leagues/{leagueId}
 * topscorers/seasons/{seasonId}?filters=seasontopscorerTypes:208|209|1600   (no filter: all three types)
 * venues/{id}  players/{id}  coaches/{id}  leagues  leagues/teams/{teamId}/current  seasons
 * </pre>
 * Like the real API, relations (participants, scores, lineups, events.type, ...) are only embedded when named
 * in {@code include} (separated by ';' or ','). Fixture times use the system default zone; timestamps are epoch
 * seconds. {@code /images/...png} (no token) answers with a small generated PNG: team and league logos.
 */
public final class FootballApiServer {
    static final int FIXTURES_PER_PAGE = 4, LIST_PER_PAGE = 25;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static { // without TCP_NODELAY a kept-alive connection waits ~40 ms per response (Nagle + delayed ACK)
        if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true");
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String token;
    private final String root;
    private final FootballData data;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private record Reply(int code, String type, byte[] body) {}

    private static final class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;

        NotFound(String message) { super(message, null, false, false); }
    }

    private FootballApiServer(String token, int port) throws IOException {
        this.token = token == null ? "" : token;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new FootballData(root + "images/");
        AtomicInteger n = new AtomicInteger();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "football-api-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving; requests must carry {@code api_token=token}. */
    public static FootballApiServer start(String token) { return start(token, 0); }

    /** As {@link #start(String)} on the given port, e.g. to serve again where a stopped server was. */
    public static FootballApiServer start(String token, int port) {
        try {
            return new FootballApiServer(token, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** {@code http://127.0.0.1:<port>/v3/football/} */
    public String baseUrl() { return root + "v3/football/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** True while no request is being answered. */
    public boolean isIdle() {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) pool;
        return executor.getActiveCount() == 0 && executor.getQueue().isEmpty();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply r;
            try {
                r = route(ex);
            } catch (NotFound e) {
                r = error(404, e.getMessage());
            } catch (RuntimeException e) {
                r = error(500, "Server error: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body());
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        if (!"GET".equals(ex.getRequestMethod())) return error(405, "Only GET is supported.");
        if (path.startsWith("/images/") && path.endsWith(".png"))
            return new Reply(200, "image/png", images.computeIfAbsent(path, FootballApiServer::png));
        if (!path.startsWith("/v3/football/")) throw new NotFound("Unknown route " + path);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (!token.equals(q.get("api_token")))
            return error(401, "Unauthenticated. Pass a valid api_token query parameter.");
        String[] s = Arrays.stream(path.substring("/v3/football/".length()).split("/"))
                .filter(x -> !x.isEmpty()).toArray(String[]::new);
        Set<String> inc = includes(q.get("include"));
        int page = Math.max(1, number(q.getOrDefault("page", "1")));
        FootballData.Now now = FootballData.Now.current();

        if (is(s, "fixtures", "date", "*")) {
            LocalDate date;
            try {
                date = LocalDate.parse(s[2]);
            } catch (DateTimeParseException e) {
                return error(400, "The date must be formatted as yyyy-MM-dd: " + s[2]);
            }
            return paged(map(data.fixturesOn(date, now), f -> data.fixtureJson(f, inc, now)), page, FIXTURES_PER_PAGE, "fixtures/date/" + s[2]);
        }
        if (is(s, "fixtures", "head-to-head", "*", "*")) {
            FootballData.Team a = team(s[2]), b = team(s[3]);
            List<FootballData.Fx> met = new ArrayList<>();
            // Only fixtures from the 40 days before today are scanned, and at most five finished
            // meetings are kept, with no pagination; the public head-to-head endpoint is not
            // bounded by such a window or count.
            for (int d = 1; d <= 40; d++)
                for (FootballData.Fx f : data.fixturesOn(now.today().minusDays(d), now))
                    if (f.finished() && met.size() < 5 && (f.home() == a && f.away() == b || f.home() == b && f.away() == a)) met.add(f);
            return ok(map(met, f -> data.fixtureJson(f, inc, now)));
        }
        if (is(s, "livescores", "latest")) {
            // Gives every fixture of today whose state is 2 or 3, always as page 1 of at most 25
            // whatever page is asked for, whereas the public latest-livescores route gives only
            // the fixtures updated in the last few seconds.
            List<FootballData.Fx> live = data.fixturesOn(now.today(), now);
            live.removeIf(f -> f.state() != 2 && f.state() != 3);
            return paged(map(live, f -> data.fixtureJson(f, inc, now)), 1, LIST_PER_PAGE, "livescores/latest");
        }
        if (is(s, "standings", "live", "leagues", "*"))
            return ok(data.standings(found(data.leagues.get(number(s[3])), "league", s[3]), inc, now));
        if (is(s, "topscorers", "seasons", "*")) {
            // Season ids here are league ids plus 2000, so season 2008 resolves league 8 and
            // season 8 looks up league -1992 and gives 404; in the public API season ids have no
            // arithmetic link to league ids.
            FootballData.League l = found(data.leagues.get(number(s[2]) - 2000), "season", s[2]);
            return paged(data.topScorers(l, topScorerTypes(q.get("filters")), inc, now), page, LIST_PER_PAGE, "topscorers/seasons/" + s[2]);
        }
        // Venue ids are team ids plus 5000 and coach ids (two lines below) team ids plus 7000, so
        // each team has exactly one venue and one coach in this data; the public API numbers
        // venues and coaches on their own.
        if (is(s, "venues", "*")) return ok(data.venueJson(found(data.teams.get(number(s[1]) - 5000), "venue", s[1])));
        if (is(s, "players", "*")) return ok(data.playerJson(found(data.players.get(number(s[1])), "player", s[1])));
        if (is(s, "coaches", "*")) return ok(data.coachJson(found(data.teams.get(number(s[1]) - 7000), "coach", s[1])));
        if (is(s, "leagues")) return paged(map(data.leagues.values(), l -> data.leagueJson(l, now)), page, LIST_PER_PAGE, "leagues");
        if (is(s, "leagues", "teams", "*", "current")) return ok(List.of(data.leagueJson(data.leagueOf(team(s[2])), now)));
        if (is(s, "seasons")) return paged(map(data.leagues.values(), l -> data.seasonJson(l, now)), page, LIST_PER_PAGE, "seasons");
        throw new NotFound("Unknown route " + path);
    }

    // ------------------------------------------------------------------ helpers

    private static boolean is(String[] s, String... pattern) {
        if (s.length != pattern.length) return false;
        for (int i = 0; i < s.length; i++) if (!pattern[i].equals("*") && !pattern[i].equals(s[i])) return false;
        return true;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new NotFound("Not a number: " + text);
        }
    }

    private static <T> T found(T item, String what, String id) {
        if (item == null) throw new NotFound("No " + what + " with id " + id);
        return item;
    }

    private FootballData.Team team(String id) { return found(data.teams.get(number(id)), "team", id); }

    private static <T> List<Object> map(Collection<T> items, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T item : items) out.add(f.apply(item));
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** "participants;events.type" -> {participants, events, events.type}. */
    private static Set<String> includes(String raw) {
        Set<String> set = new HashSet<>();
        if (raw == null) return set;
        for (String item : raw.split("[;,]")) {
            String name = item.trim();
            for (int dot = name.indexOf('.'); dot > 0; dot = name.indexOf('.', dot + 1)) set.add(name.substring(0, dot));
            if (!name.isEmpty()) set.add(name);
        }
        return set;
    }

    /** "seasontopscorerTypes:208" (filters separated by ';', values by ','); empty = all types. */
    private static Set<Integer> topScorerTypes(String filters) {
        Set<Integer> types = new HashSet<>();
        if (filters == null) return types;
        for (String f : filters.split(";")) {
            int colon = f.indexOf(':');
            if (colon < 0 || !f.substring(0, colon).trim().equalsIgnoreCase("seasontopscorerTypes")) continue;
            for (String v : f.substring(colon + 1).split(",")) if (!v.isBlank()) types.add(number(v));
        }
        return types;
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(Object data) { return json(200, m("data", data)); }

    private static Reply error(int code, String message) { return json(code, m("message", message, "code", code)); }

    private Reply paged(List<Object> all, int page, int perPage, String path) {
        int from = Math.min(all.size(), (page - 1) * perPage), to = Math.min(all.size(), from + perPage);
        boolean more = to < all.size();
        return json(200, m("data", all.subList(from, to), "pagination", m("count", to - from, "per_page", perPage,
                "current_page", page, "next_page", more ? baseUrl() + path + "?page=" + (page + 1) : null, "has_more", more)));
    }

    /** A 16x16 logo in a colour taken from the path. */
    private static byte[] png(String path) {
        byte[] raw = new byte[16 * 49]; // 16 rows: filter byte + 16 RGB pixels
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int i = 0; i < raw.length; i++) if (i % 49 != 0) raw[i] = (byte) (rgb >> (16 - 8 * ((i % 49 - 1) % 3)));
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream(), bytes = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeLong(0x89504E470D0A1A0AL);
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        out.writeInt(body.length);
        out.writeBytes(type);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
