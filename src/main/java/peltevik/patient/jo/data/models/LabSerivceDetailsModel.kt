/*
 * Holds a single Datum rather than a list, so data is null whenever the key is missing or null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Website getServiceMenuItemContent response: one service; description is HTML.
 */
class LabSerivceDetailsModel {
    @SerializedName("data")
    @Expose
    var data: Datum? = null

    class Datum {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * The image arrives as text, and is null when absent.
         */
        @SerializedName("image")
        @Expose
        var image: String? = null
    }
}
