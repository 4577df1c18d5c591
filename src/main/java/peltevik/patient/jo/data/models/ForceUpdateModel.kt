/*
 * Gson target holding one nullable Int per platform key (Android, Huawei, IOS); a key that is left
 * out stays null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForceUpdateModel{
    @SerializedName("Android")
    @Expose
    var android: Int? = null

    @SerializedName("Huawei")
    @Expose
    var huawei: Int? = null

    @SerializedName("IOS")
    @Expose
    var ios: Int? = null
}
