/*
 * Stand-in for the loyalty (BioCoin points) API server, "https://loyalty.example:2138/api/v1/...": its own server,
 * which the app reaches through the same redirect ("peltevik.redirect") as the lab's API, so its endpoints are
 * registered into LabServer (same port, the caller's lab token required) at every start.
 *
 * Data: seed/loyalty.json ("loyalty": tiers, schemas, slots, members keyed by identifierValue = patient number),
 * loaded afresh at every start. Each member keeps his points, tier, transactions, open redeem code, devices, social
 * connections and today's threshold logs (water cups, steps). The arithmetic is done here: points <-> amount at the
 * tier's redeem rate, tier and tier part from the accumulated points, transfers between loyalty codes, thresholds.
 * Business errors come back as HTTP 200 with a non-zero "errorCode" and the text in "descriptionCode", as the app
 * reads them; an identifier that is no member gets errorCode -200 (terms not accepted) from profile.
 *
 * Paths end with the member's identifier ("api/v1/profile/100201"): each endpoint serves any member and any patient
 * or doctor the lab holds at the time of the call (one added while it runs too); other identifiers get 404.
 */
package peltevik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Routes each loyalty endpoint through one wrapper that takes the identifier after the last slash
 * of the path. The wrapper answers 404 when that identifier is neither a member nor found by
 * LabServer.byNumber, and answers errorCode -200 to a non-member on every endpoint except profile
 * and register, before the handler runs. Handlers read and change the member objects in place
 * inside LabServer.data(), so the balance, log or redeem that one call changes is what the next
 * call sees. Points reach the balance either through earn, which also raises
 * totalAccumulatedPoints and with it the tier and redeem rate, or through addPoints alone for
 * spends, transfers and returns, which leave the tier as it was; each change appends a
 * transaction, and history lists these newest first. A redeem request deducts its points at once
 * and keeps them on the member's single open redeem until redeem_cancel gives them back.
 */
final class LoyaltyRoutes {
    private LoyaltyRoutes() {
    }

    static final int OK = 0, NOT_REGISTERED = -200, NOT_ENOUGH = 2, NO_REDEEM = 3, LIMIT = 4, UNKNOWN = 5,
            ALREADY = 6, BAD_VALUE = 7, NO_MEMBER = 8, OPEN_REDEEM = 9;

    private static final String BASE = "api/v1/";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private interface MemberHandler {
        JsonElement handle(LabServer.Call c, String user) throws Exception;
    }

    static void install() {
        on("profile", LoyaltyRoutes::profile);
        on("home", (c, u) -> home(u));
        on("steps_info", (c, u) -> thresholdLog(member(u), "steps"));
        on("nsd", LoyaltyRoutes::device);
        on("register", LoyaltyRoutes::register);
        on("customer/check_threshold_log", (c, u) -> thresholdLog(member(u), str(c.json(), "eventKey")));
        on("customer/add_threshold_log", LoyaltyRoutes::addThresholdLog);
        on("customer/gain_threshold_log", LoyaltyRoutes::gainThresholdLog);
        on("customer/gain", LoyaltyRoutes::gain);
        on("redeem_check", (c, u) -> redeemCheck(member(u), u));
        on("customer/transfer_info", (c, u) -> transferInfo(member(u), u));
        on("redeem_cancel", (c, u) -> redeemCancel(member(u)));
        on("trx/customer", (c, u) -> history(member(u)));
        on("redeem_request", LoyaltyRoutes::redeemRequest);
        on("redeem_calculate", LoyaltyRoutes::calculate);
        on("redeem/payment-discount", LoyaltyRoutes::paymentDiscount);
        on("customer/transfer", LoyaltyRoutes::transfer);
    }

    /** Registers the endpoint for the identifier that ends its path. */
    private static void on(String endpoint, MemberHandler handler) {
        LabServer.route(BASE + endpoint + "/*", true, c -> {
            String user = c.path.substring(c.path.lastIndexOf('/') + 1);
            JsonObject m = member(user);
            if (m == null && LabServer.byNumber(user) == null) throw new LabServer.Fail(404, LabServer.errorBody(LabServer.NO_SERVICE));
            if (m == null && !endpoint.equals("profile") && !endpoint.equals("register")) {
                return answer(NOT_REGISTERED, "You are not registered in BioRewards yet.");
            }
            return handler.handle(c, user);
        });
    }

