/*
 * Integer codes 0 to 2 naming kinds of content sections.
 */
package peltevik.patient.jo.ui.Adapters

internal object Const {
    const val TEST_RESULTS = 0
    const val KNOWMORE_ESERVICES = 1
    const val FEATURED_TEST_NEWS_EVENTS = 2
}
