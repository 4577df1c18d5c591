/*
 * Holds a registration request's values as nullable strings for Gson to convert to and from JSON.
 * Each value uses its @SerializedName key rather than its Kotlin name, so secoundName is written
 * as Secound. Serializable lets a filled instance pass through Java serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RegisterRequestModel : Serializable {

    @Expose
    @SerializedName("countryCode")
    public var countryCode: String? = null

    @Expose
    @SerializedName("mobileNumber")
    public var mobileNumber: String? = null

    @Expose
    @SerializedName("nid")
    public var nid: String? = null

    @Expose
    @SerializedName("doc")
    public var doc: String? = null

    @Expose
    @SerializedName("gender")
    public var gender: String? = null

    @Expose
    @SerializedName("FirstName")
    public var firstName: String? = null

    @Expose
    @SerializedName("Secound")
    public var secoundName: String? = null

    @Expose
    @SerializedName("ThirdName")
    public var thirdName: String? = null
    @Expose
    @SerializedName("LastName")
    public var lastName: String? = null
    @Expose
    @SerializedName("DOB")
    public var DOB: String? = null

    @Expose
    @SerializedName("NationalityID")
    public var nationalityID: String? = null

    @Expose
    @SerializedName("PatNationality")
    @set:JvmName("setPatNationalityValue")
    public var patNationality: String? = null
    /**
     * The JvmName on the generated setter frees this JVM signature. Java can then call
     * setPatNationality, while Kotlin assignment goes through setPatNationalityValue, and both
     * write the same field.
     */
    fun setPatNationality(patNationality: String?) { this.patNationality = patNationality }


}
