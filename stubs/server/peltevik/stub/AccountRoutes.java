/*
 * Stand-in for the lab's API server, continued: accounts: OTP (Firebase/Infobip), create account, registration, forgot password, doctor password reset.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void install() {
    }
}
