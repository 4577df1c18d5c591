/*
 * Receives one discount record from Gson, and any key missing from the JSON stays null. This class
 * does not implement Serializable.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectAmountDiscountModel {

    @Expose
    @SerializedName("Requestid")
    public var requestid: Int? = null

    /**
     * Because this is typed Any?, Gson keeps whatever JSON type arrives: a string stays a String,
     * while a number such as 5 becomes the Double 5.0.
     */
    @Expose
    @SerializedName("DiscountName")
    public var discountName: Any? = null

    @Expose
    @SerializedName("DiscountCode")
    public var discountCode: Any? = null

    @Expose
    @SerializedName("Value")
    public var value: Double? = null

    @Expose
    @SerializedName("Flag")
    public var flag: Int? = null

    @Expose
    @SerializedName("Active")
    public var active: Boolean? = null

    @Expose
    @SerializedName("Id")
    public var id: Int? = null

}
