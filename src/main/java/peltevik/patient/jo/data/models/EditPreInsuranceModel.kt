/*
 * Carries three nullable Int values read by Gson; each stays null when its key is missing from the
 * JSON.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditPreInsuranceModel {
    @SerializedName("orderid")
    @Expose
     var orderid: Int? = null

    @SerializedName("TestNumber")
    @Expose
     var testNumber: Int? = null

    @SerializedName("flag")
    @Expose
     var flag: Int? = null
}
