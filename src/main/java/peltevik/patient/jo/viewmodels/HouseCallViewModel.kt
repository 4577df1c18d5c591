/*
 * Builds requests for the PatientHC endpoints and passes each to HomeRepo, returning its
 * SingleLiveEvent. Lookups use genricGET with a HashMap of string parameters. Writes post a
 * JsonObject through PostRawAuth or a JsonArray through PostRawAuthArray. The view model keeps no
 * state, so each call builds its own request from its arguments and the stored login data.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class HouseCallViewModel : ViewModel() {

    fun SelectMainAppointmentHousecall_MobileApplication(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        // Requestedby is the logged-in patient's number. It becomes the text "null" when there is
        // no login data.
        mapInput.put("Requestedby",Utils().getLoginUserData(context)?.patientNumber.toString())
        return HomeRepo().genricGET(context,"api/PatientHC/SelectMainAppointmentHousecall_MobileApplication",mapInput)
    }

    fun SelectAllAppointmentHousecall_MobileApplication(context: Context,requestID:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("RequestId",requestID)
        return HomeRepo().genricGET(context,"api/PatientHC/SelectAllAppointmentHousecall_MobileApplication",mapInput)
    }

    fun getInsuraceCompanies(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context,"api/PatientHC/Insurancelist_MobileApplication",mapInput)
    }

    fun Returnpathimage_MobileApplicationAPI(context: Context,type:String,image:String): SingleLiveEvent<Resource<String>> {
        var obj= JsonObject()
        // Flag carries the caller's type string and image is sent as given.
        obj.addProperty("Flag",type)
        obj.addProperty("image",image.toString())
        return HomeRepo().PostRawAuth(context,"api/PatientHC/Returnpathimage_MobileApplication", obj)
    }

    fun InsertAppointmentHousecall_MobileApplication(context: Context,model:HouseCallRequestModel): SingleLiveEvent<Resource<String>> {
        // The model is serialized to JSON with Gson and parsed back because PostRawAuth takes a
        // JsonObject, so the field names follow Gson's mapping of HouseCallRequestModel. The cast
        // that follows throws ClassCastException if the parsed JSON is not an object.
        val json = Gson().toJson(model)
        var o=JsonObject()
        val jsonElement = JsonParser().parse(json.toString())
        o=jsonElement as JsonObject

        return HomeRepo().PostRawAuth(context,"/api/PatientHC/InsertAppointmentHousecall_MobileApplication",o)
    }

    fun Edit_housecall_TestforAppointmentMobileApplication(context: Context,model:JsonArray): SingleLiveEvent<Resource<String>> {

        // The caller's JsonArray is forwarded unchanged, with nothing added from the login data.
        return HomeRepo().PostRawAuthArray(context,"api/PatientHC/Edit_housecall_TestforAppointmentMobileApplication",model)
    }

}
