/*
 * Gson model of an insurance request, built from JSON keys matched case-sensitively through
 * SerializedName, plus a nested model for each test line in the request. The @Expose marks matter
 * only when the Gson instance is built to exclude fields without them. Both classes are
 * Serializable so that an instance, including its test list, can be passed through Java
 * serialization. Most values are nullable and stay null when their key is absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PreInsuranceListModel : Serializable {
    @Expose
    @SerializedName("BranchName")
    var branchName: String? = null

    @Expose
    @SerializedName("ArabicBranchName")
    var arabicBranchName: String? = null
    @Expose
    @SerializedName("ValidtoDateTime")
    var validtoDateTime: String? = null
    @Expose
    @SerializedName("Note")
    var note: String? = null
    @Expose
    @SerializedName("InsuranceForm")
    var insuranceForm: String? = null
    @Expose
    @SerializedName("InsuranceCardTwo")
    var insuranceCardTwo: String? = null

    @Expose
    @SerializedName("InsuranceNameArabic")
    var insuranceNameArabic: String? = null


    @Expose
    @SerializedName("InsuranceNameEnglish")
    var insuranceNameEnglish: String? = null

    /**
     * Unlike price below, paid arrives as a string.
     */
    @Expose
    @SerializedName("Paid")
    var paid: String? = null

    @Expose
    @SerializedName("InsuranceCard")
    var insuranceCard: String? = null

    @Expose
    @SerializedName("ReqStatusUser")
    var reqStatusUser: String? = null

    @Expose
    @SerializedName("Id")
    var id: Int? = null;

    /**
     * Starts as an empty list, so an absent key leaves it empty. The type stays nullable because
     * the JSON can still supply null.
     */
    @Expose
    @SerializedName("lIns_SaveTest")
    var lInsSaveTest: ArrayList<LInsSaveTest>? = ArrayList<LInsSaveTest>()

    @Expose
    @SerializedName("Price")
    var price: Double? = null

    @Expose
    @SerializedName("ColorStatus")
    var colorStatus: String? = null
    @Expose
    @SerializedName("PatientName")
    var patientName: String? = null

    @Expose
    @SerializedName("EnglishReqStatus")
    var englishReqStatus: String? = null

    @Expose
    @SerializedName("ReqStatusDateTime")
    var reqStatusDateTime: String? = null

    @Expose
    @SerializedName("ArabicReqStatus")
    var arabicReqStatus: String? = null

    @Expose
    @SerializedName("cardImage")
    var cardImage: String? = null

    @Expose
    @SerializedName("ReqDateTime")
    var reqDateTime: String? = null
    @Expose
    @SerializedName("PatientNumber")
    var patientNumber: String? = null

    @Expose
    @SerializedName("PatientPhone")
    var patientPhone: String? = null

    @Expose
    @SerializedName("PatientCountryCode")
    var patientCountryCode: String? = null

    /**
     * Returns the same list as the property, whose own JVM getter is named getLInsSaveTest, so the
     * two names do not clash.
     */
    fun getlInsSaveTest(): ArrayList<LInsSaveTest>? {
        return lInsSaveTest
    }



 /**
  * This class is nested rather than inner, so it holds no reference to the outer instance. It must
  * itself be Serializable for the outer list to serialize.
  */
 class LInsSaveTest : Serializable {
        @Expose
        @SerializedName("Orderid")
        var orderid: Int? = null

        @Expose
        @SerializedName("PackagePrice")
        var packagePrice: Double? = null

        /**
         * Several keys here are lowercase, such as flag, profilenum and packagenum, and they must
         * match the JSON exactly.
         */
        @Expose
        @SerializedName("flag")
        var flag: Int? = null

        @Expose
        @SerializedName("Approval")
        var approval: Int? = null

        @Expose
        @SerializedName("ProfilePrice")
        var profilePrice: Double? = null

        @Expose
        @SerializedName("profilenum")
        var profilenum: Int? = null

        @Expose
        @SerializedName("Price")
        var price: Double? = null

        @Expose
        @SerializedName("PackageName")
        var packageName: String? = null

        @Expose
        @SerializedName("ProfileName")
        var profileName: String? = null

        @Expose
        @SerializedName("packagenum")
        var packagenum: Int? = null

        @Expose
        @SerializedName("TestNumber")
        var testNumber: Int? = null

        @Expose
        @SerializedName("TestName")
        var testName: String? = null
    }
}
