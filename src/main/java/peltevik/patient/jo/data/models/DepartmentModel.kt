/*
 * Gson fills data with one Datum per department; both the list and any of its items may be null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Website getDepartments response.
 */
class DepartmentModel {
    @SerializedName("data")
    @Expose
    var data: List<Datum?>? = null

    class Datum {
        /**
         * The id is kept as text, as the server sends it.
         */
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null
    }
}
