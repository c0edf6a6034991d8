// Stand-in for the app's backend server (the real server can't be had here), plus the Google
// Directions request the app makes. State lives in memory, seeded from a JSON data file.
// Run: bash stubs/backend/run.sh PORT [DATAFILE]  (JDK 17 single-file launcher + Gson 2.10.1).
// Listens on 127.0.0.1 only. GET /_state dumps the in-memory state.

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Gson PRETTY = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
    static final Instant START = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);
    static final SecureRandom RANDOM = new SecureRandom();

    static JsonObject app, config;
    static int sessionSeconds;
    static final Map<String, JsonObject> drivers = new LinkedHashMap<>();      // lower-case email -> driver
    static final Map<Integer, JsonObject> rides = new LinkedHashMap<>();       // ride id -> ride
    static final Map<String, List<Integer>> upcoming = new LinkedHashMap<>();  // email -> ride ids
    static final Map<Integer, JsonObject> offers = new LinkedHashMap<>();      // ride id -> offer
    static final Map<String, Set<Integer>> ignored = new LinkedHashMap<>();    // email -> ignored offers
    static final Map<String, Session> sessions = new LinkedHashMap<>();        // token -> session
    static final JsonArray logs = new JsonArray();

    record Session(String email, boolean gdprOnly, long expiresEpochSecond) {}
    record Reply(int status, String body, String type, String note) {}
    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (args.length < 1) { System.err.println("usage: BackendServer PORT [DATAFILE]"); System.exit(2); }
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json");
        seed(JsonParser.parseString(Files.readString(data)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/ seeded from " + data
                + " (" + drivers.size() + " drivers, " + rides.size() + " rides, " + offers.size() + " offers), start " + TIME.format(START));
    }

    static void seed(JsonObject d) {
        app = d.getAsJsonObject("app");
        config = d.getAsJsonObject("config");
        sessionSeconds = d.has("sessionDurationSeconds") ? d.get("sessionDurationSeconds").getAsInt() : 86400;
        for (JsonElement e : d.getAsJsonArray("drivers")) {
            JsonObject drv = e.getAsJsonObject().deepCopy();
            drv.add("deviceId", JsonNull.INSTANCE);
            drv.add("lastPosition", JsonNull.INSTANCE);
            drv.add("positionHistory", new JsonArray());
            drivers.put(drv.get("email").getAsString().toLowerCase(Locale.ROOT), drv);
        }
        for (JsonElement e : d.getAsJsonArray("rides")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (!r.has("lastDispatchAction")) r.add("lastDispatchAction", JsonNull.INSTANCE);
            r.add("dispatchHistory", new JsonArray());
            rides.put(r.get("id").getAsInt(), r);
        }
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("upcoming").entrySet()) {
            List<Integer> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
            upcoming.put(e.getKey().toLowerCase(Locale.ROOT), ids);
        }
        for (JsonElement e : d.getAsJsonArray("offers")) offers.put(e.getAsJsonObject().get("rideId").getAsInt(), e.getAsJsonObject());
    }

    // ---- HTTP plumbing ----

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (BackendServer.class) {
                reply = route(method, path, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            }
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            reply = error(400, "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Internal Server Error");
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.body != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
        System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.status + (reply.note.isEmpty() ? "" : "  | " + reply.note));
        System.out.flush();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static Reply json(int status, JsonElement body, String note) { return new Reply(status, GSON.toJson(body), "application/json; charset=utf-8", note); }
    static Reply empty(String note) { return new Reply(200, null, null, note); }
    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(status, o, "error: " + message);
    }
    static JsonObject body(String raw) {
        if (raw.isBlank()) throw new Fail(400, "Request body is missing");
        return JsonParser.parseString(raw).getAsJsonObject();
    }
    static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }
    static double num(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) throw new Fail(400, "Field '" + key + "' is required");
        return o.get(key).getAsDouble();
    }

    // ---- routing ----

    static final Pattern RIDE = Pattern.compile("/app/ride/(\\d+)(/[a-z-]+)?");

    static Reply route(String method, String path, Map<String, String> q, Headers h, String raw) {
        int at = path.indexOf("/app/");
        if (at > 0) path = path.substring(at);     // tolerate a base URL with a path prefix
        String m = method + " " + path;
        switch (m) {
            case "GET /_state": return new Reply(200, PRETTY.toJson(state()), "application/json; charset=utf-8", "");
            case "GET /app/check-updates": return checkUpdates(q);
            case "POST /app/user/login": return login(body(raw));
            case "POST /app/user/request-change-password": return requestChangePassword(body(raw));
            case "POST /app/logs": return keepLog(h, raw);
            case "GET /maps/api/directions/json": return directions(q);
        }
        Matcher review = Pattern.compile("/review/(\\d+)").matcher(path);
        if (method.equals("GET") && review.matches()) return reviewPage(Integer.parseInt(review.group(1)));

        Matcher ride = RIDE.matcher(path);
        boolean known = switch (m) {
            case "POST /app/user/accept-gdpr", "POST /app/user/logout", "POST /app/user/device-id",
                 "PUT /app/driver/geolocation", "GET /app/config", "GET /app/ride/upcoming", "GET /app/ride/offer" -> true;
            default -> ride.matches() && (method.equals("GET") ? ride.group(2) == null : method.equals("POST") && ride.group(2) != null);
        };
        if (!known) throw new Fail(404, "No endpoint " + method + " " + path);

        String token = auth(h);
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expiresEpochSecond < Instant.now().getEpochSecond()) { sessions.remove(token); s = null; }
        if (s == null) throw new Fail(401, "Session expired or invalid token, please sign in again");
        String email = s.email;
        if (m.equals("POST /app/user/accept-gdpr")) return acceptGdpr(token, s);
        if (m.equals("POST /app/user/logout")) {
            sessions.remove(token);
            return empty("session of " + email + " ended");
        }
        if (s.gdprOnly) throw new Fail(401, "The terms and conditions must be accepted first");
        JsonObject driver = drivers.get(email);
        switch (m) {
            case "POST /app/user/device-id": {
                String id = str(body(raw), "deviceId");
                if (id == null || id.isBlank()) throw new Fail(400, "Field 'deviceId' is required");
                driver.addProperty("deviceId", id);
                return empty("deviceId of " + email + " = " + id);
            }
            case "PUT /app/driver/geolocation": {
                JsonObject b = body(raw), pos = new JsonObject();
                pos.addProperty("latitude", num(b, "latitude"));
                pos.addProperty("longitude", num(b, "longitude"));
                pos.addProperty("at", TIME.format(Instant.now()));
                driver.add("lastPosition", pos);
                driver.getAsJsonArray("positionHistory").add(pos);
                return empty("position of " + email + " = " + pos.get("latitude") + "," + pos.get("longitude")
                        + " (" + driver.getAsJsonArray("positionHistory").size() + " kept)");
            }
            case "GET /app/config": return json(200, config, "");
            case "GET /app/ride/upcoming": {
                JsonArray out = new JsonArray();
                upcomingOf(email).stream().map(rides::get).filter(Objects::nonNull)
                        .sorted(Comparator.comparingInt(r -> firstMinutes(r))).forEach(r -> out.add(upcomingJson(r)));
                return json(200, out, out.size() + " upcoming rides for " + email);
            }
            case "GET /app/ride/offer": {
                JsonArray out = new JsonArray();
                Set<Integer> skip = ignored.getOrDefault(email, Set.of());
                offers.values().stream().filter(o -> !skip.contains(o.get("rideId").getAsInt()))
                        .sorted(Comparator.comparingInt(o -> firstMinutes(rides.get(o.get("rideId").getAsInt())))).forEach(o -> out.add(offerJson(o)));
                return json(200, out, out.size() + " offers for " + email);
            }
        }
        int id = Integer.parseInt(ride.group(1));
        String action = ride.group(2) == null ? "" : ride.group(2);
        switch (action) {
            case "": return json(200, detailJson(ownRide(email, id)), "ride " + id + " for " + email);
            case "/confirm-offer": {
                offerFor(email, id);
                offers.remove(id);
                upcomingOf(email).add(id);
                return empty("offer " + id + " confirmed: now an upcoming ride of " + email);
            }
            case "/ignore-offer": {
                offerFor(email, id);
                ignored.computeIfAbsent(email, k -> new LinkedHashSet<>()).add(id);
                return empty("offer " + id + " ignored by " + email);
            }
            case "/dispatch-action": return dispatchAction(email, ownRide(email, id), body(raw));
            case "/service-review": {
                JsonObject r = ownRide(email, id), o = new JsonObject();
                String host = h.getFirst("Host") == null ? "127.0.0.1" : h.getFirst("Host");
                o.addProperty("url", "http://" + host + "/review/" + id);
                r.addProperty("serviceReviewRequested", TIME.format(Instant.now()));
                return json(200, o, "service review opened for ride " + id);
            }
            case "/end-service-review": {
                ownRide(email, id).addProperty("serviceReviewEnded", TIME.format(Instant.now()));
                return empty("service review ended for ride " + id);
            }
        }
        throw new Fail(404, "No endpoint " + method + " " + path);
    }

    static String auth(Headers h) {
        String a = h.getFirst("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return a.substring(7).trim();
    }

    static String newToken(String email, boolean gdprOnly) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(t, new Session(email, gdprOnly, Instant.now().getEpochSecond() + (gdprOnly ? 900 : sessionSeconds)));
        return t;
    }

    // ---- public endpoints ----

    static Reply checkUpdates(Map<String, String> q) {
        String v = q.get("version");
        if (v == null) throw new Fail(400, "Parameter 'version' is required");
        String newest = app.get("newestVersion").getAsString();
        boolean newer = compareVersions(v, newest) < 0;
        JsonObject o = new JsonObject(), u = new JsonObject();
        o.addProperty("newUpdate", newer);
        u.addProperty("type", app.get("updateRequired").getAsBoolean() ? "REQUIRED_UPDATE" : "OPTIONAL_UPDATE");
        u.addProperty("updateDate", app.get("updateDate").getAsString());
        o.add("update", u);
        return json(200, o, "version " + v + " (" + q.get("platform") + ") vs newest " + newest + ": newUpdate=" + newer);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }
    static int part(String[] p, int i) {
        if (i >= p.length) return 0;
        String digits = p[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static Reply login(JsonObject b) {
        String email = str(b, "email"), password = str(b, "password");
        JsonObject d = email == null ? null : drivers.get(email.trim().toLowerCase(Locale.ROOT));
        if (d == null || password == null || !password.equals(str(d, "password")))
            throw new Fail(401, "Incorrect email or password");
        String key = str(d, "email").toLowerCase(Locale.ROOT);
        JsonObject o = new JsonObject();
        if (!d.get("gdprAccepted").getAsBoolean()) {
            o.addProperty("bearer", newToken(key, true));
            return json(202, o, key + " signed in, terms not accepted yet: temporary token issued");
        }
        o.addProperty("bearer", newToken(key, false));
        o.addProperty("duration", sessionSeconds);
        JsonObject user = new JsonObject();
        user.add("name", d.get("name"));
        user.add("phone", d.get("phone"));
        o.add("user", user);
        return json(200, o, key + " signed in, session started");
    }

    static Reply acceptGdpr(String token, Session s) {
        if (!s.gdprOnly) throw new Fail(401, "No terms acceptance is pending for this session");
        drivers.get(s.email).addProperty("gdprAccepted", true);
        sessions.remove(token);
        JsonObject o = new JsonObject();
        o.addProperty("bearer", newToken(s.email, false));
        return json(200, o, s.email + " accepted the terms: gdprAccepted=true, session started");
    }

    static Reply requestChangePassword(JsonObject b) {
        String email = str(b, "email");
        JsonObject d = email == null ? null : drivers.get(email.trim().toLowerCase(Locale.ROOT));
        if (d == null) throw new Fail(404, "No driver with this email");
        if (!d.has("passwordResetRequests")) d.add("passwordResetRequests", new JsonArray());
        d.getAsJsonArray("passwordResetRequests").add(TIME.format(Instant.now()));
        return empty("password reset mail for " + str(d, "email") + " recorded");
    }

    static Reply keepLog(Headers h, String raw) {
        JsonObject entry = new JsonObject();
        entry.addProperty("received", TIME.format(Instant.now()));
        String token = auth(h);
        Session s = token == null ? null : sessions.get(token);
        entry.addProperty("driver", s == null ? null : s.email);
        JsonElement log;
        try { log = JsonParser.parseString(raw); } catch (JsonParseException e) { log = new JsonPrimitive(raw); }
        entry.add("log", log);
        logs.add(entry);
        String ep = log.isJsonObject() ? str(log.getAsJsonObject(), "endpoint") : null;
        return empty("log #" + logs.size() + " kept (endpoint " + ep + ")");
    }

    static Reply reviewPage(int id) {
        JsonObject r = rides.get(id);
        if (r == null) throw new Fail(404, "Ride " + id + " not found");
        JsonArray segs = r.getAsJsonArray("segments");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Service review " + esc(str(r, "reference"))
                + "</title></head><body><h1>Service review: ride " + esc(str(r, "reference")) + "</h1><p>"
                + esc(str(segs.get(0).getAsJsonObject(), "address")) + " &rarr; "
                + esc(str(segs.get(segs.size() - 1).getAsJsonObject(), "address")) + "</p><p>Last dispatch action: "
                + esc(str(r, "lastDispatchAction")) + "</p><p>Passenger: "
                + esc(r.get("passenger").isJsonObject() ? str(r.getAsJsonObject("passenger"), "name") : null) + "</p></body></html>";
        return new Reply(200, html, "text/html; charset=utf-8", "review page of ride " + id);
    }
    static String esc(String s) { return s == null ? "-" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---- rides ----

    static List<Integer> upcomingOf(String email) { return upcoming.computeIfAbsent(email, k -> new ArrayList<>()); }

    static JsonObject ownRide(String email, int id) {
        if (!upcomingOf(email).contains(id) || !rides.containsKey(id)) throw new Fail(404, "Ride " + id + " not found");
        return rides.get(id);
    }

    static JsonObject offerFor(String email, int id) {
        JsonObject o = offers.get(id);
        if (o == null || ignored.getOrDefault(email, Set.of()).contains(id)) throw new Fail(404, "Offer " + id + " not found or no longer available");
        return o;
    }

    static int firstMinutes(JsonObject r) { return r.getAsJsonArray("segments").get(0).getAsJsonObject().get("minutes").getAsInt(); }

    static JsonArray segments(JsonObject r, boolean detail) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("segments")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject(), loc = new JsonObject();
            o.addProperty("time", TIME.format(START.plus(s.get("minutes").getAsLong(), ChronoUnit.MINUTES)));
            loc.add("address", s.get("address"));
            loc.addProperty("latitude", str(s, "latitude"));
            loc.addProperty("longitude", str(s, "longitude"));
            o.add("location", loc);
            o.add("flightNumber", s.has("flightNumber") ? s.get("flightNumber") : JsonNull.INSTANCE);
            if (detail) {
                o.add("fbo", s.has("fbo") ? s.get("fbo") : JsonNull.INSTANCE);
                o.add("chauffeurPickupInstructions", s.has("chauffeurPickupInstructions") ? s.get("chauffeurPickupInstructions") : JsonNull.INSTANCE);
            }
            out.add(o);
        }
        return out;
    }

    static JsonObject pick(JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, r.has(k) ? r.get(k) : JsonNull.INSTANCE);
        return o;
    }

    static JsonObject upcomingJson(JsonObject r) {
        JsonObject o = pick(r, "id", "reference", "type", "lastDispatchAction", "duration");
        o.add("segments", segments(r, false));
        return o;
    }

    static JsonObject offerJson(JsonObject offer) {
        JsonObject r = rides.get(offer.get("rideId").getAsInt());
        JsonObject ride = pick(r, "id", "reference", "type", "duration", "lastDispatchAction", "passenger", "pax", "chauffeurInstructions");
        ride.add("segments", segments(r, false));
        JsonObject o = new JsonObject();
        o.add("ride", ride);
        o.add("price", offer.get("price"));
        return o;
    }

    static JsonObject detailJson(JsonObject r) {
        JsonObject o = pick(r, "id", "reference", "type", "duration", "lastDispatchAction", "pax", "chauffeurInstructions",
                "passenger", "childseats", "boosters", "nameboard");
        o.add("segments", segments(r, true));
        return o;
    }

    static Reply dispatchAction(String email, JsonObject r, JsonObject b) {
        String action = str(b, "action");
        List<String> actions = new ArrayList<>();
        config.getAsJsonArray("dispatchActions").forEach(a -> actions.add(a.getAsJsonObject().get("action").getAsString()));
        if (action == null || !actions.contains(action)) throw new Fail(400, "Unknown dispatch action: " + action);
        JsonObject rec = new JsonObject();
        rec.addProperty("action", action);
        rec.addProperty("latitude", num(b, "latitude"));
        rec.addProperty("longitude", num(b, "longitude"));
        rec.addProperty("driver", email);
        rec.addProperty("at", TIME.format(Instant.now()));
        r.addProperty("lastDispatchAction", action);
        r.getAsJsonArray("dispatchHistory").add(rec);
        boolean review = action.equals(actions.get(actions.size() - 1));
        JsonObject o = new JsonObject();
        o.addProperty("serviceReview", review);
        return json(200, o, "ride " + r.get("id") + " lastDispatchAction=" + action + " at " + rec.get("latitude") + "," + rec.get("longitude"));
    }

    // ---- directions ----

    static Reply directions(Map<String, String> q) {
        // Only "lat,lng" pairs are accepted for origin and destination, and every other parameter
        // is ignored, including the API key. The Directions service also takes addresses and place
        // ids, and it refuses requests that lack a valid key.
        double[] from = latLng(q.get("origin"), "origin"), to = latLng(q.get("destination"), "destination");
        int steps = 8;
        List<double[]> path = new ArrayList<>();
        // Builds a straight line of nine evenly spaced points from origin to destination, instead
        // of following roads as the Directions service does.
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            path.add(new double[]{from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t});
        }
        double meters = haversine(from, to) * 1.3;         // road distance is longer than the straight line
        long seconds = Math.round(meters / (30 / 3.6));    // 30 km/h average city speed
        Map<String, Object> leg = Map.of(
                "duration", Map.of("value", seconds, "text", Math.max(1, Math.round(seconds / 60.0)) + " mins"),
                "distance", Map.of("value", Math.round(meters), "text", String.format(Locale.ROOT, "%.1f km", meters / 1000)));
        // The route holds only overview_polyline and one leg with duration and distance. A
        // Directions response also carries fields such as bounds, summary, steps and start and end
        // addresses, which this reply lacks.
        Map<String, Object> route = Map.of("overview_polyline", Map.of("points", encodePolyline(path)), "legs", List.of(leg));
        // The status is always OK with exactly one route, whereas the service can answer
        // ZERO_RESULTS or NOT_FOUND with no routes.
        return json(200, GSON.toJsonTree(Map.of("routes", List.of(route), "status", "OK")), "route " + q.get("origin") + " -> " + q.get("destination") + ": " + Math.round(meters) + " m, " + seconds + " s");
    }

    static double[] latLng(String v, String name) {
        String[] p = v == null ? new String[0] : v.split(",");
        if (p.length != 2) throw new Fail(400, "Parameter '" + name + "' must be lat,lng");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double s = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(s));
    }

    // Encoded polyline format: each coordinate * 1e5, delta to the previous point, zig-zag, 5-bit chunks + 63.
    static String encodePolyline(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long prevLat = 0, prevLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(sb, lat - prevLat);
            encodeValue(sb, lng - prevLng);
            prevLat = lat;
            prevLng = lng;
        }
        return sb.toString();
    }

    static void encodeValue(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    // ---- inspection ----

    static JsonObject state() {
        JsonObject o = new JsonObject();
        o.addProperty("startedAt", TIME.format(START));
        o.add("app", app);
        o.add("config", config);
        o.add("drivers", GSON.toJsonTree(drivers));
        o.add("rides", GSON.toJsonTree(rides));
        o.add("upcoming", GSON.toJsonTree(upcoming));
        o.add("offers", GSON.toJsonTree(offers));
        o.add("ignoredOffers", GSON.toJsonTree(ignored));
        o.add("sessions", GSON.toJsonTree(sessions));
        o.add("logs", logs);
        return o;
    }
}
