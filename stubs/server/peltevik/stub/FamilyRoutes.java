/*
 * Stand-in for the lab's API server, continued: family members, who can view my results, profile and notifications.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class FamilyRoutes {
    private FamilyRoutes() {
    }

    static void install() {
    }
}
