/*
 * Per-country settings that Gson reads from JSON: display names, flag, API and website URLs,
 * payment and messaging settings, and feature switches. Properties with capitalised Kotlin names
 * still bind correctly, because Gson matches the SerializedName key, not the property name.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCountriesModel{
    @SerializedName("BaseUrlAPI")
    @Expose
    var baseUrlAPI: String? = null

    @SerializedName("CountryFlag")
    @Expose
    var countryFlag: String? = null

    @SerializedName("CountryName")
    @Expose
    var countryName: String? = null

    @SerializedName("CountryNameAr")
    @Expose
    var countryNameAr: String? = null

    @SerializedName("firebaseURL")
    @Expose
    var firebaseURL: String? = null

    @SerializedName("MessageId")
    @Expose
    var MessageId: String? = null

    @SerializedName("HyperpayId")
    @Expose
    var hyperpayId: String? = null

    @SerializedName("HyperpayLink")
    @Expose
    var hyperpayLink: String? = null


    @SerializedName("Infobip2faApiToken")
    @Expose
    var Infobip2faApiToken: String? = null

    @SerializedName("InfobipBaseURL")
    @Expose
    var InfobipBaseURL: String? = null

    @SerializedName("InfobipAppID")
    @Expose
    var InfobipAppID: String? = null

    /**
     * On the JVM the property getter is renamed getIdValue, since the explicit getId below would
     * otherwise clash with the getter generated for the property. Both getters return the same
     * field.
     */
    @SerializedName("ID")
    @Expose
    @get:JvmName("getIdValue")
    var id: Int? = null
    fun getId(): Int? = id

    @SerializedName("Isloyalty")
    @Expose
    var isloyalty: Boolean? = null

    @SerializedName("Isradiology")
    @Expose
    var isradiology: Boolean? = null

    @SerializedName("Isclinic")
    @Expose
    var isclinic: Boolean? = null

    @SerializedName("WebsiteURL")
    @Expose
    var websiteURL: String? = null
}
