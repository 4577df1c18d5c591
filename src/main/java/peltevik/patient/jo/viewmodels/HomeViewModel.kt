/*
 * Builds request parameters for the app's server endpoints and hands each request to HomeRepo or
 * AccountRepo, returning the repository's SingleLiveEvent unchanged. GET requests fill a HashMap
 * of string values for HomeRepo.genricGET, while writes build a Gson JsonObject or JsonArray for
 * PostRawAuth or PostRawAuthArray. Many methods read the logged-in patient number from
 * Utils().getLoginUserData on every call. Two of them also switch a flag on Utils().isDr. The view
 * model holds no fields, so nothing carries over from one call to the next.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import peltevik.patient.jo.Repoistries.AccountRepo
import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class HomeViewModel : ViewModel() {

    fun getErrorMessages(context: Context): SingleLiveEvent<Resource<String>> {
        // The map stays empty, so the endpoint path is the only input supplied.
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context,"api/MobileApplication/Geterror_Mobileapplication",mapInput)
    }

    /**
     * The image string is placed in Img exactly as the caller passes it, and it is sent alongside
     * the logged-in patient number.
     */
    fun insertProfilePicture(context: Context, image: String): SingleLiveEvent<Resource<String>> {
        var obj= JsonObject()
        obj.addProperty("PatientNumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        obj.addProperty("Img",image)
        return HomeRepo().PostRawAuth(context,"/api/MobileApplication/InsertProfilePicture", obj)
    }
    fun customerBehaviorAnalysisMobileApplication(context: Context,FK_TestNumber:String,FK_ProfileNumber:String,HealthAwarenessPdf:String): SingleLiveEvent<Resource<String>> {
        var obj= JsonObject()
        // This defaults to "0" and is replaced only when the login data yields a non-null number.
        // A user with no stored number therefore posts "0", not the "null" text that the other
        // methods here would send.
        var vfpatnumber="0"
        try{
            if(Utils().getLoginUserData(context)?.patientNumber!=null){
                vfpatnumber=Utils().getLoginUserData(context)?.patientNumber.toString()
            }
        }catch (ex:Exception){
            // patient number stays "0" when login data cannot be read
        }

        obj.addProperty("FK_PatNumber",vfpatnumber)
        obj.addProperty("FK_TestNumber",FK_TestNumber)
        obj.addProperty("FK_ProfileNumber",FK_ProfileNumber)
        obj.addProperty("HealthAwarenessPdf",HealthAwarenessPdf)
        return HomeRepo().PostRawAuth(context,"/api/MobileApplication/CustomerBehaviorAnalysis_MobileApplication", obj)
    }

    /**
     * Only PatientNo varies between calls. body and Title are always empty, and NotificationType,
     * Flag and Trano are always "0".
     */
    fun getAppNotifications(context: Context): SingleLiveEvent<Resource<String>> {
        var obj = JsonObject()
        obj.addProperty("PatientNo", Utils().getLoginUserData(context)?.patientNumber.toString())
        obj.addProperty("body","")
        obj.addProperty("Title","")
        obj.addProperty("NotificationType","0")
        obj.addProperty("Flag","0")
        obj.addProperty("Trano","0")
        return HomeRepo().PostRawAuth(context, "api/MobileApplication/Notification_mobileapp", obj)
    }

    /**
     * Wraps a single read marker in a JsonArray so it reaches the same array endpoint as
     * setReadNotificationAll. The id must parse as an Int: "42" becomes 42, while "abc" or ""
     * throws NumberFormatException before any request is built.
     */
    fun setReadNotification(context: Context,id:String): SingleLiveEvent<Resource<String>> {
        var arrayObj = JsonArray()
        var arrayIndex = JsonObject()
        arrayIndex.addProperty("id", id.toInt())
        arrayIndex.addProperty("Flag", 2)
        arrayIndex.addProperty("Read", 1)
        // Reftype is 1 when Utils().isDr(context) is true and 0 otherwise. getProfile uses the
        // same split for its referral value.
        if (Utils().isDr(context)) {
            arrayIndex.addProperty("Reftype", 1)
        } else {
            arrayIndex.addProperty("Reftype", 0)
        }
        arrayObj.add(arrayIndex)
        return HomeRepo().PostRawAuthArray(context, "api/MobileApplication/ReadNotification_Mobileapplication", arrayObj)
    }

    /**
     * The caller's array is forwarded unchanged. setReadNotification shows the item shape (id,
     * Flag, Read, Reftype) that this endpoint receives.
     */
    fun setReadNotificationAll(context: Context,gsonArray: JsonArray): SingleLiveEvent<Resource<String>> {
        return HomeRepo().PostRawAuthArray(context, "api/MobileApplication/ReadNotification_Mobileapplication", gsonArray)
    }



    fun getProfile(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("PatientNo", Utils().getLoginUserData(context)?.patientNumber.toString())

        // The referral is "1" when isDr is true and "0" otherwise, so the same PatientNo can be
        // queried in either mode.
        if (Utils().isDr(context)){
            mapInput.put("referral", "1")
        }else{
            mapInput.put("referral", "0")
        }


        return HomeRepo().genricGET(context,"api/MobileApplication/GetPatientInfo",mapInput)
    }

    fun getBranches(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        // Branches use getLanguageConstantBranchesValue, whereas getFeatures sends
        // getLanguageConstant. The two lang values can therefore differ.
        mapInput.put("lang",Utils().getLanguageConstantBranchesValue(context))
        return HomeRepo().genricGET(context,"api/MobileApplication/GetMobileLocations",mapInput)
    }

    fun getFeatures(context: Context,Types:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        // Types is passed through as given, with no validation.
        mapInput.put("Types",Types)
        mapInput.put("lang",Utils().getLanguageConstant(context))
        return HomeRepo().genricGET(context,"api/MobileApplication/GetFeatures",mapInput)
    }

    fun getCountriesMobileApplication(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context,"/api/MobileApplication/Countries_Get_MobileApplication",mapInput)
    }

    fun getTestMaster(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context,"api/MobileApplication/GetTestMaster",mapInput)
    }

    fun getProfileList(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context,"api/MobileApplication/GetProfileList",mapInput)
    }

    fun getTestDetailsView(context: Context,TestNumber:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("TestNumber",TestNumber)
        return HomeRepo().genricGET(context,"api/MobileApplication/GetTestDetailsView",mapInput)
    }

    fun getProfileTest(context: Context,Profilenumber:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("Profilenumber",Profilenumber)
        return HomeRepo().genricGET(context,"api/MobileApplication/GetProfileTest",mapInput)
    }

    fun getNormalRange(context: Context,TestNumber:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("TestNumber",TestNumber)
        return HomeRepo().genricGET(context,"api/MobileApplication/GetNormalRange",mapInput)
    }

    fun getFamilyData(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("FK_Patientnumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        // The flag is fixed at "1" here. select_WhoPatientAccessMyProfile_Mobileapplication sends
        // "2" with the same patient number.
        mapInput.put("flag","1")
        return HomeRepo().genricGET(context,"/api/MobileApplication/Select_Familymember_mobileapp",mapInput)
    }
    fun select_WhoPatientAccessMyProfile_Mobileapplication(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("Patientnumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        mapInput.put("flag","2")
        return HomeRepo().genricGET(context,"/api/MobileApplication/Select_WhoPatientAccessMyProfile_Mobileapplication",mapInput)
    }


    fun getDrData(context: Context,startIndex:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("ReferralNumber", Utils().getLoginUserData(context)?.patientNumber.toString())
        // ReferralNumber is the logged-in user's own number. startIndex is sent as given, without
        // checking.
        mapInput.put("startIndex",startIndex)
        return HomeRepo().genricGET(context,"/api/MobileApplication/GetVisitPatientByReferral",mapInput)
    }

    fun getPatientHistoryFamily(context: Context,id:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("PatNumber",id)
        mapInput.put("Requestedby",Utils().getLoginUserData(context)?.patientNumber.toString())
        // The same two values appear twice, once interpolated into the path and once in mapInput.
        // If there is no login data, the string template renders Requestedby as "null".
        return HomeRepo().genricGET(context,"api/MobileApplication/MobileApplication_GetPatientHistory?PatNumber=$id&Requestedby=${Utils().getLoginUserData(context)?.patientNumber}",mapInput)
    }

    fun DeletePatientfromfamily_Mobileapplication(context: Context,ID:String): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        mapinput!!.addProperty("ID", ID)
        // This call goes through AccountRepo.PostRawAuth rather than HomeRepo and carries only the
        // caller's ID.
        return repo.PostRawAuth(
            context,
            "api/MobileApplication/DeletePatientfromfamily_Mobileapplication",
            mapinput
        )
    }

    fun getAllProfileMobileapplication(context: Context,Patientmobile:String,Countrycode:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("PatNumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        mapInput.put("Patientmobile", Patientmobile)
        mapInput.put("Countrycode", Countrycode)
        return HomeRepo().genricGET(context, "/api/MobileApplication/GetAllProfile_Mobileapplication", mapInput)
    }

    fun getCountryServices_MobileApplication(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        val serverData: GetCountriesModel? = Utils().getServerData(context)
        // If getServerData returns null, serverData?.id.toString() yields "null" for CountryID.
        mapInput.put("CountryID", serverData?.id.toString())
        return HomeRepo().genricGET(context, "api/MobileApplication/GetCountryServices_MobileApplication", mapInput)
    }

    fun relationshipMobileapp(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        return HomeRepo().genricGET(context, "/api/MobileApplication/Relationship_mobileapp", mapInput)
    }

    fun addFamilyAPI(PatientNumber:String,Relationshipid:String,Relationshipname:String,Enpatientname:String,Arpatientname:String,
                     Countrycode_Parentmobile:String,Parentmobile:String,Countrycode_Childmobile:String,Childmobile:String,Dateffbirth:String,
                     context: Context): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        // ID is sent empty for an insert. PatientNumber comes from the caller, while
        // Fk_PatientNumber is the logged-in user's number, so the two can differ. Dateffbirth is
        // sent exactly as the caller formats it.
        mapinput!!.addProperty("ID","")
        mapinput!!.addProperty("PatientNumber", PatientNumber)
        mapinput!!.addProperty("Relationshipid", Relationshipid)
        mapinput!!.addProperty("Relationshipname", Relationshipname)
        mapinput!!.addProperty("Enpatientname", Enpatientname)
        mapinput!!.addProperty("Arpatientname", Arpatientname)
        mapinput!!.addProperty("Countrycode_Parentmobile", Countrycode_Parentmobile)
        mapinput!!.addProperty("Parentmobile", Parentmobile)
        mapinput!!.addProperty("Countrycode_Childmobile", Countrycode_Childmobile)
        mapinput!!.addProperty("Childmobile", Childmobile)
        mapinput!!.addProperty("Fk_PatientNumber", Utils().getLoginUserData(context)?.patientNumber.toString())
        mapinput!!.addProperty("Dateffbirth", Dateffbirth)


        return repo.PostRawAuth(
            context,
            "/api/MobileApplication/Insert_Familymember_mobileapp",
            mapinput
        )
    }

    fun getPatientExternalLink_MobileApplication(context: Context): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        mapInput.put("Patientnumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        mapInput.put("flag","1")
        return HomeRepo().genricGET(context,"api/MobileApplication/PatientExternalLink_MobileApplication",mapInput)
    }

    /**
     * Like BioScanViewModel, this targets the bioScanBaseUrl host. It posts through
     * AccountRepo.PostRawAuth rather than postRawAuthBioScan, sending the user name and password
     * as given.
     */
    fun bioScanLogin(context: Context,userName:String,password:String): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        mapinput!!.addProperty("UserName", userName)
        mapinput!!.addProperty("password", password)
        return repo.PostRawAuth(
            context,
            Utils().bioScanBaseUrl(context)+"Api/login",
            mapinput
        )
    }

    fun changeCommunicationLanguageMobileApplication(context: Context): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val mapinput: JsonObject? = JsonObject()
        // Language is the same getLanguageConstant value that getFeatures sends as lang.
        mapinput!!.addProperty("Language",Utils().getLanguageConstant(context))
        mapinput!!.addProperty("FK_PatNumber",Utils().getLoginUserData(context)?.patientNumber.toString())
        return repo.PostRawAuth(
            context,
            "api/MobileApplication/ChangeCommunicationLanguage_MobileApplication",
            mapinput
        )
    }

    fun getTermsFromWebsite(context: Context,id:String,co:String,link:String): SingleLiveEvent<Resource<String>> {
        val mapInput: HashMap<String, String> = HashMap()
        // The request goes to the caller's link through genricGETWEBSITE, with an empty parameter
        // map.
        return HomeRepo().genricGETWEBSITE(context,link,mapInput)
    }


}
