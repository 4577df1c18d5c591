/*
 * Holds one result row for a chart: transaction number and date, the normal range bounds, the
 * result and its unit, and kit and test references. All values are strings with private setters,
 * so callers parse Nrmin, Nrmax and Result themselves before comparing them numerically.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChartDataModel {
    @SerializedName("Trano")
    @Expose
     var trano: String? = null
        private set

    @SerializedName("TranDate")
    @Expose
     var tranDate: String? = null
        private set

    @SerializedName("Nrmin")
    @Expose
     var nrmin: String? = null
        private set

    @SerializedName("Nrmax")
    @Expose
     var nrmax: String? = null
        private set

    @SerializedName("Result")
    @Expose
     var result: String? = null
        private set

    @SerializedName("id")
    @Expose
     var id: String? = null
        private set
    @SerializedName("Resultunit")
    @Expose
    var resultunit: String? = null
        private set
 @SerializedName("Reskitid")
    @Expose
    var reskitid: String? = null
        private set
 @SerializedName("Reststno")
    @Expose
    var reststno: String? = null
        private set

}
