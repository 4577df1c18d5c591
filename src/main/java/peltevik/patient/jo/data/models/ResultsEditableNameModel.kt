/*
 * Carries a patient name and a transaction number as nullable strings, which Gson reads or writes
 * under the keys PatientName and TransNumber.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResultsEditableNameModel : Serializable
{
    @Expose
    @SerializedName("PatientName")
    public var patientName: String? = null

    @Expose
    @SerializedName("TransNumber")
    public var transNumber: String? = null

}
