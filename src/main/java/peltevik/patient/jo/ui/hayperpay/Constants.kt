/*
 * Keeps the card brand names VISA and MASTER in one shared set that keeps their insertion order.
 */
package peltevik.patient.jo.ui.hayperpay

object Constants {

    object Config {
        val PAYMENT_BRANDS: LinkedHashSet<String> = linkedSetOf("VISA", "MASTER")
    }
}
