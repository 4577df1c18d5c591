/*
 * Gender option filled by Gson, with Arabic and English labels and a string key. It is
 * Serializable because all three fields are nullable Strings.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GenderSlotHCModel :Serializable{
    @SerializedName("Arabicgender")
    @Expose
    var arabicgender: String? = null

    @SerializedName("Englishgender")
    @Expose
    var englishgender: String? = null

    @SerializedName("KeyValue")
    @Expose
    var keyValue: String? = null
}
