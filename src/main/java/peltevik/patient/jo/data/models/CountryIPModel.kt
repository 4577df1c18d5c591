/*
 * Holds a country string from JSON, read-only outside the class and Java-serializable.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountryIPModel : Serializable {
    @SerializedName("country")
    @Expose
    var country: String? = null
        private set
}
