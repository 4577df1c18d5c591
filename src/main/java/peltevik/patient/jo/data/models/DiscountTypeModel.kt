/*
 * Describes one discount option from JSON with its id, value, two name fields, active flag, code,
 * flag and request id.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiscountTypeModel {

    @SerializedName("Id")
    @Expose
     var id: Int? = null

    @SerializedName("Value")
    @Expose
     var value: Double? = null

    @SerializedName("DiscountName")
    @Expose
     var discountName: String? = null

    @SerializedName("DiscountNameAR")
    @Expose
    var discountNameAR: String? = null

    @SerializedName("Active")
    @Expose
     var active: Boolean? = null

    @SerializedName("DiscountCode")
    @Expose
     var discountCode: Any? = null

    @SerializedName("Flag")
    @Expose
     var flag: Int? = null
    @SerializedName("Requestid")
    @Expose
    var requestid: Int? = null
    /**
     * Has no JSON key annotation and starts false, so it reflects only what app code assigns, not
     * server data.
     */
    var isChecked = false
}
