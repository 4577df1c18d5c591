package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Token response of the password grant; stored as "authToken" and sent as
 * "<token_type> <access_token>" in the Authorization header.
 */
class APIsAuthToken {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null
}
