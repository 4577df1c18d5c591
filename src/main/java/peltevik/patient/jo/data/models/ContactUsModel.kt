/*
 * Holds contact channels from JSON: an ID, phone numbers, an email and links for several social
 * platforms, all nullable and null when their key is absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsModel {
    @SerializedName("ID")
    @Expose
    var id: Int? = null
    @SerializedName("MobileNumber")
    @Expose
    var mobileNumber: Long? = null
    @SerializedName("PhoneNumber")
    @Expose
    var phoneNumber: Int? = null
    @SerializedName("Email")
    @Expose
    var email: String? = null
    @SerializedName("WhatsappURL")
    @Expose
    var whatsappURL: String? = null
    @SerializedName("InstagramURL")
    @Expose
    var instagramURL: String? = null
    @SerializedName("TwitterURL")
    @Expose
    var twitterURL: String? = null
    @SerializedName("TiktokURL")
    @Expose
    var tiktokURL: String? = null
    @SerializedName("SnapchatURL")
    @Expose
    var snapchatURL: String? = null
    @SerializedName("FacebookURL")
    @Expose
    var facebookURL: String? = null
    @SerializedName("YoutubeURL")
    @Expose
    var youtubeURL: String? = null
}
