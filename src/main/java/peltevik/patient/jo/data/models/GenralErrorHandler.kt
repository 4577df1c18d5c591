/*
 * Gson target for the Error and Result integers in a response; each stays null when its key is
 * missing.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenralErrorHandler{
    @SerializedName("Error")
    @Expose
    var error: Int? = null

    @SerializedName("Result")
    @Expose
    var result: Int? = null
}
