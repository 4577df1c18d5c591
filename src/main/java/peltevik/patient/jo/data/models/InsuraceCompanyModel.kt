/*
 * Holds one insurance company entry read from JSON by Gson: two names, a reference number and a
 * flag, each left null when its key is absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InsuraceCompanyModel : Serializable{

    @SerializedName("RefaraName")
    @Expose
    var refaraName: String? = null
    @SerializedName("RefName")
    @Expose
    var refName: String? = null
    @SerializedName("RefNumber")
    @Expose
    var refNumber: Int? = null
    @SerializedName("flag")
    @Expose
    var flag: Int? = null


}
