package peltevik.patient.jo.data.models

/**
 * One label / value row of a normal-range list, with its hex colour.
 */
class SingleResultKeyValueModel {
    var key: String? = null
    var value: String? = null
    var color: String? = null
}
