package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One service of the server country (GetCountryServices): a feature switch (active), a link
 * (serviceURL) or a contact entry (countryCode, mobileNumber, email), named by serviceName.
 */
class CountryServiceModel {
    @SerializedName("ServiceName")
    @Expose
    var serviceName: String? = null

    @SerializedName("ServiceURL")
    @Expose
    var serviceURL: String? = null

    @SerializedName("Active")
    @Expose
    var active: Boolean? = null

    @SerializedName("CountryCode")
    @Expose
    var countryCode: String? = null

    @SerializedName("MobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("Email")
    @Expose
    var email: String? = null
}
