/*
 * Stand-in for the lab's API server, continued: accounts: OTP (Firebase/Infobip), create account, registration, forgot password, doctor password reset.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 *
 * Lab endpoints: identity questions (CheckLoginQuestion), setting a patient's password (CreateandForget), registering
 * a new patient (Createpatient), the nationality list (Countries_Get), and the doctor's password reset by e-mail
 * (CheckReferralstatus, SendOTP, CheckOTP, ChangePasswordReferral). No mail is sent: the e-mailed code is kept in an
 * outbox that a test reads as the doctor would read his mail (AccountRoutes.lastMailedOtp(email)).
 *
 * Also the Infobip 2FA API (a separate SMS service; the app takes its base URL "InfobipBaseURL" from the country list,
 * e.g. "{{BASE}}/2fa/2/pin", and sends "Authorization: <Infobip2faApiToken>"): send pin (POST .../pin), verify
 * (POST .../pin/{pinId}/verify {"pin"}), resend (POST .../pin/{pinId}/resend). Each send issues a 6-digit pin per
 * request, verify accepts only that pin and counts the attempts. No SMS is sent: a test reads the pin as the user
 * would read the SMS (AccountRoutes.lastPinFor("<code><number>")).
 */
package peltevik.stub;

import com.google.gson.Gson;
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
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    /** Wrong pins an Infobip pin accepts before it is spent. */
    static final int PIN_ATTEMPTS = 3;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> MAILED = new ConcurrentHashMap<>();
    private static final Set<String> MAIL_VERIFIED = ConcurrentHashMap.newKeySet();
    private static final Map<String, Pin> PINS = new ConcurrentHashMap<>();
    private static final Map<String, String> LAST_PIN = new ConcurrentHashMap<>();

    private static final class Pin {
        final String to;
        String code;
        int attemptsLeft = PIN_ATTEMPTS;
        boolean verified;

        Pin(String to, String code) {
            this.to = to;
            this.code = code;
        }
    }

    /** The last code mailed to this e-mail address (SendOTP), as the doctor reads it; null if none. */
    public static String lastMailedOtp(String email) {
        return MAILED.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** The last Infobip pin sent by SMS to this number ("<country code><number>"), as the user reads it; null if none. */
    public static String lastPinFor(String to) {
        return LAST_PIN.get(to);
    }

    static void install() {
        MAILED.clear();
        MAIL_VERIFIED.clear();
        PINS.clear();
        LAST_PIN.clear();
        JsonObject data = LabServer.data();

        LabServer.route("api/MobileApplication/Countries_Get_MobileApplication", true, c -> data.get("nationalities"));

        // The identity questions of an existing patient: the date of birth, and the patient number ("0" when left
        // empty) or the number of his last visit. Result: his patient number.
        LabServer.route("api/MobileApplication/CheckLoginQuestion_Mobileapplication", true, c -> {
            JsonObject p = patient(c.need("CountryCode"), c.need("PatientMobile"));
            if (p == null) throw LabServer.Fail.error(LabServer.NO_PATIENT);
            String number = c.opt("Patientnumber", "0").trim(), trans = c.opt("Transaction", "").trim();
            boolean numberOk = !number.equals("0") && number.equals(LabServer.str(p, "Patientnumber"));
            boolean transOk = !trans.isEmpty() && trans.equals(lastVisit(p));
            boolean numberWrong = !number.equals("0") && !numberOk, transWrong = !trans.isEmpty() && !transOk;
            if (!sameDay(c.opt("Dateofbirth", ""), LabServer.str(p, "DateOfBirth")) || !(numberOk || transOk)
                    || numberWrong || transWrong) throw LabServer.Fail.error(LabServer.NO_PATIENT);
            return result(p.get("Patientnumber").getAsInt());
        });

        // Sets the password of the patient with this mobile: a new account (Patientnumber from the identity check)
        // or a forgotten password (Patientnumber "null": the mobile was proved by OTP).
        LabServer.route("api/MobileApplication/CreateandForget_Mobile_Application", true, c -> {
            JsonObject p = patient(c.need("Patientcountrycode"), c.need("Patientmobile"));
            String number = c.opt("Patientnumber", "null");
            if (p == null || (number.matches("\\d+") && !number.equals(LabServer.str(p, "Patientnumber"))))
                throw LabServer.Fail.error(LabServer.NO_PATIENT);
            p.addProperty("Patientpassword", c.need("Patientpassword"));
            p.addProperty("status", 1);
            return result(p.get("Patientnumber").getAsInt());
        });

        // Registers a new patient with his account; the mobile must not belong to a patient yet.
        LabServer.route("api/MobileApplication/Createpatient_Mobile_Application", true, c -> {
            JsonObject in = c.json();
            String cc = c.need("MobileCountryCode"), mobile = c.need("Patmobile");
            if (patient(cc, mobile) != null) throw LabServer.Fail.error(LabServer.MISSING_DATA);
            int number = 0;
            for (JsonElement e : data.getAsJsonArray("patients")) number = Math.max(number, e.getAsJsonObject().get("Patientnumber").getAsInt());
            number++;
            JsonObject p = new JsonObject();
            p.addProperty("Patientnumber", number);
            p.addProperty("Patientname", c.need("PatName").trim().replaceAll("\\s+", " "));
            p.addProperty("ArabicName", LabServer.str(in, "PatarName"));
            p.addProperty("Patientcountrycode", cc.replace("+", "").trim());
            p.addProperty("Patientmobile", mobile);
            p.addProperty("Patientpassword", c.need("Password"));
            p.addProperty("Patientemail", LabServer.str(in, "email"));
            p.addProperty("PatNationality", c.need("PatNationality"));
            p.addProperty("NationalityID", LabServer.str(in, "NationalityID"));
            p.addProperty("Reftype", 0);
            p.addProperty("status", 1);
            p.addProperty("CommunicationLanguage", c.opt("CommunicationLanguage", "0"));
            p.addProperty("DateOfBirth", c.need("PatDateOfBirth"));
            p.addProperty("Gender", c.need("PatSex"));
            p.addProperty("IDnumber", c.opt("patnano", ""));
            p.addProperty("DocumentID", c.opt("DocumentID", ""));
            data.getAsJsonArray("patients").add(p);
            return result(number);
        });

        // Doctor's password reset: Result = the doctor's number, 0 for an unknown e-mail.
        LabServer.route("api/MobileApplication/Mobileapplication_CheckReferralstatus", true, c -> {
            JsonObject d = doctor(c.need("email"));
            JsonObject out = new JsonObject();
            out.addProperty("isEligible", d != null);
            out.addProperty("Result", d == null ? 0 : d.get("Patientnumber").getAsInt());
            return out;
        });

        // Mails a new 6-digit code to a doctor's address (into the outbox).
        LabServer.route("api/MobileApplication/SendOTP_Mobileapplication", true, c -> {
            String email = c.need("email").trim().toLowerCase(Locale.ROOT);
            boolean known = doctor(email) != null;
            if (known) {
                MAILED.put(email, code());
                MAIL_VERIFIED.remove(email);
            }
            JsonObject out = new JsonObject();
            out.add("OTP", null);
            out.addProperty("Success", known);
            out.addProperty("lang", Integer.parseInt(c.opt("lang", "0")));
            out.addProperty("email", email);
            out.addProperty("statuscodeemail", known ? "200" : "404");
            return out;
        });

        // The mailed code: a bare number, the doctor's number when right, 0 when wrong.
        LabServer.route("api/MobileApplication/CheckOTP_Mobileapplication", true, c -> {
            String email = c.need("Email").trim().toLowerCase(Locale.ROOT);
            JsonObject d = doctor(email);
            if (d == null || !c.need("OTP").trim().equals(MAILED.get(email))) return new com.google.gson.JsonPrimitive(0);
            MAILED.remove(email);
            MAIL_VERIFIED.add(email);
            return d.get("Patientnumber");
        });

        // The doctor's new password, once his mailed code was checked.
        LabServer.route("api/MobileApplication/mobileApplication_ChangePasswordReferral", true, c -> {
            String number = c.need("Patientnumber");
            JsonObject d = null;
            for (JsonElement e : data.getAsJsonArray("doctors"))
                if (number.equals(LabServer.str(e.getAsJsonObject(), "Patientnumber"))) d = e.getAsJsonObject();
            if (d == null || !MAIL_VERIFIED.remove(LabServer.str(d, "Patientemail").toLowerCase(Locale.ROOT)))
                throw LabServer.Fail.error(LabServer.WRONG_DOCTOR_LOGIN);
            d.addProperty("Patientpassword", c.need("Patientpassword"));
            return result(1);
        });

        LabServer.context("/2fa/", AccountRoutes::infobip);
    }

    // ---------------------------------------------------------------- Infobip 2FA

    private static void infobip(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject country = countryForKey(ex.getRequestHeaders().getFirst("Authorization"));
            String[] parts = ex.getRequestURI().getPath().replaceAll("/+$", "").split("/");
            // "", "2fa", "2", "pin" [, pinId, verify|resend]
            if (country == null) {
                status = 401;
                out = requestError("UNAUTHORIZED", "Invalid login details");
            } else if (!"POST".equals(ex.getRequestMethod()) || parts.length < 4 || !"pin".equals(parts[3])) {
                status = 404;
                out = requestError("NOT_FOUND", "Not found");
            } else if (parts.length == 4) {
                String to = LabServer.str(in, "to");
                if (to == null || !to.matches("\\d{8,15}")) {
                    status = 400;
                    out = requestError("BAD_REQUEST", "Invalid destination address");
                } else if (!LabServer.str(country, "InfobipAppID").equals(LabServer.str(in, "applicationId"))) {
                    status = 404;
                    out = requestError("NOT_FOUND", "Application not found");
                } else {
                    String pinId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
                    Pin pin = new Pin(to, code());
                    PINS.put(pinId, pin);
                    LAST_PIN.put(to, pin.code);
                    out = sent(pinId, pin);
                }
            } else {
                Pin pin = PINS.get(parts[4]);
                if (pin == null || parts.length != 6) {
                    status = 404;
                    out = requestError("NOT_FOUND", "Pin not found");
                } else if ("resend".equals(parts[5])) {
                    pin.code = code();
                    pin.attemptsLeft = PIN_ATTEMPTS;
                    pin.verified = false;
                    LAST_PIN.put(pin.to, pin.code);
                    out = sent(parts[4], pin);
                } else if ("verify".equals(parts[5])) {
                    out = new JsonObject();
                    out.addProperty("pinId", parts[4]);
                    out.addProperty("msisdn", pin.to);
                    if (pin.attemptsLeft <= 0 || pin.verified) {
                        out.addProperty("verified", false);
                        out.addProperty("attemptsRemaining", 0);
                        out.addProperty("pinError", pin.verified ? "PIN_ALREADY_VERIFIED" : "NO_MORE_PIN_ATTEMPTS");
                    } else if (pin.code.equals(LabServer.str(in, "pin"))) {
                        pin.verified = true;
                        out.addProperty("verified", true);
                        out.addProperty("attemptsRemaining", pin.attemptsLeft);
                    } else {
                        pin.attemptsLeft--;
                        out.addProperty("verified", false);
                        out.addProperty("attemptsRemaining", pin.attemptsLeft);
                        out.addProperty("pinError", pin.attemptsLeft == 0 ? "NO_MORE_PIN_ATTEMPTS" : "WRONG_PIN");
                    }
                } else {
                    status = 404;
                    out = requestError("NOT_FOUND", "Not found");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = requestError("BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject sent(String pinId, Pin pin) {
        JsonObject out = new JsonObject();
        out.addProperty("pinId", pinId);
        out.addProperty("to", pin.to);
        out.addProperty("ncStatus", "NC_DESTINATION_REACHABLE");
        out.addProperty("smsStatus", "MESSAGE_SENT");
        return out;
    }

    private static JsonObject requestError(String id, String text) {
        JsonObject service = new JsonObject();
        service.addProperty("messageId", id);
        service.addProperty("text", text);
        JsonObject error = new JsonObject();
        error.add("serviceException", service);
        JsonObject out = new JsonObject();
        out.add("requestError", error);
        return out;
    }

    /** The country whose Infobip key the request carries ("App <key>"), or null. */
    private static JsonObject countryForKey(String authorization) {
        if (authorization == null) return null;
        for (JsonElement e : LabServer.data().getAsJsonArray("countries")) {
            if (authorization.trim().equals(LabServer.str(e.getAsJsonObject(), "Infobip2faApiToken"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static String code() {
        return String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
    }

    private static JsonObject result(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", value);
        o.addProperty("Error", 0);
        return o;
    }

    private static JsonObject patient(String countryCode, String mobile) {
        JsonObject p = LabServer.patient(mobile);
        return p != null && countryCode.replace("+", "").trim().equals(LabServer.str(p, "Patientcountrycode")) ? p : null;
    }

    private static JsonObject doctor(String email) {
        for (JsonElement e : LabServer.data().getAsJsonArray("doctors")) {
            if (email.trim().equalsIgnoreCase(LabServer.str(e.getAsJsonObject(), "Patientemail"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The number of the patient's latest visit (by date), or null. */
    private static String lastVisit(JsonObject p) {
        JsonArray visits = LabServer.data().getAsJsonObject("histories").getAsJsonArray(LabServer.str(p, "Patientnumber"));
        String last = null, lastDate = "";
        if (visits != null) for (JsonElement e : visits) {
            String date = LabServer.str(e.getAsJsonObject(), "tradate");
            if (date != null && date.compareTo(lastDate) >= 0) {
                lastDate = date;
                last = LabServer.str(e.getAsJsonObject(), "TransNumber");
            }
        }
        return last;
    }

    /** "2000-6-15" (as the app's date picker writes it) and "2000-06-15" are the same day. */
    private static boolean sameDay(String a, String b) {
        try {
            String[] x = a.trim().split("-"), y = b.trim().split("-");
            return LocalDate.of(Integer.parseInt(x[0]), Integer.parseInt(x[1]), Integer.parseInt(x[2]))
                    .equals(LocalDate.of(Integer.parseInt(y[0]), Integer.parseInt(y[1]), Integer.parseInt(y[2])));
        } catch (RuntimeException e) {
            return false;
        }
    }
}
