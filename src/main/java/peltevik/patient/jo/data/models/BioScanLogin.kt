/*
 * Gson model of a login reply whose response is a single string, with status, code and two untyped
 * message fields.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BioScanLogin : Serializable {

    /**
     * Declared val, so Kotlin code cannot change the fields; their values come only from Gson
     * setting them by reflection.
     */
    @SerializedName("code")
    @Expose
    val code: Int? = null

    @SerializedName("errorMessage")
    @Expose
    val errorMessage: Any? = null

    @SerializedName("message")
    @Expose
    val message: Any? = null

    @SerializedName("response")
    @Expose
    val response: String? = null

    @SerializedName("status")
    @Expose
    val status: Boolean? = null

}
