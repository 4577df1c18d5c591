/*
 * Pairs an id string and a title with an Int drawable value; no JSON annotations.
 */
package peltevik.patient.jo.data.models

data class LabServiceModel(
    var id: String,
    var title: String,
    var drawable: Int
)
