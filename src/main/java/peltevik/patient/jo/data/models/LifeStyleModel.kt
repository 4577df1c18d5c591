/*
 * Gson fills data with one Datum per entry, each holding a title, an image and a file.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Website healthAwarnessList response; file is the PDF URL.
 */
class LifeStyleModel {
    /**
     * Starts empty, so a missing data key leaves an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum> = ArrayList()

    class Datum {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("image")
        @Expose
        var image: String? = null

        @SerializedName("file")
        @Expose
        var file: String? = null
    }
}
