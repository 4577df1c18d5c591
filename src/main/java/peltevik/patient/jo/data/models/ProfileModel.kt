/*
 * Gson model of the patient profile returned by the server. Unlike the other models here, it is
 * not Serializable. Every field is public and mutable, and it stays null when its key is missing.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileModel {
    @Expose
    @SerializedName("EnglishName")
    var englishName: String? = null

    @Expose
    @SerializedName("AppNotification")
    var appNotification: String? = null

    @Expose
    @SerializedName("Referral")
    var referral: String? = null

    /**
     * Declared as Any, so Gson keeps whatever JSON type arrives. With default settings a number
     * becomes a Double and a string stays a String.
     */
    @Expose
    @SerializedName("Countrycode")
    var countrycode: Any? = null

    @Expose
    @SerializedName("PatientImage")
    var patientImage: String? = null

    @Expose
    @SerializedName("days")
    var days: String? = null

    /**
     * The property names DateOfBirth, ArabicName and IDnumber start with capitals but are still
     * matched by their SerializedName keys.
     */
    @Expose
    @SerializedName("DateOfBirth")
    var DateOfBirth: String? = null

    @Expose
    @SerializedName("Mobile")
    var mobile: String? = null

    @Expose
    @SerializedName("ArabicName")
    var ArabicName: String? = null

    @Expose
    @SerializedName("age")
    var age: String? = null

    /**
     * Unlike most fields, Family and PatientNumber are parsed as integers, so a non-numeric value
     * makes Gson fail.
     */
    @Expose
    @SerializedName("Family")
    var family: Int? = null

    @Expose
    @SerializedName("Nationality")
    var nationality: String? = null

    @Expose
    @SerializedName("IDnumber")
    var IDnumber: String? = null

    @Expose
    @SerializedName("Gender")
    var gender: String? = null

    @Expose
    @SerializedName("Email")
    var email: String? = null

    @Expose
    @SerializedName("PatientNumber")
    var patientNumber: Int? = null
}
