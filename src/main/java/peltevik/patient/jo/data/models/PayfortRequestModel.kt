/*
 * Holds six nullable string fields, all null by default, compared and copied by value.
 */
package peltevik.patient.jo.data.models

data class PayfortRequestModel(
    var access_code: String? = null,
    var device_id: String? = null,
    var language: String? = null,
    var merchant_identifier: String? = null,
    var service_command: String? = null,
    var signature: String? = null
){}
