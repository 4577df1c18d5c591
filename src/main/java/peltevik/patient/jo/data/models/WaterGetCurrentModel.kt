/*
 * Gson holder for a status response: error code and description, messages, threshold, current
 * count, points, two permission flags and a seconds value. Absent keys leave fields null, so the
 * Boolean flags need null checks rather than a false default.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WaterGetCurrentModel {

    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null

    @SerializedName("descriptionCode")
    @Expose
    var descriptionCode: String? = null

    @SerializedName("info")
    @Expose
    var info: String? = null

    @SerializedName("completedMsg")
    @Expose
    var completedMsg: String? = null

    @SerializedName("threshold")
    @Expose
    var threshold: Int? = null

    @SerializedName("points")
    @Expose
    var points: Double? = null

    @SerializedName("currentCount")
    @Expose
    var currentCount: Int? = null

    @SerializedName("allowIncrease")
    @Expose
    var allowIncrease: Boolean? = null

    @SerializedName("allowClaim")
    @Expose
    var allowClaim: Boolean? = null

    @SerializedName("secondes")
    @Expose
    var secondes: Int? = null

}
