/*
 * Holds one relationship entry, an ID and its name, which Gson fills into read-only properties
 * that otherwise stay null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectRelationModel {
    @Expose
    @SerializedName("ID")
    val id: Int? = null

    @Expose
    @SerializedName("Relationshipname")
    val relationshipname: String? = null
}
