/*
 * Stand-in for the lab's API server, continued: house calls, saved addresses and insurance approvals.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class HouseCallRoutes {
    private HouseCallRoutes() {
    }

    static void install() {
    }
}
