/*
 * Holds four nullable strings that Gson reads or writes under the keys pinId, to, smsStatus and
 * ncStatus. The properties are var, so code can also set them directly.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendInfobipOTPModel
{
    @Expose
    @SerializedName("pinId")
    public var pinId: String? = null

    @Expose
    @SerializedName("to")
    public var to: String? = null

    @Expose
    @SerializedName("smsStatus")
    public var smsStatus: String? = null


    @Expose
    @SerializedName("ncStatus")
    public var ncStatus: String? = null


}
