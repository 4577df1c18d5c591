/*
 * Serializable Gson model of a points-redemption response, carrying amounts, points, a generated
 * code and an error code.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RedeemModel : Serializable {
    @Expose
    @SerializedName("identifierValue")
    var identifierValue: String? = null

    @Expose
    @SerializedName("errorCode")
    var errorCode: Int? = null

    /**
     * Only Gson, through reflection, fills this list, because the setter is private. It stays null
     * if the key is absent.
     */
    @Expose
    @SerializedName("pointsSlot")
    var pointsSlot: List<Int>? = null
        private set

    @Expose
    @SerializedName("requestAmount")
    var requestAmount: Double? = null

    @Expose
    @SerializedName("currentAmount")
    var currentAmount: Double? = null

    /**
     * Nullable, so callers must treat null, meaning the key was absent, separately from false.
     */
    @Expose
    @SerializedName("allowNewRedeem")
    var allowNewRedeem: Boolean? = null

    @Expose
    @SerializedName("generatedCodeValue")
    var generatedCodeValue: String? = null

    @Expose
    @SerializedName("descriptionCode")
    var descriptionCode: String? = null

    @Expose
    @SerializedName("redeemId")
    var redeemId: Int? = null

    /**
     * Points are parsed as Double, so fractional values survive.
     */
    @Expose
    @SerializedName("currentPoints")
    var currentPoints: Double? = null
}
