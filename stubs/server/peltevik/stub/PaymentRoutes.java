/*
 * Stand-in for the lab's API server, continued: payments: checkout ids, payment status, discounts.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 *
 * A billing service: nothing here takes money. getCheckoutID opens a checkout; on server 2 it registers a payment
 * intention with the gateway stand-in (com.obremex.stub.GatewayServer), in the currency's minor units, and answers
 * with its keys; elsewhere the checkout SDK stand-in submits it and the app asks for it by its resource path. The
 * status calls (saveStatus, HC_SavePayment) report a checkout as paid only when the gateway stand-in recorded one of
 * its transactions as paid, or the checkout SDK's checkouts are settled, which only test code can make happen
 * (GatewayServer.markPaid / payOutcome, settleCheckouts).
 *
 * Data (seed/payments.json): "paymentGateway" (per server id: the keys, currency and methods of the intentions),
 * "taxRate" (on a house call's tests and packages: its breakdown is worked out from the house-call area's
 * "hcRequests"), "paymentRequests" (insurance requests by request id: the breakdown SelectDetailsPayment answers,
 * "Paid"; a paid house call or insurance request is marked paid in the house-call area's "hcRequests" or
 * "insuranceRequests" too), "discountTypes", "discountCodes", "paymentErrors" (added to the error list at start).
 */
