/*
 * Gson model of one available time slot, with start and end times, a date and an ID; isCheck has
 * no annotations and starts false.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvilableTimeModel {
    @SerializedName("DateTimeavailableFrom")
    @Expose
    @get:JvmName("getDateTimeavailableFromValue")
    var dateTimeavailableFrom: String? = null
    fun getDateTimeavailableFrom(): String? = dateTimeavailableFrom

    @SerializedName("DateTimeavailableTo")
    @Expose
    var dateTimeavailableTo: String? = null

    @SerializedName("Dateavailable")
    @Expose
    @get:JvmName("getDateavailableValue")
    var dateavailable: String? = null
    fun getDateavailable(): String? = dateavailable

    @SerializedName("ID")
    @Expose
    var id: Int? = null

    var isCheck: Boolean = false
}
