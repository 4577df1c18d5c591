/*
 * Holds one test-result entry parsed by Gson; every field is nullable and starts as null, so an
 * absent JSON key leaves it unset. @SerializedName fixes each exact JSON key, and Serializable
 * lets an instance travel as an Intent or Bundle extra.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TestResultsModel : Serializable {

    @SerializedName("BranchCode")
    @Expose
    var BranchCode: String? = null

    @SerializedName("Branchname")
    @Expose
    var branchname: String? = null

    @SerializedName("ArabicStatus")
    @Expose
    var arabicStatus: String? = null

    @SerializedName("Status")
    @Expose
    var status: String? = null

    @SerializedName("TransNumber")
    @Expose
    var transNumber: String? = null

    @SerializedName("Invoice")
    @Expose
    var invoice: String? = null

    /**
     * Typed Any, so Gson keeps a JSON string as String, a number as Double and an object as a map.
     */
    @SerializedName("Invoicenumber")
    @Expose
    var invoicenumber: Any? = null

    @SerializedName("PDF")
    @Expose
    var pdf: String? = null

    @SerializedName("StatustransId")
    @Expose
    var statustransId: String? = null

    @SerializedName("tradate")
    @Expose
    var tradate: String? = null

    @SerializedName("PatientName")
    @Expose
    var patientName: String? = null

    @SerializedName("PatientNumber")
    @Expose
    var PatientNumber: String? = null

    @SerializedName("drPatioenName")
    @Expose
    var drPatioenName: String? = null

    @SerializedName("confirm_level2")
    @Expose
    var confirmLevel2: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null
    @SerializedName("trano")
    @Expose
    var trano: String? = null
    var drTransNumber: String? = null
    var patientID: String? = null

    @SerializedName("Color")
    @Expose
    var color: String? = null

}
