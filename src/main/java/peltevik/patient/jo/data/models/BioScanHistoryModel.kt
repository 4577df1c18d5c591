/*
 * Gson model of a reply envelope: code, status and the two message fields wrap a list of Response
 * records. Each record describes one transaction, with branch code and name, invoice number, PDF
 * value, price, status text in English and Arabic with its id, and date and transaction numbers
 * held as strings. errorMessage and message are typed Any?, so Gson fills them with whatever JSON
 * type arrives, such as a String, a Double or a map.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BioScanHistoryModel : Serializable {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: Any? = null

    @SerializedName("message")
    @Expose
    var message: Any? = null

    /**
     * Unlike lists with an empty default, this stays null when the key is missing, so readers must
     * null-check it.
     */
    @SerializedName("response")
    @Expose
    var response: List<Response>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Response : Serializable {
        @SerializedName("BranchCode")
        @Expose
        var branchCode: String? = null

        @SerializedName("BranchName")
        @Expose
        var branchName: String? = null

        @SerializedName("Color")
        @Expose
        var color: String? = null

        @SerializedName("ConfirmLevel")
        @Expose
        var confirmLevel: Int? = null

        @SerializedName("InvNo")
        @Expose
        var invNo: String? = null

        @SerializedName("PDF")
        @Expose
        var pdf: String? = null

        /**
         * Parsed as Double, so a JSON price of 15 becomes 15.0.
         */
        @SerializedName("Price")
        @Expose
        var price: Double? = null

        @SerializedName("StatusTrans")
        @Expose
        var statusTrans: String? = null

        @SerializedName("StatusTransArabic")
        @Expose
        var statusTransArabic: String? = null

        @SerializedName("StatusTransId")
        @Expose
        var statusTransId: Int? = null

        @SerializedName("TraDate")
        @Expose
        var traDate: String? = null

        @SerializedName("TraNo")
        @Expose
        var traNo: String? = null

        @SerializedName("TransNo")
        @Expose
        var transNo: String? = null
    }
}
