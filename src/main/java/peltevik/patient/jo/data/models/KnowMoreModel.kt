/*
 * Pairs a display title with an Int drawable value; plain data with no JSON mapping.
 */
package peltevik.patient.jo.data.models

data class KnowMoreModel(
    var title: String,
    var drawable: Int
)
