/*
 * Holds PayFort response values as nullable strings; the snake_case property names serve directly
 * as keys for any name-based mapper.
 */
package peltevik.patient.jo.data.models

class PayFortResponse {
    var sdk_token: String? = null
    var service_command: String? = null
    var access_code: String? = null
    var merchant_identifier: String? = null
    var response_code: String? = null
    var language: String? = null
    var signature: String? = null
    var response_message: String? = null
    var status: String? = null
    var device_id: String? = null
}
