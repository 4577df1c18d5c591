/*
 * Maps a JSON object's fee, tax, discount, coverage and price fields, plus a list of appointment
 * details, into Gson-readable classes. Each detail carries its own totals and three nested lists:
 * packages that hold package tests, profiles that hold profile tests, and a flat list of saved
 * tests. Every class has a no-argument constructor, so Gson builds instances through it and keys
 * missing from the JSON leave fields at null or false. The nested classes are static and define no
 * equals, so instances compare by identity.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentDetailsHCModel {

    /**
     * Keys match case-sensitively, so a payload spelling "servicefees" leaves this field null.
     */
    @SerializedName("Servicefees")
    @Expose
    var servicefees: Double? = null

    @SerializedName("Tax")
    @Expose
    var tax: Double? = null

    @SerializedName("AvailableDiscount")
    @Expose
    var availableDiscount: Double? = null

    @SerializedName("Insurance_Coverage")
    @Expose
    var insuranceCoverage: Double? = null

    /**
     * The JvmName pins give Java callers getlHCAppointmentDetails and setlHCAppointmentDetails
     * instead of the default getLHCAppointmentDetails pair; elements are nullable, so a JSON array
     * containing null yields null entries that readers must skip.
     */
    @SerializedName("lHC_AppointmentDetails")
    @Expose
    @get:JvmName("getlHCAppointmentDetails")
    @set:JvmName("setlHCAppointmentDetails")
    var lHCAppointmentDetails: MutableList<LHCAppointmentDetail?>? = null

    /**
     * Read as a boxed Int, so a fractional JSON number such as 2.5 makes Gson fail the whole parse
     * with a JsonSyntaxException.
     */
    @SerializedName("MyProperty")
    @Expose
    var myProperty: Int? = null

    @SerializedName("Total_Discount")
    @Expose
    var totalDiscount: Double? = null

    @SerializedName("TotalPriceAfterDiscount")
    @Expose
    var totalPriceAfterDiscount: Double? = null

    @SerializedName("TotalPriceBeforeDiscount")
    @Expose
    var totalPriceBeforeDiscount: Double? = null

    /**
     * Detail rows reuse the top-level Insurance_Coverage, Total_Discount and price keys, and each
     * row parses its own values independently of the enclosing totals.
     */
    class LHCAppointmentDetail {
        @SerializedName("AppointmentDay")
        @Expose
        var appointmentDay: String? = null

        @SerializedName("dateOfBirth")
        @Expose
        var dateOfBirth: String? = null

        @SerializedName("DblChecked")
        @Expose
        var dblChecked: Int? = null

        @SerializedName("DblCheckedBy")
        @Expose
        var dblCheckedBy: String? = null

        @SerializedName("gender")
        @Expose
        var gender: String? = null

        @SerializedName("Insurance_Coverage")
        @Expose
        var insuranceCoverage: Double? = null

        @SerializedName("insurancename")
        @Expose
        var insurancename: String? = null

        var isExpanded: Boolean = false

        /**
         * The getter is renamed because the explicit getLHCPackage() below already takes the
         * default getter's JVM signature; dropping the pin causes a platform declaration clash.
         */
        @SerializedName("LHC_Package")
        @Expose
        @get:JvmName("getlHCPackage")
        var lHCPackage: List<LHCPackage>? = null

        /**
         * Returns the same list as the property, so both getlHCPackage and getLHCPackage reach it
         * from Java.
         */
        fun getLHCPackage(): List<LHCPackage>? = lHCPackage

        @SerializedName("LHC_Profile")
        @Expose
        @get:JvmName("getlHCProfile")
        var lHCProfile: List<LHCProfile>? = null

        /**
         * The property getter is pinned to getlHCProfile so that this function can own the
         * getLHCProfile name.
         */
        fun getLHCProfile(): List<LHCProfile>? = lHCProfile

        /**
         * The setter is pinned the same way as lHCAppointmentDetails; getlHCSaveTest() below reads
         * it under the lowercase-l name, while the property getter keeps the default name.
         */
        @SerializedName("lHC_SaveTest")
        @Expose
        @set:JvmName("setlHCSaveTest")
        var lHCSaveTest: List<LHCSaveTest>? = null

        fun getlHCSaveTest(): List<LHCSaveTest>? = lHCSaveTest

        @SerializedName("Patientmobile")
        @Expose
        var patientmobile: String? = null

        @SerializedName("Patname")
        @Expose
        var patname: String? = null

        /**
         * Parsed as a String here, while the test rows below read a differently cased Requestid
         * key as Int.
         */
        @SerializedName("RequestId")
        @Expose
        var requestId: String? = null

        @SerializedName("TimeFrom")
        @Expose
        var timeFrom: String? = null

        @SerializedName("TimeTo")
        @Expose
        var timeTo: String? = null

        @SerializedName("Total_Discount")
        @Expose
        var totalDiscount: Double? = null

        @SerializedName("TotalPriceAfterDiscount")
        @Expose
        var totalPriceAfterDiscount: Double? = null

        @SerializedName("TotalPriceBeforeDiscount")
        @Expose
        var totalPriceBeforeDiscount: Double? = null

        /**
         * A package groups its tests under lHC_PackageTest; the getter and setter pins keep the
         * lowercase-l Java names.
         */
        class LHCPackage {
            var isExpanded: Boolean = false

            @SerializedName("lHC_PackageTest")
            @Expose
            @get:JvmName("getlHCPackageTest")
            @set:JvmName("setlHCPackageTest")
            var lHCPackageTest: List<LHCPackageTest>? = null

            @SerializedName("PackageID")
            @Expose
            var packageID: Int? = null

            @SerializedName("PackageName")
            @Expose
            var packageName: String? = null
        }

        /**
         * LHCPackageTest, LHCProfileTest and LHCSaveTest declare the same fourteen keys with the
         * same types, so one JSON test object fills any of them identically, yet they share no
         * supertype and cannot stand in for each other.
         */
        class LHCPackageTest {
            @SerializedName("Approval")
            @Expose
            var approval: Int? = null

            @SerializedName("Empid")
            @Expose
            var empid: Int? = null

            @SerializedName("flag")
            @Expose
            var flag: Int? = null

            @SerializedName("PackageName")
            @Expose
            var packageName: String? = null

            @SerializedName("PackagePrice")
            @Expose
            var packagePrice: Double? = null

            @SerializedName("packagenum")
            @Expose
            var packagenum: Int? = null

            @SerializedName("Price")
            @Expose
            var price: Double? = null

            @SerializedName("ProfileName")
            @Expose
            var profileName: String? = null

            @SerializedName("ProfilePrice")
            @Expose
            var profilePrice: Double? = null

            @SerializedName("profilenum")
            @Expose
            var profilenum: Int? = null

            @SerializedName("Requestid")
            @Expose
            var requestid: Int? = null

            @SerializedName("TestCode")
            @Expose
            var testCode: String? = null

            @SerializedName("TestName")
            @Expose
            var testName: String? = null

            @SerializedName("TstNumber")
            @Expose
            var tstNumber: Int? = null
        }

        /**
         * Mirrors LHCPackage for profiles, with ProfileID and ProfilePrice on the profile and its
         * tests taken from lHC_ProfileTest.
         */
        class LHCProfile {
            var isExpanded: Boolean = false

            @SerializedName("lHC_ProfileTest")
            @Expose
            @get:JvmName("getlHCProfileTest")
            @set:JvmName("setlHCProfileTest")
            var lHCProfileTest: List<LHCProfileTest>? = null

            @SerializedName("ProfileID")
            @Expose
            var profileID: Int? = null

            @SerializedName("ProfileName")
            @Expose
            var profileName: String? = null

            @SerializedName("ProfilePrice")
            @Expose
            var profilePrice: Double? = null
        }

        class LHCProfileTest {
            @SerializedName("Approval")
            @Expose
            var approval: Int? = null

            @SerializedName("Empid")
            @Expose
            var empid: Int? = null

            @SerializedName("flag")
            @Expose
            var flag: Int? = null

            @SerializedName("PackageName")
            @Expose
            var packageName: String? = null

            @SerializedName("PackagePrice")
            @Expose
            var packagePrice: Double? = null

            @SerializedName("packagenum")
            @Expose
            var packagenum: Int? = null

            @SerializedName("Price")
            @Expose
            var price: Double? = null

            @SerializedName("ProfileName")
            @Expose
            var profileName: String? = null

            @SerializedName("ProfilePrice")
            @Expose
            var profilePrice: Double? = null

            @SerializedName("profilenum")
            @Expose
            var profilenum: Int? = null

            @SerializedName("Requestid")
            @Expose
            var requestid: Int? = null

            @SerializedName("TestCode")
            @Expose
            var testCode: String? = null

            @SerializedName("TestName")
            @Expose
            var testName: String? = null

            @SerializedName("TstNumber")
            @Expose
            var tstNumber: Int? = null
        }

        /**
         * Saved tests sit directly on the appointment detail rather than under a package or
         * profile, and carry no isExpanded flag.
         */
        class LHCSaveTest {
            @SerializedName("Approval")
            @Expose
            var approval: Int? = null

            @SerializedName("Empid")
            @Expose
            var empid: Int? = null

            @SerializedName("flag")
            @Expose
            var flag: Int? = null

            @SerializedName("PackageName")
            @Expose
            var packageName: String? = null

            @SerializedName("PackagePrice")
            @Expose
            var packagePrice: Double? = null

            @SerializedName("packagenum")
            @Expose
            var packagenum: Int? = null

            @SerializedName("Price")
            @Expose
            var price: Double? = null

            @SerializedName("ProfileName")
            @Expose
            var profileName: String? = null

            @SerializedName("ProfilePrice")
            @Expose
            var profilePrice: Double? = null

            @SerializedName("profilenum")
            @Expose
            var profilenum: Int? = null

            @SerializedName("Requestid")
            @Expose
            var requestid: Int? = null

            @SerializedName("TestCode")
            @Expose
            var testCode: String? = null

            @SerializedName("TestName")
            @Expose
            var testName: String? = null

            /**
             * Stays null when the key is missing, so callers must check before unboxing.
             */
            @SerializedName("TstNumber")
            @Expose
            var tstNumber: Int? = null
        }
    }
}
