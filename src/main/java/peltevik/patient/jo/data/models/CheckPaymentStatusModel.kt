/*
 * Carries a payment status check reply as a numeric ErrorCode and its text Description.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckPaymentStatusModel {

    @SerializedName("ErrorCode")
    @Expose
     var errorCode: Int? = null
    @SerializedName("Description")
    @Expose
     var description: String? = null

}
