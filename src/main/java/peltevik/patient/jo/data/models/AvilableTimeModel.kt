package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvilableTimeModel {
    @SerializedName("DateTimeavailableFrom")
    @Expose
    var dateTimeavailableFrom: String? = null

    @SerializedName("DateTimeavailableTo")
    @Expose
    var dateTimeavailableTo: String? = null

    @SerializedName("Dateavailable")
    @Expose
    var dateavailable: String? = null

    @SerializedName("ID")
    @Expose
    var id: Int? = null

    /**
     * Not annotated, so it defaults to false after parsing.
     */
    var isCheck: Boolean = false
}
