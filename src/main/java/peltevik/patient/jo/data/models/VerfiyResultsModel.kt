/*
 * Gson holder for an integer result and error code; each stays null when its key is missing.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerfiyResultsModel {

    @SerializedName("Result")
    @Expose
    var result: Int? = null

    @SerializedName("Error")
    @Expose
    var error: Int? = null
}
