/*
 * Holds one family member in read-only properties that only Gson fills, writing the fields through
 * reflection after the null initializers have run. Kotlin code can read these properties but
 * cannot reassign them.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SelectFamilyMemmberModel : Serializable
{
    @Expose
    @SerializedName("PatientNumber")
    val patientNumber: Int? = null

    @Expose
    @SerializedName("ArabicName")
    val arabicName: String? = null

    @Expose
    @SerializedName("EnglishName")
    val englishName: String? = null

    @Expose
    @SerializedName("Mobile")
    val mobile: String? = null

    // Gson matches keys case-sensitively, so this field is filled only from Countrycode, not from
    // countryCode.
    @Expose
    @SerializedName("Countrycode")
    val countrycode: String? = null

}
