/*
 * Models the JSON body of a house-call booking: one slot with contact, location and fee fields,
 * plus a list of patients, each with insurance data, images and a list of saved tests. Gson maps
 * each property to the key in its SerializedName. The outer class and both nested classes
 * implement Serializable, so a filled request can be passed or stored whole through Java
 * serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HouseCallRequestModel : Serializable {


    @SerializedName("IdSlot")
    @Expose
    var idSlot: String? = null

    @SerializedName("Corporate")
    @Expose
    var corporate: Int? = null

    @SerializedName("ServiceType")
    @Expose
    var serviceType: Int? = null

    @SerializedName("Requestedby")
    @Expose
    var requestedby: String? = null

    @SerializedName("Slotgender")
    @Expose
    var Slotgender: String? = null

    @SerializedName("ServiceFees")
    @Expose
    var ServiceFees: String? = null

    @SerializedName("MobileNo")
    @Expose
    var mobileNo: String? = null
    @SerializedName("Countrycode")
    @Expose
    var countrycode: String? = null
    @SerializedName("PatLatitude")
    @Expose
    var patLatitude: String? = null
    @SerializedName("PatLongitude")
    @Expose
    var patLongitude: String? = null

    /**
     * The JSON key is unrelated to the property name, so the property can be renamed freely, but
     * the key string must keep matching the server. Null means no patient list was set.
     */
    @SerializedName("lHC_SubInformarionAppointment")
    @Expose
    var hCArray: ArrayList<HCArray>? = null


    class HCArray : Serializable {
        @SerializedName("Patname")
        @Expose
        var patname: String? = null
        @SerializedName("IDNumber")
        @Expose
        var IDNumber: String? = null
        @SerializedName("Patientid")
        @Expose
        var patientid: String? = null
        @SerializedName("DateOfBirth")
        @Expose
        var dateOfBirth: String? = null
        @SerializedName("Gender")
        @Expose
        var gender: String? = null
        @SerializedName("RefInsurancenumber")
        @Expose
        var refInsurancenumber: Int? = null

        /**
         * Insurance name and flag default to an empty string rather than null. Gson skips null
         * fields by default, so a fresh entry sends these two as empty values instead of omitting
         * them.
         */
        @SerializedName("RefInsurancenceName")
        @Expose
        var refInsurancenceName: String? = ""
        @SerializedName("RefInsurancenceFlag")
        @Expose
        var refInsurancenceFlag: String? = ""
        @SerializedName("InsuranceForm")
        @Expose
        var insuranceForm: String? = null
        @SerializedName("InsuranceCard")
        @Expose
        var insuranceCard: String? = null

        @SerializedName("InsuranceCardTwo")
        @Expose
        var insuranceCardTwo: String? = null

        @SerializedName("PathImage")
        @Expose
        var pathImage: String? = null
        @SerializedName("TestImage")
        @Expose
        var testImage: String? = null
        @SerializedName("LHC_SaveTest")
        @Expose
        var LHCSaveTest: ArrayList<LHCSaveTest>? = null
        /**
         * This is a non-null Boolean, so it is sent as false unless the caller sets it.
         */
        @SerializedName("selectedInsurance")
        @Expose
        var selectedInsurance: Boolean = false

        /**
         * This has no SerializedName or Expose. If the Gson instance excludes fields without
         * Expose, it stays out of the JSON; otherwise it is written under its property name. It
         * starts as an empty list, not null.
         */
        var selectedTestsIds: ArrayList<TestGuideProfileListModel>? = arrayListOf()


    }

    class LHCSaveTest : Serializable {
        @SerializedName("TstNumber")
        @Expose
        var tstNumber: String? = null
        @SerializedName("TestNumber")
        @Expose
        var TestNumber: String? = null
        @SerializedName("testName")
        @Expose
        var testName: String? = null
        @SerializedName("Price")
        @Expose
        var price: String? = null

        /**
         * Unlike the other fields here, profilenum defaults to the string "0", so an entry built
         * without setting it still sends a value.
         */
        @SerializedName("profilenum")
        @Expose
        var profilenum: String? = "0"
    }


}
