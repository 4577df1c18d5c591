/*
 * Read-only view of one family-member record that Gson fills from JSON. Every setter is private,
 * so Kotlin callers can only read the values. Gson writes the backing fields by reflection and
 * leaves null any key the payload omits.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FamilyDataModel{
    @SerializedName("Arpatientname")
    @Expose
    var arpatientname: String? = null
        private set

    @SerializedName("Childmobile")
    @Expose
    var childmobile: String? = null
        private set

    @SerializedName("Countrycode_Childmobile")
    @Expose
    var countrycodeChildmobile: String? = null
        private set

    /**
     * Because the type is Any, Gson picks the runtime type from the JSON. A quoted value becomes a
     * String and a bare number becomes a Double, so 791234567 reads as 7.91234567E8, and readers
     * must check the type before using it.
     */
    @SerializedName("Countrycode_Parentmobile")
    @Expose
    var countrycodeParentmobile: Any? = null
        private set

    @SerializedName("Dateffbirth")
    @Expose
    var dateffbirth: String? = null
        private set

    @SerializedName("Enpatientname")
    @Expose
    var enpatientname: String? = null
        private set

    @SerializedName("Fk_PatientNumber")
    @Expose
    var fkPatientNumber: Int? = null
        private set

    @SerializedName("ID")
    @Expose
    var id: Int? = null
        private set

    /**
     * Also typed Any, so it follows the same type rules as the parent country code above.
     */
    @SerializedName("Parentmobile")
    @Expose
    var parentmobile: Any? = null
        private set

    @SerializedName("PatientNumber")
    @Expose
    var patientNumber: Int? = null
        private set

    @SerializedName("Relationshipid")
    @Expose
    var relationshipid: Int? = null
        private set

    @SerializedName("Relationshipname")
    @Expose
    var relationshipname: String? = null
        private set
}
