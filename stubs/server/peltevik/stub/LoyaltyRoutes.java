/*
 * Stand-in for the lab's API server, continued: the loyalty (BioCoin points) API, its own server reached through the same redirect.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class LoyaltyRoutes {
    private LoyaltyRoutes() {
    }

    static void install() {
    }
}
