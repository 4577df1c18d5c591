/*
 * Holds one record that Gson fills from JSON, matching each field to the key named in its
 * @SerializedName. Every field is nullable and starts as null, so any key missing from the JSON
 * leaves its field null and each read needs a null check. Being Serializable, the object can also
 * be passed whole through Java serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DrDataModel : Serializable {
    @SerializedName("Color")
    @Expose
     var color: String? = null

    @SerializedName("ArabicStatus")
    @Expose
     var arabicStatus: String? = null

    @SerializedName("Status")
    @Expose
     var status: String? = null

    @SerializedName("StatustransId")
    @Expose
     var statustransId: String? = null

    @SerializedName("PatName")
    @Expose
     var patName: String? = null

    @SerializedName("PatarName")
    @Expose
     var patarName: String? = null

    @SerializedName("trapatnumber")
    @Expose
     var trapatnumber: String? = null

    @SerializedName("trano")
    @Expose
     var trano: String? = null

    /**
     * These keys are read as Int, while related values such as confirm_level2 are Strings; Gson
     * fails the whole parse if a JSON value cannot be read as the declared type, for example "abc"
     * into an Int.
     */
    @SerializedName("ViewTrans")
    @Expose
     var viewTrans: Int? = null

    @SerializedName("ViewUnpaid")
    @Expose
     var viewUnpaid: Int? = null

    @SerializedName("ID")
    @Expose
     var id: Int? = null

    @SerializedName("Pending")
    @Expose
     var pending: Int? = null

    @SerializedName("confirm")
    @Expose
     var confirm: Int? = null

    @SerializedName("confirm_level2")
    @Expose
     var confirm_level2: String? = null

    @SerializedName("AccinWeb")
    @Expose
     var accinWeb: Int? = null

    @SerializedName("branchcode")
    @Expose
     var branchcode: String? = null

    @SerializedName("refno")
    @Expose
     var refno: String? = null

    @SerializedName("tradate")
    @Expose
     var tradate: String? = null

    @SerializedName("TransNumber")
    @Expose
     var transNumber: String? = null

    @SerializedName("PDF")
    @Expose
     var pdf: String? = null

    /**
     * coverage and traprice are Double but price is a String, so only the first two can be used in
     * arithmetic without parsing; Gson turns a JSON number 12.5 into the String "12.5".
     */
    @SerializedName("Coverage")
    @Expose
     var coverage: Double? = null

    @SerializedName("traprice")
    @Expose
     var traprice: Double? = null

    @SerializedName("Price")
    @Expose
     var price: String? = null

    @SerializedName("ExpectedTime")
    @Expose
     var expectedTime: String? = null
}
