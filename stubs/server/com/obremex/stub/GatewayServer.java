/*
 * Stand-in for the payment gateway that the embedded payment SDK (com.obremex.obremex_sdk) calls: the intention
 * lookup "v1/intention/element/{publicKey}/{clientSecret}/" and, under "api/acceptance/", payments/pay (card, saved
 * card, OmanNet card, Google Pay, Tabby, PostPay, wallet), the 3-D Secure / checkout page, the OmanNet OTP check,
 * transactions/transaction_inquiry and card tokenization.
 * A plain JDK HTTP handler (Gson for JSON), served at the lab stand-in's address (attachToLabServer(), after
 * LabServer.start()), which the app and the SDK reach through the system property "peltevik.redirect".
 * Its pages end on post_pay at the gateway's own address for the key's country (as the SDK's base URL names it),
 * where the SDK's 3-D Secure screen stops them.
 *
 * It never takes money: every payment ends DECLINED or PENDING. A transaction is paid only when a test says so, with
 * markPaid(id) or payOutcome(Outcome.PAID) (test-only switches).
 * Intentions are registered by the tests or by the lab stand-in with register(...); each payment method gets its own
 * payment token ("key"), the card method also an OmanNet token ("optional_key").
 */
package com.obremex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import peltevik.stub.LabServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GatewayServer {

    public static final String API = "/api/acceptance/";
    public static final String INTENTION = "/v1/intention/element/";

    /** How a payment that is not refused for its data ends (test-only switch; default DECLINED). */
    public enum Outcome { DECLINED, PENDING, PAID }

    /** One method of an intention: its name as the SDK knows it ("card", "google-pay", "tabby", ...). */
    public record Method(String name, String key, String optionalKey, int integrationId) {
    }

    public static final class Intention {
        public final String id, publicKey, clientSecret, currency;
        public final int amountCents;
        public final List<Method> methods = new ArrayList<>();

        Intention(String id, String publicKey, String clientSecret, int amountCents, String currency) {
            this.id = id;
            this.publicKey = publicKey;
            this.clientSecret = clientSecret;
            this.amountCents = amountCents;
            this.currency = currency;
        }

        public Method method(String name) {
            for (Method m : methods) if (m.name.equals(name)) return m;
            return null;
        }
    }

    public enum State { AWAITING_AUTH, PENDING, DECLINED, PAID }

    public static final class Transaction {
        public final int id;
        public final Intention intention;
        public final Method method;
        public final String subtype, reference;
        public volatile State state;
        public volatile String message;
        /** OmanNet only: the code the bank "sent" (tests read it here). */
        public final String otp;

        Transaction(int id, Intention intention, Method method, String subtype, State state, String message, String otp) {
            this.id = id;
            this.intention = intention;
            this.method = method;
            this.subtype = subtype;
            this.state = state;
            this.message = message;
            this.otp = otp;
            this.reference = "REF" + (100000 + id);
        }
    }

    private record SavedCard(String token, String maskedPan, String subtype, int id) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Intention> INTENTIONS = new HashMap<>();
    private static final Map<String, Object[]> TOKENS = new HashMap<>(); // payment token -> {intention, method}
    private static final Map<Integer, Transaction> TRANSACTIONS = new LinkedHashMap<>();
    private static final Map<String, SavedCard> SAVED_CARDS = new HashMap<>();
    private static final List<String> REQUESTS = new ArrayList<>();
    private static Outcome outcome = Outcome.DECLINED;
    private static int nextId = 1000;

    private GatewayServer() {
    }

    // ---------------------------------------------------------------- setup and test switches

    /** Serves the gateway paths at the lab stand-in's address (call after LabServer.start()). */
    public static void attachToLabServer() {
        LabServer.context(API, GatewayServer::serve);
        LabServer.context(INTENTION, GatewayServer::serve);
    }

    /** Forgets intentions, transactions, saved cards and the outcome switch. */
    public static synchronized void reset() {
        INTENTIONS.clear();
        TOKENS.clear();
        TRANSACTIONS.clear();
        SAVED_CARDS.clear();
        REQUESTS.clear();
        outcome = Outcome.DECLINED;
    }

    /** Registers an intention with these methods (names as the SDK knows them: "card", "google-pay", "tabby", ...). */
    public static synchronized Intention register(String publicKey, String clientSecret, int amountCents,
                                                  String currency, String... methods) {
        Intention in = new Intention("pi_" + token(12), publicKey, clientSecret, amountCents, currency);
        int integration = 4000 + INTENTIONS.size() * 10;
        for (String name : methods) {
            Method m = new Method(name, "pk_" + token(24), name.equals("card") ? "pk_" + token(24) : null, ++integration);
            in.methods.add(m);
            TOKENS.put(m.key, new Object[]{in, m});
            if (m.optionalKey != null) TOKENS.put(m.optionalKey, new Object[]{in, m});
        }
        INTENTIONS.put(publicKey + "/" + clientSecret, in);
        return in;
    }

    /** Test-only: how the next payments end once their data is accepted. */
    public static synchronized void payOutcome(Outcome o) {
        outcome = o;
    }

    /** Test-only: the transaction is paid from now on (3-D Secure result, OTP check and inquiry say so). */
    public static synchronized void markPaid(int transactionId) {
        Transaction t = TRANSACTIONS.get(transactionId);
        if (t == null) throw new IllegalArgumentException("no transaction " + transactionId);
        t.state = State.PAID;
        t.message = "Approved";
    }

    public static synchronized List<Transaction> transactions() {
        return new ArrayList<>(TRANSACTIONS.values());
    }

    /** The tokens of the cards saved (tokenization) so far, oldest first: what a host keeps to pass a saved card. */
    public static synchronized List<String> savedCardTokens() {
        List<String> out = new ArrayList<>();
        SAVED_CARDS.values().stream().sorted((a, b) -> a.id - b.id).forEach(c -> out.add(c.token));
        return out;
    }

    /** "METHOD path -> status" of every request. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    // ---------------------------------------------------------------- dispatch

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (GatewayServer.class) {
                if (path.startsWith(INTENTION)) {
                    out = GSON.toJson(intention(path.substring(INTENTION.length())));
                } else {
                    String p = path.substring(API.length());
                    switch (p) {
                        case "payments/pay" -> out = GSON.toJson(pay(json, base));
                        case "omannet_callback/otp_verify" -> out = GSON.toJson(omanNetOtp(json));
                        case "transactions/transaction_inquiry" -> out = GSON.toJson(inquiry(json));
                        case "tokenization" -> out = GSON.toJson(tokenize(query.get("payment_token"), json));
                        default -> {
                            if (!p.startsWith("three_d_secure/")) throw new Fail(404, "Not found.");
                            type = "text/html; charset=utf-8";
                            out = authPage(p.substring("three_d_secure/".length()));
                        }
                    }
                }
            }
        } catch (Fail f) {
            status = f.status;
            JsonObject o = new JsonObject();
            o.addProperty("detail", f.getMessage());
            out = GSON.toJson(o);
        } catch (RuntimeException e) {
            status = 400;
            JsonObject o = new JsonObject();
            o.addProperty("detail", "Malformed request: " + e.getMessage());
            out = GSON.toJson(o);
        }
        synchronized (GatewayServer.class) {
            REQUESTS.add(ex.getRequestMethod() + " " + path + " -> " + status);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** GET v1/intention/element/{publicKey}/{clientSecret}/ */
    private static JsonObject intention(String rest) {
        String[] parts = rest.split("/");
        if (parts.length < 2) throw new Fail(404, "Not found.");
        Intention in = INTENTIONS.get(decode(parts[0]) + "/" + decode(parts[1]));
        if (in == null) throw new Fail(404, "Not found.");
        JsonObject o = new JsonObject();
        o.addProperty("id", in.id);
        o.addProperty("object", "paymentintention");
        o.addProperty("client_secret", in.clientSecret);
        o.addProperty("status", "intended");
        o.addProperty("confirmed", false);
        o.addProperty("created", Instant.now().toString());
        o.addProperty("merchant_name", "Lab stand-in merchant");
        JsonObject detail = new JsonObject();
        detail.addProperty("amount", in.amountCents);
        detail.addProperty("currency", in.currency);
        o.add("intention_detail", detail);
        com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
        JsonObject keys = new JsonObject();
        for (Method m : in.methods) {
            JsonObject j = new JsonObject();
            j.addProperty("name", m.name);
            j.addProperty("integration_id", String.valueOf(m.integrationId));
            j.addProperty("live", false);
            j.addProperty("currency", in.currency);
            if (m.optionalKey != null) j.addProperty("optional_key", m.optionalKey);
            if (m.name.equals("google-pay")) j.addProperty("google_merchant_id", "stand-in-merchant");
            methods.add(j);
            keys.addProperty(keyName(m.name), m.key);
        }
        o.add("payment_methods", methods);
        o.add("payment_keys", keys);
        o.add("transactions", new com.google.gson.JsonArray());
        return o;
    }

    /** payment_keys field of a method name (as RetrieveIntentionDto maps them). */
    private static String keyName(String method) {
        return switch (method) {
            case "wallet" -> "wallets";
            case "google-pay" -> "googlepay";
            case "card-installment" -> "card_installment";
            default -> method;
        };
    }

    /** POST api/acceptance/payments/pay */
    private static JsonObject pay(JsonObject req, String base) {
        Object[] owner = owner(str(req, "payment_token"));
        Intention in = (Intention) owner[0];
        Method m = (Method) owner[1];
        JsonObject src = req.has("source") && req.get("source").isJsonObject() ? req.getAsJsonObject("source") : new JsonObject();
        String subtype = str(src, "subtype");
        boolean omanNet = str(req, "payment_token").equals(m.optionalKey);
        if (subtype == null) throw new Fail(400, "source.subtype is required");
        switch (subtype) {
            case "CARD", "OMANNET" -> {
                if (!m.name.equals("card")) throw new Fail(400, "This payment token does not accept cards");
                String error = cardError(str(src, "identifier"), str(src, "expiry_month"), str(src, "expiry_year"),
                        str(src, "cvn"), str(src, "sourceholder_name"));
                if (error != null) return omanNet ? omanNetStart(in, m, subtype, State.DECLINED, error)
                        : result(newTransaction(in, m, subtype, State.DECLINED, error, null), null);
                if (omanNet) return omanNetStart(in, m, subtype, State.AWAITING_AUTH, "Awaiting OTP");
                return threeDs(newTransaction(in, m, subtype, State.AWAITING_AUTH, "Awaiting 3-D Secure", null), base);
            }
            case "TOKEN" -> {
                SavedCard card = SAVED_CARDS.get(str(src, "identifier"));
                String cvn = str(src, "cvn");
                String error = card == null ? "Unknown card token" : cvn == null || !cvn.matches("\\d{3,4}") ? "Invalid CVV" : null;
                if (error != null) return omanNet ? omanNetStart(in, m, subtype, State.DECLINED, error)
                        : result(newTransaction(in, m, subtype, State.DECLINED, error, null), null);
                if (omanNet) return omanNetStart(in, m, subtype, State.AWAITING_AUTH, "Awaiting OTP");
                return threeDs(newTransaction(in, m, subtype, State.AWAITING_AUTH, "Awaiting 3-D Secure", null), base);
            }
            case "GOOGLE_PAY" -> {
                JsonObject payload = src.has("payload") && src.get("payload").isJsonObject() ? src.getAsJsonObject("payload") : null;
                String error = !m.name.equals("google-pay") ? "This payment token does not accept Google Pay"
                        : !String.valueOf(m.integrationId).equals(str(req, "integration_id")) ? "Wrong integration id"
                        : payload == null || str(payload, "signedMessage") == null || str(payload, "signature") == null
                        ? "Missing Google Pay payload" : null;
                Transaction t = newTransaction(in, m, subtype, error != null ? State.DECLINED : settled(), error, null);
                if (error == null && t.message == null) t.message = message(t.state);
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("amount_cents", in.amountCents);
                o.addProperty("integration_id", m.integrationId);
                o.addProperty("order", t.id + 500000);
                o.addProperty("is_3d_secure", "false");
                o.addProperty("success", String.valueOf(t.state == State.PAID));
                o.addProperty("pending", String.valueOf(t.state == State.PENDING));
                o.addProperty("data.message", t.message);
                JsonObject tm = new JsonObject();
                tm.addProperty("language", "en");
                tm.addProperty("text", t.message);
                o.add("translated_messages", tm);
                return o;
            }
            case "TABBY", "POSTPAY", "WALLET" -> {
                String expected = subtype.equals("WALLET") ? "wallet" : subtype.toLowerCase();
                String id = str(src, "identifier");
                String email = str(src, "email");
                String error = !m.name.equals(expected) ? "This payment token does not accept " + subtype
                        : id == null || !id.replaceAll("[^0-9]", "").matches("\\d{9,15}") ? "Invalid mobile number"
                        : !subtype.equals("WALLET") && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                        ? "Invalid email" : null;
                Transaction t = newTransaction(in, m, subtype, error != null ? State.DECLINED : State.AWAITING_AUTH,
                        error != null ? error : "Awaiting confirmation", null);
                if (error != null) return result(t, null);
                JsonObject o = result(t, base + API + "three_d_secure/" + t.id);
                o.addProperty("pending", true);
                return o;
            }
            default -> throw new Fail(400, "Unsupported source subtype " + subtype);
        }
    }

    /** POST api/acceptance/omannet_callback/otp_verify {payment_token, payment_id, otp} */
    private static JsonObject omanNetOtp(JsonObject req) {
        Object[] owner = owner(str(req, "payment_token"));
        Transaction t = byPaymentId(str(req, "payment_id"));
        if (t == null || t.intention != owner[0]) throw new Fail(404, "Unknown payment id");
        if (t.state == State.AWAITING_AUTH) {
            if (t.otp.equals(str(req, "otp"))) settle(t);
            else { t.state = State.DECLINED; t.message = "Wrong OTP"; }
        }
        JsonObject o = result(t, null);
        o.addProperty("redirect_url", postPay(t));
        return o;
    }

    /** POST api/acceptance/transactions/transaction_inquiry {transaction_id, payment_token} */
    private static JsonObject inquiry(JsonObject req) {
        Object[] owner = owner(str(req, "payment_token"));
        Transaction t = TRANSACTIONS.get(req.has("transaction_id") ? req.get("transaction_id").getAsInt() : -1);
        if (t == null || t.intention != owner[0]) throw new Fail(404, "Unknown transaction");
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("success", t.state == State.PAID);
        o.addProperty("pending", t.state == State.PENDING || t.state == State.AWAITING_AUTH);
        o.addProperty("data.message", t.message);
        return o;
    }

    /** POST api/acceptance/tokenization?payment_token= {identifier, sourceholder_name, expiry_month, expiry_year} */
    private static JsonObject tokenize(String paymentToken, JsonObject req) {
        Object[] owner = owner(paymentToken);
        String pan = str(req, "identifier");
        String error = cardError(pan, str(req, "expiry_month"), str(req, "expiry_year"), null, str(req, "sourceholder_name"));
        if (error != null) throw new Fail(400, error);
        String digits = pan.replaceAll("\\s", "");
        SavedCard card = new SavedCard("tok_" + token(20), "xxxx-xxxx-xxxx-" + digits.substring(digits.length() - 4),
                brand(digits), SAVED_CARDS.size() + 1);
        SAVED_CARDS.put(card.token, card);
        JsonObject o = new JsonObject();
        o.addProperty("id", card.id);
        o.addProperty("token", card.token);
        o.addProperty("masked_pan", card.maskedPan);
        o.addProperty("card_subtype", card.subtype);
        o.addProperty("merchant_id", 1);
        o.addProperty("order_id", ((Intention) owner[0]).id);
        o.addProperty("created_at", Instant.now().toString());
        o.addProperty("user_added", false);
        return o;
    }

    /** GET api/acceptance/three_d_secure/{id}: the issuer's (or Tabby's, PostPay's, the wallet's) page; it ends on post_pay. */
    private static String authPage(String idText) {
        Transaction t;
        try {
            t = TRANSACTIONS.get(Integer.parseInt(idText));
        } catch (NumberFormatException e) {
            t = null;
        }
        if (t == null) throw new Fail(404, "Not found.");
        // Only fetching this page ends the authentication, with the result set by the outcome
        // switch (DECLINED unless a test changes it). A real 3-D Secure step instead waits until
        // the cardholder passes the issuer's challenge before any result exists.
        if (t.state == State.AWAITING_AUTH) settle(t);
        String next = postPay(t);
        return page("Confirm your payment", "<p>" + t.intention.amountCents + " " + esc(t.intention.currency)
                + " (" + esc(t.method.name) + ")</p><meta http-equiv=\"refresh\" content=\"1;url=" + esc(next)
                + "\"><a id=\"continue\" href=\"" + esc(next) + "\">Continue</a>");
    }

    // ---------------------------------------------------------------- helpers

    private static Object[] owner(String paymentToken) {
        Object[] owner = paymentToken == null ? null : TOKENS.get(paymentToken);
        if (owner == null) throw new Fail(401, "Invalid payment token");
        return owner;
    }

    private static Transaction newTransaction(Intention in, Method m, String subtype, State state, String message, String otp) {
        Transaction t = new Transaction(++nextId, in, m, subtype, state, message, otp);
        TRANSACTIONS.put(t.id, t);
        return t;
    }

    private static JsonObject omanNetStart(Intention in, Method m, String subtype, State state, String message) {
        // The four-digit OTP is only stored on the Transaction and is never delivered to anyone,
        // so tests read it from the otp field. In a real bank OTP flow the code reaches only the
        // cardholder, and the gateway does not expose it.
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        Transaction t = newTransaction(in, m, subtype, state, message, otp);
        JsonObject o = new JsonObject();
        o.addProperty("payment_id", paymentId(t));
        return o;
    }

    private static String paymentId(Transaction t) {
        return "ONP" + t.id;
    }

    private static Transaction byPaymentId(String paymentId) {
        for (Transaction t : TRANSACTIONS.values()) if (paymentId(t).equals(paymentId)) return t;
        return null;
    }

    private static State settled() {
        return outcome == Outcome.PAID ? State.PAID : outcome == Outcome.PENDING ? State.PENDING : State.DECLINED;
    }

    /** Ends an authentication by the outcome switch. */
    private static void settle(Transaction t) {
        t.state = settled();
        t.message = message(t.state);
    }

    private static String message(State s) {
        return switch (s) {
            case PAID -> "Approved";
            case PENDING -> "Your payment is being processed";
            default -> "Declined by the issuer";
        };
    }

    private static JsonObject threeDs(Transaction t, String base) {
        JsonObject o = result(t, base + API + "three_d_secure/" + t.id);
        o.addProperty("is_3d_secure", true);
        o.addProperty("pending", true);
        return o;
    }

    /** The PayCardDTO shape: id, pending, success, is_3d_secure, redirection_url, "data.message", reference. */
    private static JsonObject result(Transaction t, String redirection) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("success", t.state == State.PAID);
        o.addProperty("pending", t.state == State.PENDING);
        o.addProperty("is_3d_secure", false);
        o.addProperty("redirection_url", redirection);
        o.addProperty("data.message", t.message);
        o.addProperty("reference", t.reference);
        o.addProperty("amount_cents", t.intention.amountCents);
        o.addProperty("currency", t.intention.currency);
        return o;
    }

    /** post_pay at the gateway's address for the key's country (the key's prefix before "_"). */
    private static String postPay(Transaction t) {
        String host = switch (t.intention.publicKey.split("_")[0]) {
            case "are" -> "uae";
            case "omn" -> "oman";
            case "sau" -> "ksa";
            case "pak" -> "pakistan";
            default -> "accept";
        };
        return "https://" + host + ".obremex.com" + API + "post_pay?id=" + t.id + "&success=" + (t.state == State.PAID) + "&pending="
                + (t.state == State.PENDING) + "&data.message=" + URLEncoder.encode(t.message, StandardCharsets.UTF_8);
    }

    /** Why card data is refused, or null (PAN by the Luhn check, expiry not past, CVV 3 or 4 digits). */
    private static String cardError(String pan, String month, String year, String cvn, String holder) {
        String digits = pan == null ? "" : pan.replaceAll("\\s", "");
        // Card data is judged only by its form here: the Luhn checksum, a month from 1 to 12 and
        // an expiry not before the current month. No issuer is asked, so any made-up number that
        // passes Luhn counts as a valid card, whereas a real authorization goes to the issuer.
        if (!digits.matches("\\d{12,19}") || !luhn(digits)) return "Invalid card number";
        if (holder == null || holder.isBlank()) return "Card holder name is required";
        try {
            int mm = Integer.parseInt(month), yy = Integer.parseInt(year);
            if (mm < 1 || mm > 12) return "Invalid expiry date";
            if (YearMonth.of(yy < 100 ? 2000 + yy : yy, mm).isBefore(YearMonth.now())) return "Expired card";
        } catch (RuntimeException e) {
            return "Invalid expiry date";
        }
        if (cvn != null && !cvn.matches("\\d{3,4}")) return "Invalid CVV";
        return null;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String brand(String digits) {
        if (digits.startsWith("4")) return "VISA";
        if (digits.matches("5[1-5].*|2[2-7].*")) return "MASTERCARD";
        if (digits.matches("3[47].*")) return "AMEX";
        return "CARD";
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }
}
