/*
 * Models a record that Gson reads from and writes to JSON, with top-level scalar fields plus lists
 * built from three nested classes. A profile or package carries its own list of LHCSaveTest, and
 * the outer model also holds a flat LHCSaveTest list, so the same test type appears at both
 * levels. Fields with no Gson annotations hold only local state; when Gson is set to require
 * @Expose, they are never read from or written to JSON. Every type here is Serializable, so the
 * whole tree can be passed through Java serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EditHouseCallModel : Serializable {
    @SerializedName("RequestID")
    @Expose
     var requestID: Int? = null

    @SerializedName("Patname")
    @Expose
     var patname: String? = null

    /**
     * Typed Any, so Gson picks the runtime type from the JSON: a string stays a String, a number
     * such as 12345 becomes the Double 12345.0, and an object becomes a map; readers must check
     * the type before using it.
     */
    @SerializedName("IDNumber")
    @Expose
     var iDNumber: Any? = null

    @SerializedName("CountryCode")
    @Expose
     var countryCode: String? = null

    @SerializedName("PatientMobile")
    @Expose
     var patientMobile: String? = null

    @SerializedName("DateOfBirth")
    @Expose
     var dateOfBirth: String? = null

    @SerializedName("Gender")
    @Expose
     var gender: String? = null

    @SerializedName("AppointmentDate")
    @Expose
     var appointmentDate: String? = null

    @SerializedName("InsuranceForm")
    @Expose
     var insuranceForm: String? = null

    @SerializedName("InsuranceCard")
    @Expose
     var insuranceCard: String? = null

    @SerializedName("PathImage")
    @Expose
     var pathImage: String? = null

    @SerializedName("InsuranceCardTwo")
    @Expose
     var insuranceCardTwo: String? = null

    @SerializedName("TestImage")
    @Expose
     var testImage: String? = null

    @SerializedName("RefInsurancenumber")
    @Expose
     var refInsurancenumber: Int? = null

    @SerializedName("PatientLatitude")
    @Expose
     var patientLatitude: String? = null

    @SerializedName("PatientLongitude")
    @Expose
     var patientLongitude: String? = null

    @SerializedName("TestRequirement")
    @Expose
     var testRequirement: String? = null

    @SerializedName("Price")
    @Expose
     var price: Double? = null

    @SerializedName("Patientid")
    @Expose
     var patientid: Int? = null

    @SerializedName("Transactionnumber")
    @Expose
     var transactionnumber: String? = null

    @SerializedName("NickName")
    @Expose
     var nickName: String? = null

    @SerializedName("FK_requestid")
    @Expose
     var fKRequestid: Int? = null

    @SerializedName("AppointmentStatussEnglish")
    @Expose
     var appointmentStatussEnglish: String? = null

    @SerializedName("AppointmentStatussArabic")
    @Expose
     var appointmentStatussArabic: String? = null

    @SerializedName("AppointmentColor")
    @Expose
     var appointmentColor: String? = null

    @SerializedName("PaidStatusEnglish")
    @Expose
     var paidStatusEnglish: String? = null

    @SerializedName("PaidStatusArabic")
    @Expose
     var paidStatusArabic: String? = null

    @SerializedName("PaidColor")
    @Expose
     var paidColor: String? = null

    @SerializedName("InsuranceStatusEnglish")
    @Expose
     var insuranceStatusEnglish: String? = null

    @SerializedName("InsuranceStatusArabic")
    @Expose
     var insuranceStatusArabic: String? = null

    @SerializedName("InsuranceNameEnglish")
    @Expose
     var insuranceNameEnglish: String? = null

    @SerializedName("InsuranceNameArabic")
    @Expose
     var insuranceNameArabic: String? = null

    @SerializedName("InsuranceColor")
    @Expose
     var insuranceColor: String? = null

    /**
     * Starts as an empty list, which Gson keeps when the key is missing because it builds the
     * object with the no-argument constructor; an explicit JSON null replaces it with null, hence
     * the nullable type.
     */
    @SerializedName("lHC_SaveTest")
    @Expose
     var lHCSaveTest: ArrayList<LHCSaveTest>? = ArrayList()

    /**
     * The default getter name would be getLHCProfile, which clashes on the JVM with the explicit
     * function below; the JvmName overrides rename the accessors so both can exist, and both
     * return this same list.
     */
    @SerializedName("LHC_Profile")
    @Expose
    @get:JvmName("getlHCProfile")
    @set:JvmName("setlHCProfile")
     var lHCProfile: ArrayList<LHCProfile>? = ArrayList()

    fun getLHCProfile(): ArrayList<LHCProfile>? = lHCProfile

    /**
     * Private, so Kotlin code reaches it only through getLHCPackage, which returns it as a
     * read-only List, and through setLHCPackage; Gson still reads and writes the field directly by
     * reflection.
     */
    @SerializedName("LHC_Package")
    @Expose
    private var lHCPackage: ArrayList<LHCPackage>? = ArrayList()
    /**
     * Its elements must also be Serializable, or Java serialization of this model fails.
     */
    var selectedTestsIds: ArrayList<TestGuideProfileListModel>? = ArrayList<TestGuideProfileListModel>()
    /**
     * Holds HouseCallRequestModel.LHCSaveTest, a different class from the nested LHCSaveTest of
     * the same name, so elements cannot move between this list and lHCSaveTest without conversion.
     */
    @SerializedName("lHCSaveTestLocale")
    @Expose
     var lHCSaveTestLocale: ArrayList<HouseCallRequestModel.LHCSaveTest>? = ArrayList()

    fun getlHCSaveTest(): ArrayList<LHCSaveTest>? {
        return lHCSaveTest
    }

    fun setlHCSaveTest(lHCSaveTest: ArrayList<LHCSaveTest>?) {
        this.lHCSaveTest = lHCSaveTest
    }

    fun getLHCPackage(): List<LHCPackage>? {
        return lHCPackage
    }

    fun setLHCPackage(lHCPackage: ArrayList<LHCPackage>?) {
        this.lHCPackage = lHCPackage
    }

     class LHCPackage : Serializable {
        var isExpanded: Boolean = false
        @SerializedName("PackageID")
        @Expose
         var packageID: Int? = null

        @SerializedName("PackageName")
        @Expose
         var packageName: String? = null

        /**
         * Starts as null, unlike the other lists here, so a package whose JSON lacks this key has
         * no list and callers must null-check before iterating.
         */
        @SerializedName("lHC_PackageTest")
        @Expose
        var lHCPackageTest: ArrayList<LHCSaveTest>? = null

        fun getlHCPackageTest(): ArrayList<LHCSaveTest>? {
            return lHCPackageTest
        }

        fun setlHCPackageTest(lHCPackageTest: ArrayList<LHCSaveTest>?) {
            this.lHCPackageTest = lHCPackageTest
        }

    }

     class LHCProfile : Serializable {

        var isExpanded: Boolean = false
        @SerializedName("ProfileID")
        @Expose
         var profileID: Int? = null

        @SerializedName("ProfileName")
        @Expose
         var profileName: String? = null

        @SerializedName("ProfilePrice")
        @Expose
         var profilePrice: Double? = null

        var catID: String = ""
        @SerializedName("lHC_ProfileTest")
        @Expose
        var lHCProfileTest: List<LHCSaveTest>? = ArrayList()

        fun getlHCProfileTest(): List<LHCSaveTest>? {
            return lHCProfileTest
        }

        fun setlHCProfileTest(lHCProfileTest: List<LHCSaveTest>?) {
            this.lHCProfileTest = lHCProfileTest
        }


    }

    class LHCSaveTest : Serializable {

        @SerializedName("TestName")
        @Expose
         var testName: String? = null
        @SerializedName("Price")
        @Expose
         var price: Double? = null

        @SerializedName("Approval")
        @Expose
         var approval: Int? = null

        @SerializedName("Empid")
        @Expose
         var empid: Int? = null

        @SerializedName("flag")
        @Expose
        var flag: Int? = null

        @SerializedName("profilenum")
        @Expose
        var profilenum: Int? = null

        @SerializedName("packagenum")
        @Expose
        var packagenum: Int? = null

        @SerializedName("TstNumber")
        @Expose
         var tstNumber: Int? = null

        @SerializedName("ProfilePrice")
        @Expose
         var profilePrice: Double? = null

        @SerializedName("PackageName")
        @Expose
         var packageName: String? = null

        @SerializedName("ProfileName")
        @Expose
         var profileName: String? = null

        /**
         * Defaults to 0 rather than null, so a missing Requestid reads as 0 and cannot be told
         * apart from a real 0; only an explicit JSON null gives null.
         */
        @SerializedName("Requestid")
        @Expose
         var requestid: Int? = 0

        @SerializedName("PackagePrice")
        @Expose
         var packagePrice: Double? = null

    }

}
