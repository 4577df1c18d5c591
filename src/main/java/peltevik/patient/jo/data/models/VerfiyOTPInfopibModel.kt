/*
 * Gson model of the pin check answer; verified stays null when the body omits it.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Infobip verify-pin response.
 */
class VerfiyOTPInfopibModel {
    @SerializedName("verified")
    @Expose
    var verified: Boolean? = null
}
