/*
 * Sends pre-insurance approval requests for the logged-in patient through HomeRepo and returns the
 * SingleLiveEvent to observe. The list lookup passes the stored patient number as a GET parameter.
 * The approval insert turns a model into a JsonObject body, and the test insert posts a
 * caller-built JsonArray unchanged through PostRawAuthArray.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.InsuranceRequestModel
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.HashMap

class PreInsuranceViewModel : ViewModel() {
    fun getMobilePreinsuredApprovalList(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("PatientNumber",  Utils().getLoginUserData(context).patientNumber.toString())


        return HomeRepo().genricGET(
            context, "api/MobileApplication/Mobile_Pre_insured_approval_List",
            param
        )

    }

    fun InsuredApprovalInsertMobileApplication(
        context: Context,
        model:InsuranceRequestModel
    ): SingleLiveEvent<Resource<String>> {


        val gson = Gson()
        val json = gson.toJson(model)
        val data = JsonObject()

        // Serialising with Gson and parsing the result back turns the model into a JsonObject
        // tree, which is the body type PostRawAuth takes. The cast throws ClassCastException if
        // the serialised JSON is not an object.
        var jsonObject: JsonObject= JsonParser().parse(json.toString()) as JsonObject


        return HomeRepo().PostRawAuth(
             context, "api/MobileApplication/insured_approval_Insert_MobileApplication",
            jsonObject
        )

    }
    fun insured_Test_Insert_MobileApplication(
        context: Context,
        model:JsonArray
    ): SingleLiveEvent<Resource<String>> {


        // The array is sent exactly as the caller built it; no patient data is added here.
        return HomeRepo().PostRawAuthArray(
            context, "api/MobileApplication/insured_Test_Insert_MobileApplication",
            model)

    }



}
