/*
 * Maps the patient record returned at login from JSON through Gson, including contact fields,
 * password, reference type and status. Because it is Serializable, it can be stored or passed
 * whole.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LoginModel : Serializable {

    @SerializedName("PatNationality")
    @Expose
    var patNationality: String? = null
    @SerializedName("Patientcountrycode")
    @Expose
    var patientcountrycode: String? = null
    @SerializedName("Patientemail")
    @Expose
    var patientemail: String? = null
    @SerializedName("Patientmobile")
    @Expose
    var patientmobile: String? = null
    @SerializedName("Patientname")
    @Expose
    var patientname: String? = null
    @SerializedName("Patientnumber")
    @Expose
    @get:JvmName("getPatientNumber")
    var patientNumber: Int? = null
    @SerializedName("Patientpassword")
    @Expose
    var patientpassword: String? = null
    @SerializedName("Reftype")
    @Expose
    var reftype: Int? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
}
