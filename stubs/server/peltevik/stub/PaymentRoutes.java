/*
 * Stand-in for the lab's API server, continued: payments: checkout ids, payment status, discounts.
 * Registered into LabServer (same port) at every start; its data in seed/*.json beside LabServer.
 */
package peltevik.stub;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void install() {
    }
}
