/*
 * Holds a calculation reply: amount as a string, points as an integer, and an error code with its
 * description code.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalcludatedModel {
    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("descriptionCode")
    @Expose
    var descriptionCode: String? = null

    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null

    @SerializedName("points")
    @Expose
    var points: Int? = null

}
