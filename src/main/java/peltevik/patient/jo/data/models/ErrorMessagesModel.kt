/*
 * Error entry parsed by Gson that pairs an id with Arabic and English texts; any key missing from
 * the JSON leaves its field null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorMessagesModel{
    @SerializedName("Arabicerror")
    @Expose
    var arabicerror: String? = null

    @SerializedName("Englisherror")
    @Expose
    var englisherror: String? = null

    @SerializedName("ID")
    @Expose
    var id: Int? = null
}
