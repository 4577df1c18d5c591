/*
 * Maps a loyalty response from JSON: an error code and description, a list of key and points
 * pairs, and gamification settings.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.List

class LoyaltiHomeModel {
    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null

    @SerializedName("schemas")
    @Expose
    var schemas: MutableList<Schema>? = null

    @SerializedName("descriptionCode")
    @Expose
    var descriptionCode: String? = null

    /**
     * The gamification fields start as false or as empty strings instead of null, so they keep
     * those defaults when the JSON omits their keys.
     */
    @SerializedName("isShowGamification")
    @Expose
    var isShowGamification: Boolean? = false

    @SerializedName("gamificationUrl")
    @Expose
    var gamificationUrl: String? = ""

    @SerializedName("gamificationPoints")
    @Expose
    var gamificationPoints: String? = ""

    class Schema {

        @SerializedName("key")
        @Expose
        var key: String? = null

        @SerializedName("points")
        @Expose
        var points: String? = null

    }
}