    // ---------------------------------------------------------------- data

    private static JsonObject loyalty() {
        return LabServer.data().getAsJsonObject("loyalty");
    }

    private static JsonObject member(String user) {
        return loyalty().getAsJsonObject("members").getAsJsonObject(user);
    }

    /** The member with this loyalty code, or null. */
    private static JsonObject byCode(String code) {
        for (var e : loyalty().getAsJsonObject("members").entrySet()) {
            if (e.getValue().getAsJsonObject().get("loyaltyCode").getAsString().equalsIgnoreCase(code.trim())) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject schema(String key) {
        for (JsonElement e : loyalty().getAsJsonArray("schemas")) {
            if (key.equals(e.getAsJsonObject().get("key").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static double points(JsonObject m) {
        return m.get("currentPoints").getAsDouble();
    }

    private static void addPoints(JsonObject m, double p) {
        m.addProperty("currentPoints", points(m) + p);
    }

    /** Points earned (not received by transfer) count for the tier. */
    private static void earn(JsonObject m, double p, String name, int type) {
        addPoints(m, p);
        m.addProperty("totalAccumulatedPoints", m.get("totalAccumulatedPoints").getAsDouble() + p);
        trx(m, name, p, type);
    }

    /** Appends a transaction: type 1 earned, 2 redeemed, 3 transferred out, 4 received, 5 returned. */
    private static void trx(JsonObject m, String name, double p, int type) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("points", p);
        String now = LocalDateTime.now().format(DAY_TIME);
        t.addProperty("trxDate", now);
        t.addProperty("createDate", now);
        t.addProperty("trxType", type);
        m.getAsJsonArray("trxs").add(t);
    }

    /** The index of the member's tier: the highest whose minimum his accumulated points reach. */
    private static int tierIndex(JsonObject m) {
        JsonArray tiers = loyalty().getAsJsonArray("tiers");
        double total = m.get("totalAccumulatedPoints").getAsDouble();
        int at = 0;
        for (int i = 0; i < tiers.size(); i++) {
            if (total >= tiers.get(i).getAsJsonObject().get("minPoints").getAsDouble()) at = i;
        }
        return at;
    }

    private static JsonObject tier(JsonObject m) {
        return loyalty().getAsJsonArray("tiers").get(tierIndex(m)).getAsJsonObject();
    }

    private static BigDecimal rate(JsonObject m) {
        return tier(m).get("redeemRate").getAsBigDecimal();
    }

    /** Points to money at the member's tier rate, to the currency's 2 decimals (rounded down). */
    private static BigDecimal amountOf(JsonObject m, long points) {
        return rate(m).multiply(BigDecimal.valueOf(points)).setScale(2, RoundingMode.DOWN);
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String pts(double p) {
        return BigDecimal.valueOf(p).stripTrailingZeros().toPlainString();
    }

    private static JsonObject answer(int code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("descriptionCode", description);
        return o;
    }

    /** A whole number of points from a request value, or -1. */
    private static long wholePoints(String value) {
        try {
            BigDecimal v = new BigDecimal(value.trim());
            return v.signum() > 0 && v.stripTrailingZeros().scale() <= 0 ? v.longValueExact() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- profile, home, registration

    private static JsonElement profile(LabServer.Call c, String user) {
        JsonObject m = member(user);
        if (m == null) {
            JsonObject o = answer(NOT_REGISTERED, "Please accept the BioRewards terms and conditions first.");
            o.addProperty("eligible", false);
            o.addProperty("identifierValue", user);
            return o;
        }
        JsonArray tiers = loyalty().getAsJsonArray("tiers");
        int at = tierIndex(m);
        JsonObject t = tiers.get(at).getAsJsonObject();
        double total = m.get("totalAccumulatedPoints").getAsDouble();
        JsonObject o = answer(OK, "");
        o.addProperty("eligible", true);
        for (String k : new String[]{"loyaltyCode", "phoneNumber", "customerNameArabic", "customerNameEnglish",
                "customerType", "currentPoints", "totalAccumulatedPoints", "expiredPoints", "lastEarnedCashback",
                "accumulatedCashback", "preferredLanguage", "facebookConnect", "instagramConnect"}) {
            if (m.has(k)) o.add(k, m.get(k));
        }
        o.addProperty("identifierType", "patientNumber");
        o.addProperty("identifierValue", user);
        o.addProperty("tierName", t.get("name").getAsString());
        o.addProperty("tierKey", t.get("key").getAsString());
        o.addProperty("tierRedeemRate", t.get("redeemRate").getAsDouble());
        o.addProperty("pointsRate", t.get("pointsRate").getAsDouble());
        o.addProperty("estimatedCashback", Double.parseDouble(text(amountOf(m, (long) points(m)))));
        if (at + 1 < tiers.size()) {
            JsonObject next = tiers.get(at + 1).getAsJsonObject();
            double from = t.get("minPoints").getAsDouble(), to = next.get("minPoints").getAsDouble();
            // the part of the way to the next tier, in quarters 1..4
            o.addProperty("tierPart", Math.min(4, 1 + (int) (4 * (total - from) / (to - from))));
            o.addProperty("pointsForTier", to);
            o.addProperty("pointsTillNextTierMsg",
                    "Collect " + pts(to - total) + " more points to reach " + next.get("name").getAsString());
        } else {
            o.addProperty("tierPart", 4);
            o.addProperty("pointsForTier", t.get("minPoints").getAsDouble());
            o.addProperty("pointsTillNextTierMsg", "You are in the top tier");
        }
        return o;
    }

    private static JsonElement home(String user) {
        JsonObject o = answer(OK, "");
        JsonArray schemas = new JsonArray();
        for (JsonElement e : loyalty().getAsJsonArray("schemas")) {
            JsonObject s = new JsonObject();
            s.add("key", e.getAsJsonObject().get("key"));
            s.add("points", e.getAsJsonObject().get("points"));
            schemas.add(s);
        }
        o.add("schemas", schemas);
        JsonObject g = loyalty().getAsJsonObject("gamification");
        o.add("isShowGamification", g.get("isShowGamification"));
        o.addProperty("gamificationUrl", g.get("gamificationUrl").getAsString() + "?member=" + user);
        o.add("gamificationPoints", g.get("gamificationPoints"));
        return o;
    }

    /** Terms accepted: the patient becomes a member with the welcome points. */
    private static JsonElement register(LabServer.Call c, String user) {
        if (member(user) != null) return answer(ALREADY, "You are already registered in BioRewards.");
        if (!user.equals(str(c.json(), "identifierValue"))) return answer(BAD_VALUE, "The identifier does not match.");
        JsonObject p = null;
        for (JsonElement e : LabServer.data().getAsJsonArray("patients")) {
            if (user.equals(LabServer.str(e.getAsJsonObject(), "Patientnumber"))) p = e.getAsJsonObject();
        }
        if (p == null) return answer(NO_MEMBER, "Only lab patients can join BioRewards.");
        JsonObject m = new JsonObject();
        String code;
        do {
            code = "BC" + (100000 + RANDOM.nextInt(900000));
        } while (byCode(code) != null);
        m.addProperty("loyaltyCode", code);
        m.addProperty("phoneNumber", "+" + LabServer.str(p, "Patientcountrycode") + LabServer.str(p, "Patientmobile"));
        m.addProperty("customerNameEnglish", LabServer.str(p, "Patientname"));
        m.addProperty("customerNameArabic", LabServer.str(p, "Patientname"));
        m.addProperty("customerType", Integer.parseInt(c.opt("referral", "0")));
        m.addProperty("currentPoints", 0);
        m.addProperty("totalAccumulatedPoints", 0);
        m.addProperty("expiredPoints", 0);
        m.addProperty("lastEarnedCashback", 0);
        m.addProperty("accumulatedCashback", 0);
        m.addProperty("facebookConnect", false);
        m.addProperty("instagramConnect", false);
        m.add("trxs", new JsonArray());
        loyalty().getAsJsonObject("members").add(user, m);
        double welcome = loyalty().get("welcomePoints").getAsDouble();
        earn(m, welcome, "Welcome points", 1);
        JsonObject o = profile(c, user).getAsJsonObject();
        o.addProperty("registrationMsg", "Welcome to BioRewards! " + pts(welcome) + " welcome points were added.");
        return o;
    }

    /** Keeps the device and push token the app reports (nsd). */
    private static JsonElement device(LabServer.Call c, String user) {
        JsonObject body = c.json();
        JsonObject m = member(user);
        if (!m.has("devices")) m.add("devices", new JsonObject());
        m.getAsJsonObject("devices").add(str(body, "deviceId"), body);
        return answer(OK, "The device was registered.");
    }

    // ---------------------------------------------------------------- thresholds (water cups, steps)

    /** Today's log of an event, started afresh each day. */
    private static JsonObject log(JsonObject m, String key) {
        if (!m.has("logs")) m.add("logs", new JsonObject());
        JsonObject logs = m.getAsJsonObject("logs");
        String today = LocalDate.now().toString();
        JsonObject l = logs.getAsJsonObject(key);
        if (l == null || !today.equals(str(l, "date"))) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("date", today);
            // the seed's count without a date stands for today (e.g. the steps the phone synced)
            fresh.addProperty("count", l != null && !l.has("date") ? l.get("count").getAsInt() : 0);
            fresh.addProperty("claimed", false);
            logs.add(key, fresh);
            l = fresh;
        }
        return l;
    }

    private static JsonElement thresholdLog(JsonObject m, String key) {
        JsonObject s = schema(key);
        if (s == null || !s.has("threshold")) return answer(UNKNOWN, "Unknown event.");
        JsonObject l = log(m, key);
        int threshold = s.get("threshold").getAsInt(), count = l.get("count").getAsInt();
        boolean claimed = l.get("claimed").getAsBoolean();
        String unit = s.get("unit").getAsString();
        JsonObject o = answer(OK, "");
        o.addProperty("info", "Reach " + threshold + " " + unit + " today to earn " + str(s, "points") + " points.");
        if (claimed) o.addProperty("completedMsg", "You have gained today's " + str(s, "points") + " points. Come back tomorrow.");
        o.addProperty("threshold", threshold);
        o.addProperty("points", s.get("points").getAsDouble());
        o.addProperty("currentCount", count);
        o.addProperty("allowIncrease", !claimed && count < threshold);
        o.addProperty("allowClaim", !claimed && count >= threshold);
        o.addProperty("secondes", LocalTime.MAX.toSecondOfDay() - LocalTime.now().toSecondOfDay());
        return o;
    }

    private static JsonElement addThresholdLog(LabServer.Call c, String user) {
        JsonObject m = member(user);
        String key = str(c.json(), "eventKey");
        JsonObject s = schema(key);
        if (s == null || !s.has("threshold")) return answer(UNKNOWN, "Unknown event.");
        JsonObject l = log(m, key);
        int threshold = s.get("threshold").getAsInt();
        if (l.get("count").getAsInt() >= threshold) {
            JsonObject o = thresholdLog(m, key).getAsJsonObject();
            o.addProperty("errorCode", LIMIT);
            o.addProperty("descriptionCode", "You have already logged " + threshold + " " + s.get("unit").getAsString() + " today.");
            return o;
        }
        l.addProperty("count", l.get("count").getAsInt() + 1);
        return thresholdLog(m, key);
    }

    private static JsonElement gainThresholdLog(LabServer.Call c, String user) {
        JsonObject m = member(user);
        String key = str(c.json(), "eventKey");
        JsonObject s = schema(key);
        if (s == null || !s.has("threshold")) return answer(UNKNOWN, "Unknown event.");
        JsonObject l = log(m, key);
        if (l.get("claimed").getAsBoolean()) return answer(ALREADY, "You have already gained today's points.");
        if (l.get("count").getAsInt() < s.get("threshold").getAsInt()) {
            return answer(LIMIT, "Reach " + s.get("threshold").getAsInt() + " " + s.get("unit").getAsString() + " first.");
        }
        l.addProperty("claimed", true);
        double p = s.get("points").getAsDouble();
        earn(m, p, s.get("name").getAsString(), 1);
        JsonObject o = thresholdLog(m, key).getAsJsonObject();
        o.addProperty("descriptionCode", pts(p) + " points were added to your balance.");
        return o;
    }

    /** One-time gains: connecting Facebook or Instagram. */
    private static JsonElement gain(LabServer.Call c, String user) {
        JsonObject m = member(user);
        String key = str(c.json(), "eventKey");
        String flag = key.equals("facebook") ? "facebookConnect" : key.equals("instagram") ? "instagramConnect" : null;
        JsonObject s = schema(key);
        if (flag == null || s == null) return answer(UNKNOWN, "Unknown event.");
        if (m.get(flag).getAsBoolean()) return answer(ALREADY, "You have already gained the " + s.get("name").getAsString() + " points.");
        m.addProperty(flag, true);
        double p = s.get("points").getAsDouble();
        earn(m, p, s.get("name").getAsString(), 1);
        return answer(OK, pts(p) + " points were added to your balance.");
    }

    // ---------------------------------------------------------------- redeem and transfer

    private static JsonObject redeemModel(JsonObject m, String user) {
        JsonObject o = answer(OK, "");
        o.addProperty("identifierValue", user);
        o.addProperty("currentPoints", points(m));
        o.addProperty("currentAmount", Double.parseDouble(text(amountOf(m, (long) points(m)))));
        return o;
    }

    private static JsonElement redeemCheck(JsonObject m, String user) {
        JsonObject o = redeemModel(m, user);
        JsonObject r = m.has("redeem") && !m.get("redeem").isJsonNull() ? m.getAsJsonObject("redeem") : null;
        o.addProperty("allowNewRedeem", r == null);
        if (r != null) {
            o.add("redeemId", r.get("redeemId"));
            o.add("generatedCodeValue", r.get("code"));
            o.add("requestAmount", r.get("amount"));
        }
        o.add("pointsSlot", loyalty().get("redeemSlots"));
        return o;
    }

    private static JsonElement transferInfo(JsonObject m, String user) {
        JsonObject o = redeemModel(m, user);
        o.add("pointsSlot", loyalty().get("transferSlots"));
        return o;
    }

    /** points -> amount ({points}) or amount -> points ({amount}), at the member's tier rate. */
    private static JsonElement calculate(LabServer.Call c, String user) {
        JsonObject m = member(user), body = c.json();
        long p;
        if (body.has("points")) {
            p = wholePoints(str(body, "points"));
            if (p <= 0) return answer(BAD_VALUE, "Enter a whole number of points.");
        } else {
            BigDecimal amount;
            try {
                amount = new BigDecimal(str(body, "amount").trim());
            } catch (RuntimeException e) {
                return answer(BAD_VALUE, "Enter an amount.");
            }
            if (amount.signum() <= 0) return answer(BAD_VALUE, "Enter an amount.");
            p = amount.divide(rate(m), 0, RoundingMode.CEILING).longValue();
        }
        long min = loyalty().get("minimumPoints").getAsLong();
        if (p < min) return answer(BAD_VALUE, "The minimum is " + min + " points.");
        if (p > points(m)) {
            return answer(NOT_ENOUGH, "You don't have enough points: your balance is " + pts(points(m)) + " points.");
        }
        JsonObject o = answer(OK, "");
        o.addProperty("points", p);
        o.addProperty("amount", text(amountOf(m, p)));
        return o;
    }

    /** Holds the points and issues the code the branch scans. */
    private static JsonElement redeemRequest(LabServer.Call c, String user) {
        JsonObject m = member(user), body = c.json();
        if (m.has("redeem") && !m.get("redeem").isJsonNull()) {
            return answer(OPEN_REDEEM, "You already have an open redeem request.");
        }
        long p = wholePoints(str(body, "points"));
        if (p < loyalty().get("minimumPoints").getAsLong()) return answer(BAD_VALUE, "Choose the points to redeem.");
        if (p > points(m)) return answer(NOT_ENOUGH, "You don't have enough points: your balance is " + pts(points(m)) + " points.");
        BigDecimal amount = amountOf(m, p);
        try {
            if (new BigDecimal(str(body, "amount")).compareTo(amount) != 0) {
                return answer(BAD_VALUE, "The amount does not match " + p + " points.");
            }
        } catch (RuntimeException e) {
            return answer(BAD_VALUE, "The amount does not match " + p + " points.");
        }
        int id = loyalty().get("nextRedeemId").getAsInt();
        loyalty().addProperty("nextRedeemId", id + 1);
        JsonObject r = new JsonObject();
        r.addProperty("redeemId", id);
        r.addProperty("code", "RDM-" + id + "-" + (1000 + RANDOM.nextInt(9000)));
        r.addProperty("points", p);
        r.addProperty("amount", amount.doubleValue());
        m.add("redeem", r);
        addPoints(m, -p);
        trx(m, "Redeem request " + id, -p, 2);
        JsonObject o = redeemModel(m, user);
        o.addProperty("allowNewRedeem", false);
        o.addProperty("redeemId", id);
        o.add("generatedCodeValue", r.get("code"));
        o.addProperty("requestAmount", amount.doubleValue());
        o.addProperty("descriptionCode", "Show this code at a branch to get " + text(amount) + ".");
        return o;
    }

    /** Gives back the points of the open redeem request. */
    private static JsonElement redeemCancel(JsonObject m) {
        JsonObject r = m.has("redeem") && !m.get("redeem").isJsonNull() ? m.getAsJsonObject("redeem") : null;
        if (r == null) return answer(NO_REDEEM, "There is no open redeem request.");
        double p = r.get("points").getAsDouble();
        m.remove("redeem");
        addPoints(m, p);
        trx(m, "Redeem " + r.get("redeemId").getAsInt() + " cancelled", p, 5);
        JsonObject o = answer(OK, "Your redeem request was cancelled and " + pts(p) + " points were returned.");
        o.addProperty("currentPoints", points(m));
        return o;
    }

    /** Points used as a discount on a lab request (payment screen). */
    private static JsonElement paymentDiscount(LabServer.Call c, String user) {
        JsonObject m = member(user), body = c.json();
        long p = wholePoints(str(body, "points"));
        if (p <= 0) return answer(BAD_VALUE, "Enter a whole number of points.");
        if (p > points(m)) return answer(NOT_ENOUGH, "You don't have enough points: your balance is " + pts(points(m)) + " points.");
        BigDecimal amount = amountOf(m, p);
        addPoints(m, -p);
        trx(m, "Discount on request " + str(body, "requestId"), -p, 2);
        JsonObject o = answer(OK, pts(p) + " points were used for a discount of " + text(amount) + ".");
        o.addProperty("points", p);
        o.addProperty("amount", text(amount));
        return o;
    }

    private static JsonElement transfer(LabServer.Call c, String user) {
        JsonObject m = member(user), body = c.json();
        String code = str(body, "loyaltyCode").trim();
        JsonObject to = code.isEmpty() ? null : byCode(code);
        if (to == null) return answer(NO_MEMBER, "No member has the loyalty ID " + code + ".");
        if (to == m) return answer(BAD_VALUE, "You cannot transfer points to yourself.");
        long p = wholePoints(str(body, "points"));
        if (p <= 0) return answer(BAD_VALUE, "Enter a whole number of points.");
        if (p > points(m)) return answer(NOT_ENOUGH, "You don't have enough points: your balance is " + pts(points(m)) + " points.");
        addPoints(m, -p);
        trx(m, "Transfer to " + str(to, "customerNameEnglish"), -p, 3);
        addPoints(to, p);
        trx(to, "Transfer from " + str(m, "customerNameEnglish"), p, 4);
        JsonObject o = redeemModel(m, user);
        o.addProperty("descriptionCode", p + " points were transferred to " + str(to, "customerNameEnglish") + ".");
        return o;
    }

    // ---------------------------------------------------------------- history

    /** Tabs of transactions, newest first: all, earned (positive), redeemed (negative). */
    private static JsonElement history(JsonObject m) {
        JsonArray all = new JsonArray(), earned = new JsonArray(), redeemed = new JsonArray();
        JsonArray trxs = m.getAsJsonArray("trxs");
        for (int i = trxs.size() - 1; i >= 0; i--) {
            JsonObject t = trxs.get(i).getAsJsonObject().deepCopy();
            boolean plus = t.get("points").getAsDouble() >= 0;
            t.addProperty("color", plus ? "#2E7D32" : "#C62828");
            t.addProperty("icon", LabServer.baseUrl() + "/images/loyalty/" + (plus ? "earned" : "redeemed") + ".png");
            all.add(t);
            (plus ? earned : redeemed).add(t);
        }
        JsonObject o = answer(OK, "");
        JsonArray data = new JsonArray();
        for (Object[] tab : new Object[][]{{"All", all}, {"Earned", earned}, {"Redeemed", redeemed}}) {
            JsonObject d = new JsonObject();
            d.addProperty("tab", (String) tab[0]);
            d.add("trxs", (JsonArray) tab[1]);
            data.add(d);
        }
        o.add("data", data);
        return o;
    }
}
