/*
 * Builds JSON request bodies for three endpoints on the base URL from Utils().bioScanBaseUrl and
 * sends each through AccountRepo.postRawAuthBioScan, returning that call's SingleLiveEvent for the
 * caller to observe. Each method creates its own AccountRepo and JsonObject, so calls share no
 * state. The single-result and PDF requests both send only the caller's TraNo.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import peltevik.patient.jo.Repoistries.AccountRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils
import com.google.gson.JsonObject

class BioScanViewModel : ViewModel() {

    fun getPatientHistory(context: Context): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        // Both PatientNumber and Requestedby carry the logged-in patient's number. If the login
        // data or its number is null, toString() sends the text "null" rather than failing.
        mapinput!!.addProperty("PatientNumber", Utils().getLoginUserData(context)?.patientNumber.toString())
        mapinput!!.addProperty("Requestedby", Utils().getLoginUserData(context)?.patientNumber.toString())
        mapinput!!.addProperty("Referral", "0")

        return repo.postRawAuthBioScan(
            context,
            Utils().bioScanBaseUrl(context)+"api/MobileApplication_GetPatientHistory",
            mapinput
        )
    }
    fun getSingleResult(context: Context, TraNo: String): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        mapinput!!.addProperty("TraNo", TraNo)

        return repo.postRawAuthBioScan(
            context,
            Utils().bioScanBaseUrl(context)+"api/GetSingleresult_MobileApplication",
            mapinput
        )
    }
    fun getPdfResult(context: Context, TraNo: String): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        mapinput!!.addProperty("TraNo", TraNo)

        return repo.postRawAuthBioScan(
            context,
            Utils().bioScanBaseUrl(context)+"api/PDFFileExternal",
            mapinput
        )
    }
}
