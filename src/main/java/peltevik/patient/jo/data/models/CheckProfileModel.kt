/*
 * Reports a profile check: a nullable isEligible flag and an integer Result, each null when
 * absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckProfileModel {
    @SerializedName("isEligible")
    @Expose
     var isEligible: Boolean? = null
    @SerializedName("Result")
    @Expose
     var result: Int? = null

}
