/*
 * Maps a loyalty profile JSON object onto mutable properties through Gson, each @SerializedName
 * giving the exact key to read. Every field carries @Expose, which only matters when Gson is built
 * with excludeFieldsWithoutExposeAnnotation. Every property except eligible is nullable and starts
 * as null, so an absent key leaves it null. Being Serializable, an instance can go through Java
 * object serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoyaltiProfileModel : Serializable {
    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null

    @SerializedName("descriptionCode")
    @Expose
    var descriptionCode: String? = null

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("registrationMsg")
    @Expose
    var registrationMsg: String? = null

    /**
     * This is a non-null Boolean, which compiles to a primitive. Gson runs the no-arg constructor,
     * so a missing key leaves it false, and Gson does not write a JSON null into a primitive
     * field, so a null also leaves it false.
     */
    @SerializedName("eligible")
    @Expose
    var eligible: Boolean = false

    @SerializedName("loyaltyCode")
    @Expose
    var loyaltyCode: String? = null

    @SerializedName("identifierType")
    @Expose
    var identifierType: String? = null

    @SerializedName("identifierValue")
    @Expose
    var identifierValue: String? = null

    @SerializedName("customerNameArabic")
    @Expose
    var customerNameArabic: String? = null

    @SerializedName("customerNameEnglish")
    @Expose
    var customerNameEnglish: String? = null

    @SerializedName("customerType")
    @Expose
    var customerType: Int? = null

    @SerializedName("tierName")
    @Expose
    var tierName: String? = null

    @SerializedName("tierKey")
    @Expose
    var tierKey: String? = null

    @SerializedName("tierPart")
    @Expose
    var tierPart: Int? = null

    @SerializedName("pointsForTier")
    @Expose
    var pointsForTier: Double? = null

    @SerializedName("pointsTillNextTierMsg")
    @Expose
    var pointsTillNextTierMsg: String? = null

    @SerializedName("tierRedeemRate")
    @Expose
    var tierRedeemRate: Double? = null

    @SerializedName("pointsRate")
    @Expose
    var pointsRate: Double? = null

    @SerializedName("lastEarnedCashback")
    @Expose
    var lastEarnedCashback: Double? = null

    @SerializedName("estimatedCashback")
    @Expose
    var estimatedCashback: Double? = null

    @SerializedName("accumulatedCashback")
    @Expose
    var accumulatedCashback: Double? = null

    @SerializedName("currentPoints")
    @Expose
    var currentPoints: Double? = null

    @SerializedName("totalAccumulatedPoints")
    @Expose
    var totalAccumulatedPoints: Double? = null

    @SerializedName("expiredPoints")
    @Expose
    var expiredPoints: Double? = null

    /**
     * Typed Any?, so Gson picks the type from the JSON value: "en" gives a String, 1 gives a
     * Double, and an object gives a LinkedTreeMap. Callers must check the type before use.
     */
    @SerializedName("preferredLanguage")
    @Expose
    var preferredLanguage: Any? = null

    @SerializedName("instagramConnect")
    @Expose
    var instagramConnect: Boolean? = null

    @SerializedName("facebookConnect")
    @Expose
    var facebookConnect: Boolean? = null
}
