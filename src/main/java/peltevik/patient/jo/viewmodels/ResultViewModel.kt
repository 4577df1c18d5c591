/*
 * Requests lab results and related records for the logged-in user from the main backend through
 * HomeRepo, returning the SingleLiveEvent each call produces. Lookups pass a parameter map to
 * genricGET, while logging a visit to a transaction sends the same kind of map through
 * AuthPostCAll. The patient number is read from the stored login data at call time, and no state
 * is held between calls.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import java.util.HashMap

class ResultViewModel : ViewModel() {

    /**
     * History is keyed by the stored patient number, with Requestedby fixed to "0".
     */
    fun getPatientHistory(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("PatNumber", Utils().getLoginUserData(context).patientNumber.toString())
        param.put("Requestedby", "0")

        return HomeRepo().genricGET(
            context, "api/MobileApplication/MobileApplication_GetPatientHistory",
            param
        )

    }
    /**
     * The lookup is keyed only by the Transaction value the caller passes; no stored user data is
     * added.
     */
    fun getPDFFileExternal(
        context: Context,
        Transaction: String
    ): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("Transaction", Transaction)

        return HomeRepo().genricGET(
            context, "api/MobileApplication/PDFFileExternal",
            param
        )

    }

    fun postWebVisitTransInsert(
        context: Context,

        Transaction: String,userID: String
    ): SingleLiveEvent<Resource<String>> {

        var param = HashMap<String, String>()
        // The visitor type depends only on isDr: 102 when it returns true, otherwise 101.
        // NumberVisito is the stored patientNumber in both branches.
        if (Utils().isDr(context)) {
            param.put("TypeVisitor", "102")
            param.put("NumberVisito", Utils().getLoginUserData(context).patientNumber.toString())

        }
        else
        {
            param.put("TypeVisitor", "101")
            param.put("NumberVisito", Utils().getLoginUserData(context).patientNumber.toString())

        }
        // Status and Flag are fixed to "1". The request is a parameter map posted through
        // AuthPostCAll rather than a JsonObject body.
        param.put("transactionNo", Transaction.toString())
        param.put("Status","1")
        param.put("Flag", "1")

        return HomeRepo().AuthPostCAll(context,"api/MobileApplication/WebVisitTransInsert", param)

    }
    /**
     * Performs the same single-key lookup as getPDFFileExternal, sent under the transactionNumber
     * key.
     */
    fun getSingleResults(
        context: Context,
        Transaction: String
    ): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("transactionNumber", Transaction)

        return HomeRepo().genricGET(
            context, "api/MobileApplication/GetSingleresult_MobileApplication",
            param
        )

    }

    /**
     * Both identifiers come from the caller rather than from the stored login data, so the patient
     * number sent may differ from the signed-in user's.
     */
    fun getPreviousResultLast3FPatient(
        context: Context, Reststno: String,
        PatientNumber: String
    ): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("PatientNumber", PatientNumber)
        param.put("Reststno", Reststno)


        return HomeRepo().genricGET(
            context, "api/MobileApplication/GetPreviousResultLast3FPatient",
            param
        )

    }



}
