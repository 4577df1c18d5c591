/*
 * Gson model of an accounts history reply: the Datum groups each carry a tab label and its Trx
 * entries, beside descriptionCode and errorCode. Serializable allows Java serialization, for
 * example into a Bundle.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccountsHistoryModel : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<Datum> = ArrayList()

    @SerializedName("descriptionCode")
    @Expose
    var descriptionCode: String? = null

    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null

    class Datum : Serializable {
        @SerializedName("tab")
        @Expose
        var tab: String? = null

        @SerializedName("trxs")
        @Expose
        var trxs: List<Trx> = ArrayList()
    }

    class Trx : Serializable {
        @SerializedName("color")
        @Expose
        var color: String? = null

        @SerializedName("createDate")
        @Expose
        var createDate: String? = null

        /**
         * Typed Any?, so Gson stores whatever JSON value arrives, such as a String or a map.
         */
        @SerializedName("icon")
        @Expose
        var icon: Any? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("points")
        @Expose
        var points: Double? = null

        @SerializedName("trxDate")
        @Expose
        var trxDate: String? = null

        @SerializedName("trxType")
        @Expose
        var trxType: Int? = null
    }
}
