/*
 * Stand-in for the BioScan radiology API server: its own server, whose address the app takes from the "Radiology"
 * country service's ServiceURL (lab-seed.json: "{{BASE}}/bioscan/"), so it is served under "/bioscan/" at the lab
 * stand-in's address, which the app reaches through the same redirect ("peltevik.redirect"). Installed by
 * ResultRoutes at every start.
 *
 * Api/login (UserName, password of a BioScan account) issues a bearer token; every other call must carry
 * "Authorization: Bearer <token>" with a token issued here, else 401. A token sees only its account's patient:
 * api/MobileApplication_GetPatientHistory (PatientNumber) gives his radiology visits newest first,
 * api/GetSingleresult_MobileApplication (TraNo = a visit's TransNo) the visit's examinations, api/PDFFileExternal
 * (TraNo) the visit's reports once it is paid and ready; the reports themselves are PDFs made on request at
 * /bioscan/files/<TransNo>/<n>.pdf. Answers are BioScan's envelope {code, errorMessage, message, response, status}.
 *
 * Data: "bioscan" in seed/results.json ("accounts": UserName, password, PatientNumber; "visits" by patient number;
 * "exams" by TransNo, each with its report's name and findings).
 */
package peltevik.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BioScanServer {
    private BioScanServer() {
    }

    static final String PREFIX = "/bioscan/";

    /** Issued token -> the patient number of its account. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static void install() {
        TOKENS.clear();
        LabServer.context(PREFIX, BioScanServer::serve);
    }

    /** The price of a radiology visit (for the lab's checkout), or null when there is no such visit. */
    static Double price(String transNo) {
        JsonObject v = visit(transNo);
        return v == null ? null : v.get("Price").getAsDouble();
    }

    /** Marks a radiology visit paid (the lab's payment status check found its checkout paid). */
    static void paid(String transNo) {
        JsonObject v = visit(transNo);
        if (v == null) return;
        v.addProperty("Price", 0);
        v.addProperty("StatusTrans", "Ready");
        v.addProperty("StatusTransArabic", "جاهزة");
        v.addProperty("StatusTransId", 1);
        v.addProperty("Color", "#2E7D32");
        v.addProperty("PDF", "1");
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length()).toLowerCase(Locale.ROOT);
        if (path.startsWith("files/")) {
            byte[] pdf;
            synchronized (LabServer.class) {
                pdf = report(path.split("/"));
            }
            ResultRoutes.send(ex, pdf);
            return;
        }
        int status = 200;
        JsonObject out;
        try {
            JsonObject in;
            try (InputStream s = ex.getRequestBody()) {
                String body = new String(s.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
                in = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            synchronized (LabServer.class) {
                if (path.equals("api/login")) {
                    out = login(LabServer.str(in, "UserName"), LabServer.str(in, "password"));
                    if (!out.get("status").getAsBoolean()) status = 400;
                } else {
                    String patient = patientOf(ex.getRequestHeaders().getFirst("Authorization"));
                    if (patient == null) {
                        status = 401;
                        out = envelope(401, "Unauthorized", null);
                    } else if (path.equals("api/mobileapplication_getpatienthistory")) {
                        out = history(patient, LabServer.str(in, "PatientNumber"));
                    } else if (path.equals("api/getsingleresult_mobileapplication")) {
                        out = exams(patient, LabServer.str(in, "TraNo"));
                    } else if (path.equals("api/pdffileexternal")) {
                        out = reports(patient, LabServer.str(in, "TraNo"));
                    } else {
                        status = 404;
                        out = envelope(404, "Not found", null);
                    }
                }
            }
            if (status == 200 && !out.get("status").getAsBoolean()) status = out.get("code").getAsInt();
        } catch (RuntimeException e) {
            status = 400;
            out = envelope(400, String.valueOf(e.getMessage()), null);
        }
        send(ex, status, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject login(String user, String password) {
        for (JsonElement e : bioscan().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (LabServer.str(a, "UserName").equals(user) && LabServer.str(a, "password").equals(password)) {
                byte[] b = new byte[24];
                RANDOM.nextBytes(b);
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
                TOKENS.put(token, LabServer.str(a, "PatientNumber"));
                return envelope(200, null, new com.google.gson.JsonPrimitive(token));
            }
        }
        return envelope(400, "Invalid user name or password", null);
    }

    /** The account's visits, newest first; another patient's number is refused. */
    private static JsonObject history(String patient, String asked) {
        if (!patient.equals(asked)) return envelope(403, "Not allowed", null);
        List<JsonObject> visits = new ArrayList<>();
        for (JsonElement e : ResultRoutes.list(bioscan().getAsJsonObject("visits").get(patient))) visits.add(e.getAsJsonObject());
        visits.sort(Comparator.comparing((JsonObject v) -> LabServer.str(v, "TraDate")).reversed());
        JsonArray out = new JsonArray();
        visits.forEach(out::add);
        return envelope(200, null, out);
    }

    /** The examinations of one of the account's visits. */
    private static JsonObject exams(String patient, String transNo) {
        if (!owns(patient, transNo)) return envelope(404, "No such visit", null);
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : ResultRoutes.list(bioscan().getAsJsonObject("exams").get(transNo))) {
            JsonObject x = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("TestNo", ++n);
            o.addProperty("TestCode", LabServer.str(x, "TestCode"));
            o.addProperty("TestName", LabServer.str(x, "TestName"));
            o.addProperty("LocationName", LabServer.str(x, "LocationName"));
            o.addProperty("Chart", "0");
            o.addProperty("PreviousChart", "0");
            out.add(o);
        }
        return envelope(200, null, out);
    }

    /** One report per examination of a paid, ready visit; none before. */
    private static JsonObject reports(String patient, String transNo) {
        if (!owns(patient, transNo)) return envelope(404, "No such visit", null);
        JsonObject v = visit(transNo);
        JsonArray out = new JsonArray();
        if ("1".equals(LabServer.str(v, "PDF")) && v.get("Price").getAsDouble() == 0) {
            int n = 0;
            for (JsonElement e : ResultRoutes.list(bioscan().getAsJsonObject("exams").get(transNo))) {
                JsonObject o = new JsonObject();
                o.addProperty("fileName", LabServer.str(e.getAsJsonObject(), "TestName") + " report.pdf");
                o.addProperty("fullPath", LabServer.baseUrl() + PREFIX + "files/" + transNo + "/" + (++n) + ".pdf");
                out.add(o);
            }
        }
        return envelope(200, null, out);
    }

    /** "files", <TransNo>, "<n>.pdf": the n-th examination's report, one page of findings. */
    private static byte[] report(String[] parts) {
        if (parts.length != 3 || !parts[2].endsWith(".pdf")) return null;
        JsonObject v = visit(parts[1]);
        if (v == null || !"1".equals(LabServer.str(v, "PDF")) || v.get("Price").getAsDouble() != 0) return null;
        JsonArray exams = ResultRoutes.list(bioscan().getAsJsonObject("exams").get(parts[1]));
        int n;
        try {
            n = Integer.parseInt(parts[2].replace(".pdf", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        if (n < 1 || n > exams.size()) return null;
        JsonObject x = exams.get(n - 1).getAsJsonObject();
        List<String> lines = new ArrayList<>();
        lines.add(LabServer.str(x, "TestName") + " - visit " + parts[1] + ": " + LabServer.str(x, "Findings"));
        return ResultRoutes.pdfBytes(lines);
    }

    private static boolean owns(String patient, String transNo) {
        if (transNo == null) return false;
        for (JsonElement e : ResultRoutes.list(bioscan().getAsJsonObject("visits").get(patient)))
            if (transNo.equals(LabServer.str(e.getAsJsonObject(), "TransNo"))) return true;
        return false;
    }

    private static JsonObject visit(String transNo) {
        for (Map.Entry<String, JsonElement> p : bioscan().getAsJsonObject("visits").entrySet())
            for (JsonElement e : p.getValue().getAsJsonArray())
                if (transNo.equals(LabServer.str(e.getAsJsonObject(), "TransNo"))) return e.getAsJsonObject();
        return null;
    }

    private static String patientOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return TOKENS.get(authorization.substring("Bearer ".length()).trim());
    }

    private static JsonObject bioscan() {
        return LabServer.data().getAsJsonObject("bioscan");
    }

    private static JsonObject envelope(int code, String error, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errorMessage", error);
        o.addProperty("message", error == null ? "Success" : null);
        o.add("response", response);
        o.addProperty("status", error == null);
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