package peltevik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obremex.stub.GatewayServer;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public final class PaymentRoutes {
    /** Error IDs of seed/payments.json's "paymentErrors". */
    static final int DISCOUNT_USED = 31, NO_REQUEST = 32;

    /** One opened checkout: what it pays for and, on server 2, the gateway's intention. */
    private record Checkout(String refNo, String type, GatewayServer.Intention intention, double amount) {
    }

    private static final Map<String, Checkout> CHECKOUTS = new HashMap<>();
    /** Set by test code only: the shoppers' payments in the checkout SDK (servers other than 2) go through. */
    private static boolean settled;
    private static int next = 7000;

    private PaymentRoutes() {
    }

    static void install() {
        CHECKOUTS.clear();
        settled = false;
        JsonElement errors = LabServer.data().get("paymentErrors");
        if (errors != null) LabServer.data().getAsJsonArray("errors").addAll(errors.getAsJsonArray());

        // type 1 = a result (refNo = its transaction number), 2 = a house-call request, 3 = an insurance request.
        LabServer.route("api/PaymentGatway/getCheckoutID", true, c -> {
            String refNo = c.need("refNo"), type = c.need("type"), server = c.opt("FK_CountryID", "1");
            double amount = amount(refNo, type);
            String id = "MTX" + (++next);
            JsonObject gateway = LabServer.data().getAsJsonObject("paymentGateway").getAsJsonObject(server);
            JsonObject out = new JsonObject();
            GatewayServer.Intention intention = null;
            if (gateway != null) {
                String publicKey = LabServer.str(gateway, "publicKey");
                String secret = publicKey.substring(0, publicKey.indexOf('_')) + "_csk_" + id.toLowerCase();
                JsonArray methods = gateway.getAsJsonArray("methods");
                String[] names = new String[methods.size()];
                for (int i = 0; i < names.length; i++) names[i] = methods.get(i).getAsString();
                String currency = LabServer.str(gateway, "currency");
                int minorUnits = (int) Math.round(amount * Math.pow(10, Currency.getInstance(currency).getDefaultFractionDigits()));
                intention = GatewayServer.register(publicKey, secret, minorUnits, currency, names);
                out.addProperty("EntityId", publicKey);
                out.addProperty("BaseURL", LabServer.baseUrl() + "/");
                out.addProperty("CheckoutURL", LabServer.baseUrl() + "/v1/intention/element/");
                out.addProperty("PaymentAuthorization", "");
                out.addProperty("ClientSecret", secret);
                out.addProperty("APIKey", "");
                out.addProperty("Currency", LabServer.str(gateway, "currency"));
                out.addProperty("merchantTransactionId", id);
            } else {
                out.addProperty("id", id);
            }
            CHECKOUTS.put(id, new Checkout(refNo, type, intention, amount));
            return out;
        });

        // Results (and radiology visits): the checkout of a result; paid only when the gateway recorded it paid.
        LabServer.route("api/PaymentGatway/saveStatus", true, c -> status(c.need("sourcePath"), null));

        // House-call and insurance requests: the same check, Flag = the request's payment flag.
        LabServer.route("api/PaymentGatway/HC_SavePayment", true, c -> status(c.need("sourcePath"), c.opt("Flag", "")));

        LabServer.route("api/PaymentGatway/SelectDetailsPaymentForAppointment_Mobileapplication", true,
                c -> details(c.need("Requestid")));

        LabServer.route("api/MobileApplication/SelectAllDiscountType_MobileApplication", true,
                c -> LabServer.data().get("discountTypes"));

        // The code's discount, or an inactive empty one for an unknown code.
        LabServer.route("api/MobileApplication/SelectAmountDiscount_MobileApplication", true, c -> {
            JsonObject code = discountCode(c.need("DiscountCode"));
            if (code != null) return code;
            JsonObject none = new JsonObject();
            none.addProperty("Active", false);
            none.addProperty("Value", 0);
            return none;
        });

        // Applies a code to a request: it lowers the amount the next checkout asks for; a used code is refused.
        LabServer.route("api/MobileApplication/AddDiscount_MobileApplication", true, c -> {
            JsonObject request = request(c.need("Requestid"));
            JsonObject code = discountCode(c.need("DiscountCode"));
            JsonObject out = new JsonObject();
            if (request == null || code == null || !code.get("Active").getAsBoolean()
                    || (code.has("Used") && code.get("Used").getAsBoolean())) {
                out.addProperty("Error", request == null ? NO_REQUEST : DISCOUNT_USED);
                out.addProperty("Result", 0);
                out.addProperty("Status", false);
                return out;
            }
            JsonObject details = details(c.need("Requestid"));
            double value = Math.min(code.get("Value").getAsDouble(), details.get("AvailableDiscount").getAsDouble());
            request.addProperty("Discount", value);
            if (value >= details.get("TotalPriceAfterDiscount").getAsDouble()) paid(c.need("Requestid"));
            out.addProperty("Error", 0);
            out.addProperty("Result", 1);
            out.addProperty("Status", true);
            return out;
        });
    }

    /** Test code only: from now on, a checkout submitted in the checkout SDK (servers other than 2) is paid. */
    public static void settleCheckouts() {
        settled = true;
    }

    /**
     * {ErrorCode 0} when a transaction of the checkout is paid at the gateway, or checkouts are settled (then the
     * result or request is paid). sourcePath is the checkout id, or the checkout SDK's resource path of it.
     */
    private static JsonObject status(String sourcePath, String flag) {
        String id = sourcePath.replaceFirst("^/v1/checkouts/(.+)/payment$", "$1");
        Checkout checkout = CHECKOUTS.get(id);
        boolean paid = checkout != null && checkout.intention() == null && settled;
        if (checkout != null && checkout.intention() != null) {
            for (GatewayServer.Transaction t : GatewayServer.transactions()) {
                if (t.intention == checkout.intention() && t.state == GatewayServer.State.PAID) paid = true;
            }
        }
        JsonObject out = new JsonObject();
        if (!paid) {
            out.addProperty("ErrorCode", 1);
            out.addProperty("Description", "The payment was not completed.");
            return out;
        }
        if (checkout.type().equals("1")) {
            for (Map.Entry<String, JsonElement> e : LabServer.data().getAsJsonObject("histories").entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    JsonObject result = r.getAsJsonObject();
                    if (checkout.refNo().equals(LabServer.str(result, "TransNumber"))) {
                        result.addProperty("price", "0");
                        result.addProperty("Status", "Ready");
                    }
                }
            }
            BioScanServer.paid(checkout.refNo());
        } else if (request(checkout.refNo()) != null) {
            paid(checkout.refNo());
        }
        out.addProperty("ErrorCode", 0);
        out.addProperty("Description", "Your payment of " + checkout.amount() + " was received.");
        return out;
    }

    /** The request is paid; a house call or an insurance request is marked paid in the house-call area's lists too. */
    private static void paid(String requestId) {
        request(requestId).addProperty("Paid", true);
        markPaid("hcRequests", "RequestID", requestId, new JsonPrimitive(1));
        markPaid("insuranceRequests", "Id", requestId, new JsonPrimitive("1"));
    }

    /** Sets "Paid" to [paid] on the entry of the house-call area's list [list] whose [idKey] is [id]. */
    private static void markPaid(String list, String idKey, String id, JsonPrimitive paid) {
        JsonElement entries = LabServer.data().get(list);
        if (entries == null) return;
        for (JsonElement r : entries.getAsJsonArray()) {
            if (id.equals(LabServer.str(r.getAsJsonObject(), idKey))) r.getAsJsonObject().add("Paid", paid);
        }
    }

    /** What a checkout asks for: the result's (or radiology visit's) price, or the request's total less its applied discount. */
    private static double amount(String refNo, String type) {
        if (type.equals("1")) {
            for (Map.Entry<String, JsonElement> e : LabServer.data().getAsJsonObject("histories").entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    JsonObject result = r.getAsJsonObject();
                    if (refNo.equals(LabServer.str(result, "TransNumber"))) return Double.parseDouble(LabServer.str(result, "price"));
                }
            }
            Double radiology = BioScanServer.price(refNo);
            if (radiology != null) return radiology;
            throw LabServer.Fail.error(LabServer.NO_SERVICE);
        }
        JsonObject request = request(refNo);
        if (request == null) throw LabServer.Fail.error(NO_REQUEST);
        double discount = request.has("Discount") ? request.get("Discount").getAsDouble() : 0;
        return details(refNo).get("TotalPriceAfterDiscount").getAsDouble() - discount;
    }

    /** A payment request: an insurance request of "paymentRequests", else the house call of this id. */
    private static JsonObject request(String id) {
        JsonElement e = LabServer.data().getAsJsonObject("paymentRequests").get(id);
        if (e != null) return e.getAsJsonObject();
        for (JsonElement r : LabServer.data().getAsJsonArray("hcRequests"))
            if (id.equals(LabServer.str(r.getAsJsonObject(), "RequestID"))) return r.getAsJsonObject();
        return null;
    }

    /**
     * The breakdown the payment screen shows: an insurance request's as seeded; a house call's worked out from its
     * patients' tests and packages (as the house-call area prices them), its service fees and the tax on the tests.
     */
    private static JsonObject details(String id) {
        JsonObject request = request(id);
        if (request == null) throw LabServer.Fail.error(NO_REQUEST);
        if (request.has("details")) return request.getAsJsonObject("details");
        JsonArray people = new JsonArray();
        double tests = 0;
        for (JsonElement pe : request.getAsJsonArray("patients")) {
            JsonObject p = pe.getAsJsonObject(), person = new JsonObject();
            double own = HouseCallRoutes.addTests(person, p);
            person.add("RequestId", p.get("RequestID"));
            person.add("Patname", p.get("Patname"));
            person.addProperty("TotalPriceBeforeDiscount", own);
            person.addProperty("Total_Discount", 0);
            person.addProperty("TotalPriceAfterDiscount", own);
            people.add(person);
            tests += own;
        }
        double serviceFees = HouseCallRoutes.fees(request);
        double tax = Math.round(tests * LabServer.data().get("taxRate").getAsDouble() * 1000) / 1000.0;
        JsonObject out = new JsonObject();
        out.addProperty("Servicefees", serviceFees);
        out.addProperty("Tax", tax);
        out.addProperty("Insurance_Coverage", 0);
        out.addProperty("Total_Discount", 0);
        out.addProperty("TotalPriceBeforeDiscount", tests);
        out.addProperty("TotalPriceAfterDiscount", Math.round((tests + serviceFees + tax) * 1000) / 1000.0);
        out.add("AvailableDiscount", out.get("TotalPriceAfterDiscount"));
        out.add("lHC_AppointmentDetails", people);
        return out;
    }

    private static JsonObject discountCode(String code) {
        for (JsonElement e : LabServer.data().getAsJsonArray("discountCodes")) {
            if (code.trim().equalsIgnoreCase(LabServer.str(e.getAsJsonObject(), "DiscountCode"))) return e.getAsJsonObject();
        }
        return null;
    }
}
