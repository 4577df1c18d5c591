/*
 * Describes one branch from JSON: contact details, coordinates as strings, weekday and Friday
 * hours and notes, plus a locally held distance. As a Serializable, it can pass whole through Java
 * serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BranchesModel : Serializable {

    @SerializedName("id")
    @Expose
     var id: Int? = null
        private set
    @SerializedName("Branchname")
    @Expose
     var branchname: String? = null
        private set
    @SerializedName("Address")
    @Expose
     var address: String? = null
        private set
    @SerializedName("Mainlocation")
    @Expose
     var mainlocation: String? = null
        private set
    @SerializedName("Phone")
    @Expose
     var phone: String? = null
        private set
    @SerializedName("Faxno")
    @Expose
     var faxno: String? = null
        private set
    /**
     * Closeday and the four open and close time fields keep public setters, so callers may change
     * them after parsing, while the others are read-only outside the class.
     */
    @SerializedName("Closeday")
    @Expose
     var closeday: Int? = null
    @SerializedName("Longitude")
    @Expose
     var longitude: String? = null
        private set
    @SerializedName("Latitude")
    @Expose
     var latitude: String? = null
        private set
    @SerializedName("OpenTime")
    @Expose
     var openTime: String? = null
    @SerializedName("CloseOTime")
    @Expose
     var closeOTime: String? = null
    @SerializedName("Workhour")
    @Expose
     var workhour: String? = null
        private set
    @SerializedName("Friday_OpenTime")
    @Expose
     var fridayOpenTime: String? = null

    @SerializedName("Friday_CloseOTime")
    @Expose
     var fridayCloseOTime: String? = null

    @SerializedName("Rootlocation")
    @Expose
     var rootlocation: String? = null
        private set

    @SerializedName("Notes")
    @Expose
     var notes: String? = null
        private set
     /**
      * Has no JSON key annotation and starts at 0f, so it holds a distance only after outside code
      * assigns one.
      */
     var placeDistance: Float = 0.toFloat()

}
