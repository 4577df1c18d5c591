/*
 * Gson model of one patient record; the JSON keys differ in case from the property names, so
 * @SerializedName maps each one.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AllPatientModel : Serializable {
    @SerializedName("ArabicName")
    @Expose
    var arabicName: String? = null

    @SerializedName("Countrycode")
    @Expose
    var countrycode: String? = null

    @SerializedName("DOB")
    @Expose
    var DOB: String? = null

    @SerializedName("EnglishName")
    @Expose
    var englishName: String? = null

    @SerializedName("GENDER")
    @Expose
    var GENDER: String? = null

    /**
     * Non-null with a false default, so a reply without this key leaves it false rather than null.
     */
    @SerializedName("isSelect")
    @Expose
    var isSelect: Boolean = false

    @SerializedName("Mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("NID")
    @Expose
    var NID: String? = null

    @SerializedName("PatientNumber")
    @Expose
    var patientNumber: Int? = null
}
