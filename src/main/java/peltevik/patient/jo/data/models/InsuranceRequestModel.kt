/*
 * Models the JSON body of an insurance request: patient identity and contact, branch, insurance
 * images and a list of test numbers. Unlike the house-call model it does not implement
 * Serializable, so it cannot be passed as a Serializable extra.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.List

class InsuranceRequestModel {
    @SerializedName("InsuranceId")
    @Expose
    var insuranceId: Int? = null
    @SerializedName("BranchId")
    @Expose
    var branchId: Int? = null
    @SerializedName("PatientMobile")
    @Expose
    var patientMobile: String? = null
    @SerializedName("Requestedby")
    @Expose
    var requestedby: String? = null
    @SerializedName("PatientName")
    @Expose
    var patientName: String? = null
    @SerializedName("InsuranceForm")
    @Expose
    var insuranceForm: String? = null
    @SerializedName("InsuranceCard")
    @Expose
    var insuranceCard: String? = null

    @SerializedName("InsuranceCardTwo")
    @Expose
    var insuranceCardTwo: String? = null
    @SerializedName("CardImage")
    @Expose
    var cardImage: String? = null
    @SerializedName("LIns_SaveTest")
    @Expose
    var lInsSaveTest: MutableList<LInsSaveTest>? = null
    @SerializedName("PatientNumber")
    @Expose
    var patientNumber: Int? = null
    @SerializedName("PatientCountrycode")
    @Expose
    var patientCountrycode: String? = null

    /**
     * Each entry sends only TestNumber, typed as an Int here, while the house-call test entry
     * holds its TestNumber as a String.
     */
    class LInsSaveTest {
        @SerializedName("TestNumber")
        @Expose
        var testNumber: Int? = null
    }
}
