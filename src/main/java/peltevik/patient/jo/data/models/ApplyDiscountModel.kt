/*
 * Gson model holding Error and Result integer codes and a Status flag, each null when its key is
 * absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApplyDiscountModel {
    @SerializedName("Error")
    @Expose
    var error: Int? = null

    @SerializedName("Result")
    @Expose
    var result: Int? = null

    @SerializedName("Status")
    @Expose
    var status: Boolean? = null
}
