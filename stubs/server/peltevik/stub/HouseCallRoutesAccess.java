/*
 * Test access to the house-call stand-in's reckoning (HouseCallRoutes is package-private).
 */
package peltevik.stub;

import com.google.gson.JsonObject;

public final class HouseCallRoutesAccess {
    private HouseCallRoutesAccess() {
    }

    /** A stored request's price: its tests and packages plus the service fees. */
    public static double price(JsonObject request) {
        return HouseCallRoutes.price(request);
    }
}
