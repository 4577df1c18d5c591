/*
 * Builds request data for a patient's saved locations and for slot lookups, and returns the
 * repository's SingleLiveEvent for the caller to observe. Reads send query maps through
 * HomeRepo.genricGET, while add, update and delete send JSON through AccountRepo.PostRawAuth. The
 * patient number is read from stored login data through Utils each time a method runs. The class
 * keeps no state of its own.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.AccountRepo
import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import com.google.gson.JsonObject

class AddressViewModel : ViewModel() {

    /**
     * Lists saved locations; the only query parameter is the stored patient number.
     */
    fun selectlocationpatientMobileApplication(
        context: Context,
    ):
            SingleLiveEvent<Resource<String>> {
        val mData = hashMapOf<String, String>()
        mData["PatientNumber"] = Utils().getLoginUserData(context).patientNumber.toString()
        val repo = HomeRepo()
        return repo.genricGET(context, "api/PatientHC/Selectlocationpatient_MobileApplication", mData)
    }

    fun getAvailableSlots_MobileApplication(
        context: Context, lati: String, longi: String, date: String, Gender: String
    ):
            SingleLiveEvent<Resource<String>> {
        val mData = hashMapOf<String, String>()
        // FK_ServiceId is always sent as "0" from this method.
        mData["FK_ServiceId"] = "0"
        // Coordinates are joined as "lat,long" text; for example "1.5" and "2.5" give "1.5,2.5".
        // No parsing or range check happens here.
        mData["Gps"] = "$lati,$longi"
        mData["dateTime"] = date
        mData["Gender"] = Gender
        // If getServerData returns null, the safe call yields null and toString sends the text
        // "null".
        mData["FK_CountryID"] = Utils().getServerData(context)?.id.toString()
        val repo = HomeRepo()
        return repo.genricGET(context, "api/PatientHC/GetAvailableSlots_MobileApplication", mData)
    }


    /**
     * GET with an empty query map, so no parameters are sent.
     */
    fun GetSlotsGender(
        context: Context
    ):
            SingleLiveEvent<Resource<String>> {
        val mData = hashMapOf<String, String>()
        val repo = HomeRepo()
        return repo.genricGET(context, "api/PatientHC/GetSlotsGender", mData)
    }




    /**
     * Every new location is sent with UseByDefault "1". Latitude and longitude stay strings
     * exactly as given.
     */
    fun addAddress(
        Subject: String,
        Street: String,
        BuildingNumber: String,
        ApartmentNumber: String,
        Location: String,
        Latitude: String,
        Longitude: String,
        context: Context,
    ):
            SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            addProperty(
                "FK_PatNumber",
                Utils().getLoginUserData(context).patientNumber.toString()
            )
            addProperty(
                "Subject", Subject
            )
            addProperty(
                "Street", Street
            )
            addProperty(
                "BuildingNumber", BuildingNumber
            )
            addProperty(
                "ApartmentNumber", ApartmentNumber
            )
            addProperty(
                "Location", Location
            )
            addProperty(
                "Latitude", Latitude
            )
            addProperty(
                "Longitude", Longitude
            )
            addProperty(
                "UseByDefault", "1"
            )
        }
        return repo.PostRawAuth(
            context,
            "api/PatientHC/Insertlocationpatient_MobileApplication",
            bodyy
        )

    }


    /**
     * Same body as addAddress plus ID naming the record to change; UseByDefault is again set to
     * "1".
     */
    fun updateAddress(
        Subject: String,
        Street: String,
        BuildingNumber: String,
        ApartmentNumber: String,
        Location: String,
        Latitude: String,
        Longitude: String,
        ID: String,
        context: Context,
    ):
            SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            addProperty(
                "FK_PatNumber",
                Utils().getLoginUserData(context).patientNumber.toString()
            )
            addProperty(
                "Subject", Subject
            )
            addProperty(
                "Street", Street
            )
            addProperty(
                "BuildingNumber", BuildingNumber
            )
            addProperty(
                "ApartmentNumber", ApartmentNumber
            )
            addProperty(
                "Location", Location
            )
            addProperty(
                "Latitude", Latitude
            )
            addProperty(
                "Longitude", Longitude
            )
            addProperty(
                "UseByDefault", "1"
            )
            addProperty(
                "ID", ID
            )
        }
        return repo.PostRawAuth(
            context,
            "api/PatientHC/Updatelocationpatient_MobileApplication",
            bodyy
        )

    }


    /**
     * Only the patient number and record ID are sent. As in add and update, the number is read
     * from stored login data.
     */
    fun deleteAddress(
        ID: String,
        context: Context,
    ):
            SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            addProperty(
                "FK_PatNumber",
                Utils().getLoginUserData(context).patientNumber.toString()
            )

            addProperty(
                "ID", ID
            )
        }
        return repo.PostRawAuth(
            context,
            "api/PatientHC/Deletelocationpatient_MobileApplication",
            bodyy
        )

    }

}
