/*
 * Stand-in for the lab's API server: the app's MAIN base (BaseUrlAPI, with the OAuth token endpoint), its WEB
 * base (WebsiteURL, "public/index.php/api/...") and the geo-IP lookup the login screen makes (answered at "/").
 * A plain JDK HTTP server on a free loopback port, started in-process by the start and the tests; the app reaches
 * it through the system property "peltevik.redirect" = "http://127.0.0.1:<port>".
 *
 * Data: lab-seed.json beside this file (patients, doctors, error messages, countries, country services, features,
 * news, histories, notifications), loaded afresh at every start; "{{BASE}}" in it becomes the server's own address.
 * Requests to MAIN paths must carry "Authorization: <token_type> <access_token>" with a token this server issued,
 * else 401. Business errors come back as HTTP 400 with {"Error":<ID from the error list>,"Result":0}.
 *
 * Paths are matched without their leading "/" and ignoring case. Later endpoints: LabServer.route(path, auth, handler);
 * a path ending in "/*" serves any last segment (e.g. a patient number) that no whole path names.
 */
package peltevik.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LabServer {

    /** Seed file, relative to the working directory (the project root under Maven). */
    public static final String SEED = "stubs/server/peltevik/stub/lab-seed.json";

    /** Error IDs of the seed's error list that the handlers here answer with. */
    public static final int WRONG_PASSWORD = 1, NO_ACCOUNT = 2, WRONG_DOCTOR_LOGIN = 3, UNAUTHORIZED = 4,
            MISSING_DATA = 5, NO_SERVICE = 6, NO_PATIENT = 7;

    private static final int PAGE = 15;
    private static final long TOKEN_SECONDS = 86399;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, HttpHandler> CONTEXTS = new LinkedHashMap<>();
    private static final Map<String, Session> TOKENS = new ConcurrentHashMap<>();
    private static final List<String> REQUESTS = new ArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static JsonObject data;
    private static String base;

    private LabServer() {
    }

    // ---------------------------------------------------------------- public API

    /** Loads the seed afresh and serves it on 127.0.0.1 at a free port; returns the port. */
    public static synchronized int start() throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        CONTEXTS.forEach(server::createContext);
        data = JsonParser.parseString(readSeed(Paths.get(SEED)).replace("{{BASE}}", base)).getAsJsonObject();
        // each area's seed (seed/<area>.json) adds its top-level entries; each area's routes file adds its endpoints
        try (var areas = Files.list(Paths.get(SEED).resolveSibling("seed"))) {
            for (Path p : (Iterable<Path>) areas.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                JsonParser.parseString(readSeed(p).replace("{{BASE}}", base)).getAsJsonObject().entrySet()
                        .forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        AccountRoutes.install();
        ResultRoutes.install();
        FamilyRoutes.install();
        HouseCallRoutes.install();
        LoyaltyRoutes.install();
        WebsiteRoutes.install();
        PaymentRoutes.install();
        TOKENS.clear();
        synchronized (REQUESTS) {
            REQUESTS.clear();
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", LabServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** "http://127.0.0.1:<port>", the value for the system property "peltevik.redirect". */
    public static String baseUrl() {
        return base;
    }

    /** The live data (the parsed seed); tests may read and change it, e.g. patient("791234567"). */
    public static JsonObject data() {
        return data;
    }

    /** The patient with this mobile number (leading zeros ignored), or null. */
    public static JsonObject patient(String mobile) {
        for (JsonElement e : data.getAsJsonArray("patients")) {
            if (digits(str(e.getAsJsonObject(), "Patientmobile")).equals(digits(mobile))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Invalidates every issued token (the next authorised call gets 401). */
    public static void clearTokens() {
        TOKENS.clear();
    }

    /** "METHOD path -> status" of every request since start. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** Adds or replaces an endpoint; auth = the call needs an issued token. */
    public static synchronized void route(String path, boolean auth, Handler handler) {
        ROUTES.put(key(path), new Route(auth, handler));
    }

    /** Serves every path under prefix (e.g. "/api/acceptance/") with another stand-in's handler, at this address. */
    public static synchronized void context(String prefix, HttpHandler handler) {
        CONTEXTS.put(prefix, handler);
        if (server == null) return;
        try {
            server.removeContext(prefix);
        } catch (IllegalArgumentException notYet) {
            // first time on this server
        }
        server.createContext(prefix, handler);
    }

    /** Runs the server until killed, printing its address (for trying it by hand with curl). */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("LabServer at " + base);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- handler types

    public interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    private record Route(boolean auth, Handler handler) {
    }

    /** Who a token was issued to: gate 1 the app, 2 a patient, 3 a doctor (user null for the app). */
    public record Session(String token, int gate, JsonObject user, long expires) {
    }

    /** A failed call: the HTTP status and the JSON body sent back. */
    public static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;

        public Fail(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        /** HTTP 400 with {"Error":id,"Result":0}. */
        public static Fail error(int id) {
            return new Fail(400, errorBody(id));
        }
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String contentType;
        public Session session;

        Call(String method, String path, Map<String, String> query, String body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
        }

        public Map<String, String> form() {
            return parseForm(body);
        }

        public JsonObject json() {
            JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A query parameter, else a form or JSON body field; Fail MISSING_DATA when absent or empty. */
        public String need(String name) {
            String v = query.get(name);
            if (v == null && contentType.startsWith("application/x-www-form-urlencoded")) v = form().get(name);
            if (v == null && contentType.startsWith("application/json")) v = str(json(), name);
            if (v == null || v.isEmpty()) throw Fail.error(MISSING_DATA);
            return v;
        }

        public String opt(String name, String fallback) {
            try {
                return need(name);
            } catch (Fail f) {
                return fallback;
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    static {
        // OAuth password grant; Gate 1 = the app's own account, 2 = patient (username = country code + mobile),
        // 3 = doctor (username = e-mail).
        route("GUYGEDUYFGEWF", false, c -> {
            Map<String, String> f = c.form();
            if (!"password".equals(f.get("grant_type"))) throw new Fail(400, oauthError("unsupported_grant_type"));
            String user = f.getOrDefault("username", ""), pass = f.getOrDefault("password", "");
            int gate = Integer.parseInt(f.getOrDefault("Gate", "1"));
            JsonObject who = null;
            boolean ok = false;
            if (gate == 1) {
                JsonObject app = data.getAsJsonObject("app");
                ok = str(app, "username").equals(user) && str(app, "password").equals(pass);
            } else if (gate == 2) {
                who = patientByUsername(user);
                ok = who != null && pass.equals(str(who, "Patientpassword"));
            } else if (gate == 3) {
                who = doctor(user);
                ok = who != null && pass.equals(str(who, "Patientpassword"));
            }
            if (!ok) throw new Fail(400, oauthError("invalid_grant"));
            String token = newToken();
            TOKENS.put(token, new Session(token, gate, who, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
            JsonObject out = new JsonObject();
            out.addProperty("access_token", token);
            out.addProperty("token_type", "bearer");
            out.addProperty("expires_in", TOKEN_SECONDS);
            return out;
        });

        // The geo-IP lookup (https://api.country.is/ reaches here through the redirect).
        route("", false, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("ip", "127.0.0.1");
            out.addProperty("country", str(data, "ipCountry"));
            return out;
        });

        route("api/MobileApplication/Geterror_Mobileapplication", true, c -> data.get("errors"));
        route("api/MobileApplication/ForceUpdateVersion_MobileApplication", true, c -> data.get("forceUpdate"));
        route("api/MobileApplication/GetCountryList_MobileApplication", true, c -> data.get("countries"));

        route("api/MobileApplication/Check_Login_Mobile_Application", true, c -> {
            JsonObject p = patient(c.need("Patientcountrycode"), c.need("Patientmobile"));
            if (p == null || str(p, "Patientpassword") == null) throw Fail.error(NO_ACCOUNT);
            if (!c.need("Patientpassword").equals(str(p, "Patientpassword"))) throw Fail.error(WRONG_PASSWORD);
            return loginModel(p);
        });

        route("api/MobileApplication/CheckLoginDoctors", true, c -> {
            JsonObject d = doctor(c.need("Patientemail"));
            if (d == null || !c.need("Patientpassword").equals(str(d, "Patientpassword")))
                throw Fail.error(WRONG_DOCTOR_LOGIN);
            return loginModel(d);
        });

        // Result: the patient number of a known patient, 0 for a new one.
        route("api/MobileApplication/Checkpatientstatus_Mobileapplication", true, c -> {
            JsonObject p = patient(c.need("Countrycode"), c.need("Patientmobile"));
            JsonObject out = new JsonObject();
            out.addProperty("isEligible", p != null);
            out.addProperty("Result", p == null ? 0 : p.get("Patientnumber").getAsInt());
            return out;
        });

        route("api/MobileApplication/GetCountryServices_MobileApplication", true,
                c -> orEmpty(data.getAsJsonObject("countryServices").get(c.opt("CountryID", ""))));

        route("api/MobileApplication/GetFeatures", true, c -> {
            boolean ar = "1".equals(c.opt("lang", "0"));
            String types = c.opt("Types", null);
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("features")) {
                JsonObject f = e.getAsJsonObject();
                if (types != null && !types.equals(str(f, "Types"))) continue;
                JsonObject o = f.deepCopy();
                o.remove("Types");
                o.remove("HeaderAr");
                o.remove("DetailsAr");
                if (ar) {
                    o.add("Header", f.get("HeaderAr"));
                    o.add("Details", f.get("DetailsAr"));
                }
                out.add(o);
            }
            return out;
        });

        route("api/MobileApplication/MobileApplication_GetPatientHistory", true,
                c -> orEmpty(data.getAsJsonObject("histories").get(c.need("PatNumber"))));

        route("api/MobileApplication/Notification_mobileapp", true,
                c -> orEmpty(data.getAsJsonObject("notifications").get(c.need("PatientNo"))));

        route("api/MobileApplication/ChangeCommunicationLanguage_MobileApplication", true, c -> {
            JsonObject p = byNumber(c.need("FK_PatNumber"));
            if (p == null) throw Fail.error(NO_PATIENT);
            p.addProperty("CommunicationLanguage", c.need("Language"));
            return result(1);
        });

        // Ends the session of the token the call came with.
        route("api/MobileApplication/Logout_MobileApplication", true, c -> {
            if (c.session.gate() != 1) TOKENS.remove(c.session.token());
            return result(1);
        });

        // Website (WEB base): home list on GET, pages of 15 by row offset on POST.
        route("public/index.php/api/newsAndEvents", false, c -> {
            String lang = "ar".equals(c.opt("lang", "en")) ? "ar" : "en";
            JsonArray all = data.getAsJsonObject("news").getAsJsonArray(lang);
            int from = "POST".equals(c.method) ? Integer.parseInt(c.opt("offset", "0")) : 0;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < all.size() && i < from + PAGE; i++) page.add(all.get(i));
            JsonObject out = new JsonObject();
            out.add("data", page);
            return out;
        });
    }

    // ---------------------------------------------------------------- dispatch

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = key(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Route route;
            synchronized (LabServer.class) {
                route = ROUTES.get(path);
                if (route == null && path.contains("/")) route = ROUTES.get(path.substring(0, path.lastIndexOf('/')) + "/*");
            }
            if (route == null && path.startsWith("images/")) {
                type = "image/png";
                out = PNG;
            } else {
                if (route == null) throw new Fail(404, errorBody(NO_SERVICE));
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                Call call = new Call(ex.getRequestMethod(), path, parseForm(ex.getRequestURI().getRawQuery()),
                        body, ct == null ? "" : ct.toLowerCase(Locale.ROOT));
                if (route.auth()) {
                    call.session = session(ex.getRequestHeaders().getFirst("Authorization"));
                    if (call.session == null) throw new Fail(401, errorBody(UNAUTHORIZED));
                }
                JsonElement result;
                synchronized (LabServer.class) {
                    result = route.handler().handle(call);
                }
                out = GSON.toJson(result == null ? JsonNull.INSTANCE : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(errorBody(NO_SERVICE)).getBytes(StandardCharsets.UTF_8);
        }
        synchronized (REQUESTS) {
            REQUESTS.add(ex.getRequestMethod() + " /" + path + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Session session(String authorization) {
        if (authorization == null || authorization.isBlank()) return null;
        String token = authorization.trim();
        int space = token.indexOf(' ');
        if (space > 0 && token.substring(0, space).equalsIgnoreCase("bearer")) token = token.substring(space + 1).trim();
        Session s = TOKENS.get(token);
        if (s != null && s.expires() < System.currentTimeMillis()) {
            TOKENS.remove(token);
            return null;
        }
        return s;
    }

    // ---------------------------------------------------------------- helpers

    private static String key(String path) {
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') i++;
        return path.substring(i).toLowerCase(Locale.ROOT);
    }

    private static String readSeed(Path file) throws IOException {
        if (Files.exists(file)) return Files.readString(file, StandardCharsets.UTF_8);
        try (InputStream in = LabServer.class.getResourceAsStream("lab-seed.json")) {
            if (in == null) throw new IOException("seed not found: " + file.toAbsolutePath());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }

    static JsonObject errorBody(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Error", id);
        o.addProperty("Result", 0);
        return o;
    }

    private static JsonObject oauthError(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", "invalid_grant".equals(code)
                ? "The user name or password is incorrect." : "Only the password grant is supported.");
        return o;
    }

    private static JsonObject result(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", value);
        o.addProperty("Error", 0);
        return o;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null || e.isJsonNull() ? new JsonArray() : e;
    }

    /** The string value of a member, null when absent or JSON null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String digits(String mobile) {
        String s = mobile == null ? "" : mobile.trim();
        int i = 0;
        while (i < s.length() && s.charAt(i) == '0') i++;
        return s.substring(i);
    }

    private static JsonObject patient(String countryCode, String mobile) {
        JsonObject p = patient(mobile);
        return p != null && countryCode.replace("+", "").trim().equals(str(p, "Patientcountrycode")) ? p : null;
    }

    /** Username of the patient grant: country code followed by the mobile number. */
    private static JsonObject patientByUsername(String username) {
        String u = username.replace("+", "").trim();
        for (JsonElement e : data.getAsJsonArray("patients")) {
            JsonObject p = e.getAsJsonObject();
            String cc = str(p, "Patientcountrycode");
            if (u.startsWith(cc) && digits(u.substring(cc.length())).equals(digits(str(p, "Patientmobile")))) return p;
        }
        return null;
    }

    private static JsonObject doctor(String email) {
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "Patientemail"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject byNumber(String number) {
        for (String list : new String[]{"patients", "doctors"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                if (number.equals(str(e.getAsJsonObject(), "Patientnumber"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The keys of the app's LoginModel. */
    private static JsonObject loginModel(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"PatNationality", "Patientcountrycode", "Patientemail", "Patientmobile",
                "Patientname", "Patientnumber", "Patientpassword", "Reftype", "status"}) {
            if (p.has(k)) o.add(k, p.get(k));
        }
        return o;
    }

    private static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
