/*
 * Stand-in for the lab's API server, continued: the website API (public/index.php/api/...) and the endpoints of the information screens.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class WebsiteRoutes {
    private WebsiteRoutes() {
    }

    static void install() {
    }
}
