/*
 * Mirrors a JSON reply: a status envelope (code, status, two messages) around a list of Response
 * items, each naming one test with its current and previous chart. Gson fills the fields by their
 * @SerializedName keys.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BioScanSingleResult {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: Any? = null

    @SerializedName("message")
    @Expose
    var message: Any? = null

    @SerializedName("response")
    @Expose
    var response: List<Response> = ArrayList()

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Response {
        @SerializedName("Chart")
        @Expose
        var chart: String? = null

        @SerializedName("LocationName")
        @Expose
        var locationName: String? = null

        @SerializedName("PreviousChart")
        @Expose
        var previousChart: String? = null

        @SerializedName("TestCode")
        @Expose
        var testCode: String? = null

        @SerializedName("TestName")
        @Expose
        var testName: String? = null

        @SerializedName("TestNo")
        @Expose
        var testNo: Int? = null

    }

}
