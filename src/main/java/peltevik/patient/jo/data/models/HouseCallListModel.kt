/*
 * One house-call appointment row parsed by Gson. It carries display colours, Arabic and English
 * status texts, patient details, price, payment state and location. It is Serializable, and every
 * field is a String, Int or Double, so whole instances pass through Java serialization. Keys
 * missing from the JSON leave their fields null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HouseCallListModel : Serializable{
    @SerializedName("AppointmentColor")
    @Expose
    var appointmentColor: String? = null

    @SerializedName("AppointmentDate")
    @Expose
    var appointmentDate: String? = null

    @SerializedName("AppointmentStatusArabic")
    @Expose
    var appointmentStatusArabic: String? = null

    @SerializedName("AppointmentStatusEnglish")
    @Expose
    var appointmentStatusEnglish: String? = null

    @SerializedName("AvailableLoyalty")
    @Expose
    var availableLoyalty: Int? = null

    @SerializedName("CountSubAppointment")
    @Expose
    var countSubAppointment: Int? = null

    @SerializedName("CountryCode")
    @Expose
    var countryCode: Int? = null

    @SerializedName("Gender")
    @Expose
    var gender: String? = null

    @SerializedName("InsuranceColor")
    @Expose
    var insuranceColor: String? = null

    @SerializedName("InsuranceStatusArabic")
    @Expose
    var insuranceStatusArabic: String? = null

    @SerializedName("InsuranceStatusEnglish")
    @Expose
    var insuranceStatusEnglish: String? = null

    @SerializedName("Paid")
    @Expose
    var paid: Int? = null

    /**
     * Stored as Int, so Gson throws if the JSON number is above 2147483647. A longer mobile number
     * therefore fails the whole parse, not just this field.
     */
    @SerializedName("PatientMobile")
    @Expose
    var patientMobile: Int? = null

    @SerializedName("PatientName")
    @Expose
    var patientName: String? = null

    @SerializedName("RefName")
    @Expose
    var refName: String? = null

    @SerializedName("RefNamear")
    @Expose
    var refNamear: String? = null

    @SerializedName("Price")
    @Expose
    var price: Double? = null

    @SerializedName("RequestID")
    @Expose
    var requestID: Int? = null

    @SerializedName("TransactionNumber")
    @Expose
    var transactionNumber: String? = null

    @SerializedName("PaidColor")
    @Expose
    var PaidColor: String? = null

    @SerializedName("PatLatitude")
    @Expose
    var patLatitude: String? = null

    @SerializedName("PatLongitude")
    @Expose
    var patLongitude: String? = null

    @SerializedName("PaidStatusArabic")
    @Expose
    var PaidStatusArabic: String? = null

    @SerializedName("PaidStatusEnglish")
    @Expose
    var PaidStatusEnglish: String? = null
}
