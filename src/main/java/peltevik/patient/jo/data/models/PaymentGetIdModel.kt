package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * getCheckoutID response for the checkout gateway: id is the checkout id.
 */
class PaymentGetIdModel {
    @SerializedName("id")
    @Expose
    var id: String? = null
}
