/*
 * A read-only view of a JSON response filled by Gson, where a missing key leaves its property
 * null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendOTPModel
{
    // Because this is typed Any?, a numeric OTP arrives as a Double (1234 becomes 1234.0), while a
    // string stays a String.
    @Expose
    @SerializedName("OTP")
    val otp: Any? = null

    @Expose
    @SerializedName("Success")
    val success: Boolean? = null

    @Expose
    @SerializedName("lang")
    val lang: Int? = null

    @Expose
    @SerializedName("email")
    val email: String? = null

    @Expose
    @SerializedName("statuscodeemail")
    val statuscodeemail: String? = null

}
