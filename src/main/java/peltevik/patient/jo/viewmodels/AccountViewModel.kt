/*
 * Builds request bodies and query maps for account calls, hands each one to a newly created
 * repository, and returns that repository's SingleLiveEvent for the caller to observe. The calls
 * cover password checks, token grants, OTP send and check, registration, password change, logout,
 * and version and country lookups. The class keeps no fields. Device id, app language and stored
 * login data are read through Settings and Utils each time a method runs. JSON bodies go through
 * AccountRepo.PostRawAuth or PostRawAuthInfobip, string maps through CommonRepo.postRawData, and
 * query lookups through genricGET.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.AccountRepo
import peltevik.patient.jo.Repoistries.CommonRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.RegisterRequestModel
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import com.google.gson.JsonObject

class AccountViewModel : ViewModel() {

    /**
     * Sends email, password, push token and device id as JSON, with Devicetype fixed to "android".
     * gcm is passed through unchanged, so an empty token is sent as an empty string.
     */
    fun loginApiDr(
        email: String,
        patientpassword: String,
        gcm: String, context: Context,
    ): SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            addProperty("Patientemail", email)
            addProperty("Patientpassword", patientpassword)
            addProperty("Devicetype", "android")
            addProperty("gcm", gcm)
            // Reading ANDROID_ID is wrapped so that any exception leaves Deviceid out of the body
            // entirely; the request is still sent without it.
            try {
                addProperty(
                    "Deviceid",
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            } catch (e: Exception) {
            }
        }
        // The event comes straight from the repository; nothing here waits for or inspects the
        // response.
        return repo.PostRawAuth(context, "/api/MobileApplication/CheckLoginDoctors", bodyy)

    }

    /**
     * Builds an OAuth2 password-grant form as a String map instead of JSON, which is why it goes
     * through CommonRepo.postRawData and not PostRawAuth. The username is the email;
     * loginApiAuthToken differs only in username and Gate.
     */
    fun loginApiDrAuth(
        email: String,
        patientpassword: String, gcm: String, context: Context
    ): SingleLiveEvent<Resource<String>> {

        val bodyy = HashMap<String, String>()
        bodyy.apply {
            put("grant_type", "password")
            put("username", email)
            put("password", patientpassword)
            put("type", "2")
            put("Gate", "3")
            try {
                // Because deviceID is declared as non-null String, a null from Settings throws at
                // this assignment. The catch then skips Deviceid, while gcm and Devicetype below
                // are still added.
                val deviceID: String = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                put("Deviceid", deviceID)
            } catch (e: Exception) {
            }
            put("gcm", gcm)
            put("Devicetype", "android")
        }

        // The second argument is passed to the repository exactly as given, with the same value
        // used by loginApiAuthToken.
        return CommonRepo().postRawData(
            context,
            "GUYGEDUYFGEWF", bodyy
        )

    }

    fun SendOTP_Mobileapplication(
        email: String,
        context: Context,
    ): SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            this.addProperty(
                "email", email
            )
            // The language code decides lang: "ar" sends "1". Any other value sends "0", including
            // a null result, which toString turns into the text "null".
            if (Utils().getLanguage(context).toString() == "ar") {
                this.addProperty(
                    "lang", "1"
                )
            } else {
                this.addProperty(
                    "lang", "0"
                )
            }

        }
        return repo.PostRawAuth(context, "api/MobileApplication/SendOTP_Mobileapplication", bodyy)

    }

    /**
     * Same grant as loginApiDrAuth, but Gate is "2" and the username is country code and mobile
     * joined with no separator; for example "12" and "3456" give "123456".
     */
    fun loginApiAuthToken(
        patientcountrycode: String,
        patientmobile: String,
        patientpassword: String, gcm: String, context: Context
    ): SingleLiveEvent<Resource<String>> {

        val bodyy = HashMap<String, String>()
        bodyy.apply {
            put("grant_type", "password")
            put("username", patientcountrycode + patientmobile)
            put("password", patientpassword)
            put("type", "2")
            put("Gate", "2")
            try {
                val deviceID: String = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                put("Deviceid", deviceID)
            } catch (e: Exception) {
            }
            put("gcm", gcm)
            put("Devicetype", "android")
        }

        return CommonRepo().postRawData(
            context,
            "GUYGEDUYFGEWF", bodyy
        )

    }

    /**
     * JSON check keyed by mobile. Patientnumber and Patientemail go as empty strings and Reftype
     * as "0", so the body always carries every field.
     */
    fun loginApi(
        patientcountrycode: String, patientmobile: String,
        patientpassword: String,
        gcm: String, context: Context
    ): SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()
        Log.d("gcmAAA", gcm)
        bodyy.apply {
            addProperty("Patientnumber", "")
            addProperty("Patientemail", "")
            addProperty("Patientcountrycode", patientcountrycode)
            addProperty("Patientmobile", patientmobile)
            addProperty("Patientpassword", patientpassword)
            addProperty("Reftype", "0")
            addProperty("Devicetype", "android")
            addProperty("gcm", gcm)
            try {
                addProperty(
                    "Deviceid",
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            } catch (e: Exception) {
            }

        }
        return repo.PostRawAuth(context, "/api/MobileApplication/Check_Login_Mobile_Application", bodyy)

    }

    /**
     * GET with an empty query map, so no parameters are sent.
     */
    fun checkForceUpdate(
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        return repo.genricGET(
            context,
            "/api/MobileApplication/ForceUpdateVersion_MobileApplication",
            HashMap<String, String>()
        )
    }

    fun getCountryList(
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        return repo.genricGET(
            context,
            "api/MobileApplication/GetCountryList_MobileApplication",
            HashMap<String, String>()
        )
    }

    /**
     * Unlike the other calls, this passes a full absolute URL to genricGET, again with no query
     * parameters.
     */
    fun getIpForCountry(
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val fullUrl = "https://api.country.is/"
        return repo.genricGET(context, fullUrl, HashMap<String, String>())
    }


    /**
     * One body shape serves both cases: status and Reftype are fixed at "0" and email and name are
     * blank. Only number, country code, mobile and password vary between calls.
     */
    fun createandForgetMobileApplication(
        patientcountrycode: String, patientmobile: String, patientpassword: String,
        Patientnumber: String, context: Context,
    ):
            SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()

        bodyy.apply {
            addProperty("Patientnumber", Patientnumber)
            addProperty("Patientemail", "")
            addProperty("Patientname", "")
            addProperty("Patientcountrycode", patientcountrycode)
            addProperty("Patientmobile", patientmobile)
            addProperty("Patientpassword", patientpassword)
            addProperty("Reftype", "0")
            addProperty("status", "0")
        }

        return repo.PostRawAuth(
            context,
            "/api/MobileApplication/CreateandForget_Mobile_Application",
            bodyy
        )

    }


    /**
     * Sends only the patient number and the new password as JSON.
     */
    fun changeRefferalPassword(
        Patientnumber: String,
        patientpassword: String, context: Context,
    ):
            SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()

        bodyy.apply {
            addProperty("Patientnumber", Patientnumber)
            addProperty("Patientpassword", patientpassword)
        }



        return repo.PostRawAuth(
            context,
            "api/MobileApplication/mobileApplication_ChangePasswordReferral",
            bodyy
        )

    }


    /**
     * Maps a RegisterRequestModel into the registration JSON. English name parts pass through
     * capitalizer, while the Arabic name fields, PatarName and email are sent empty and PatNumber
     * is "0".
     */
    fun createpatientMobileApplication(
        dataObject: RegisterRequestModel,
        password: String,
        context: Context,
    ):
            SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()

        bodyy.apply {
            addProperty("PatNumber", "0")
            addProperty(
                "FirstEnName", capitalizer(
                    dataObject.firstName.toString()
                )
            )
            addProperty(
                "FatherEnName", capitalizer(
                    dataObject.secoundName.toString()
                )
            )
            addProperty(
                "FinalEnName", capitalizer(
                    dataObject.thirdName.toString()
                )
            )
            addProperty(
                "FamilyEnName", capitalizer(
                    dataObject.lastName.toString()
                )
            )
            addProperty("FirstArName", "")
            addProperty("FatherArName", "")
            addProperty("FinalArName", "")
            addProperty("FamilyArName", "")

            // PatName joins the four capitalized parts with single spaces. For example, "aLPHA",
            // "beta", "" and "GAMMA" give "Alpha Beta  Gamma": a blank part leaves a double space
            // because capitalizer returns "" for it.
            addProperty(
                "PatName",
                capitalizer(dataObject.firstName.toString()) + " " +
                        capitalizer(dataObject.secoundName.toString()) + " " +
                        capitalizer(dataObject.thirdName.toString()) + " " +
                        capitalizer(dataObject.lastName.toString())
            )
            addProperty("PatarName", "")

            addProperty(
                "PatDateOfBirth",
                dataObject.DOB
            )
            // Gender text is capitalized the same way, so "male" becomes "Male".
            addProperty("PatSex", capitalizer(dataObject.gender.toString()))
            addProperty("PatNationality",
                dataObject.patNationality
            )

            addProperty("patnano", dataObject.nid)
            addProperty("DocumentID", dataObject.doc)
            // Same rule as in SendOTP_Mobileapplication: "ar" sends CommunicationLanguage "1",
            // anything else "0".
            if (Utils().getLanguage(context).toString() == "ar") {

                this.addProperty(
                    "CommunicationLanguage", "1"
                )
            } else {
                this.addProperty(
                    "CommunicationLanguage", "0"
                )
            }
            addProperty("MobileCountryCode", dataObject.countryCode)
            addProperty("Patmobile", dataObject.mobileNumber)
            addProperty("email", "")
            addProperty("Password", password)
            addProperty("NationalityID", dataObject.nationalityID)
        }

        return repo.PostRawAuth(
            context,
            "/api/MobileApplication/Createpatient_Mobile_Application",
            bodyy
        )

    }

    // Upper-cases the first letter of each space-separated word and lower-cases the rest;
    // returns "" if any word cannot be processed.
    private fun capitalizer(word: String): String {
        try {
            // The split is on the single space character only, so tabs stay inside a word. For
            // example, "  aLPHA  beta " splits to ["", "", "aLPHA", "", "beta", ""], and the
            // filter reduces that to ["aLPHA", "beta"].
            val words =
                word.split(" ").filter { it.isNotEmpty() }.toTypedArray()
            val capitalizeWord = StringBuilder()

            // Empty words from leading, trailing or repeated spaces are dropped by the split. An
            // input with no words throws on [0], and the catch then returns "".
            if (words[0].isNotEmpty()) {
                // For the first word, the first character is upper-cased and the rest lower-cased,
                // so "aLPHA" becomes "Alpha".
                capitalizeWord.append(words[0][0].uppercaseChar().toString() + words[0].subSequence(
                    1,
                    words[0].length
                ).toString().lowercase())
                // The range 1..lastIndex is empty for a single word, so one-word input skips the
                // loop. Each later word gets one leading space, giving "Alpha Beta" for the
                // example above.
                for (i in 1..words.lastIndex) {

                    capitalizeWord.append(" " + words[i][0].uppercaseChar() + words[i].subSequence(
                        1,
                        words[i].length
                    ).toString().lowercase())
                }
            }

            return capitalizeWord.toString()
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Country code and mobile go as query parameters. The keys are case-sensitive as written, so
     * Countrycode here differs from CountryCode in checkLoginQuestion.
     */
    fun checkLoginProfile(
        Countrycode: String,
        Patientmobile: String,
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = HashMap<String, String>()

        query["Countrycode"] = Countrycode
        query["Patientmobile"] = Patientmobile
        return repo.genricGET(
            context,
            "/api/MobileApplication/Checkpatientstatus_Mobileapplication",
            query
        )
    }


    fun checkReferralStatus(
        email: String,
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = HashMap<String, String>()
        query["email"] = email
        return repo.genricGET(
            context,
            "/api/MobileApplication/Mobileapplication_CheckReferralstatus",
            query
        )
    }

    /**
     * Sends the address under key "Email" with a capital E, and the entered code under "OTP".
     */
    fun checkOTPMobileApplication(
        email: String,
        OTP: String,
        context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = HashMap<String, String>()
        query["Email"] = email
        query["OTP"] = OTP
        return repo.genricGET(
            context,
            "api/MobileApplication/CheckOTP_Mobileapplication",
            query
        )
    }

    /**
     * All five values go as query parameters. Patientmobile is sent under key PatientMobile, and
     * Patientcountrycode under CountryCode.
     */
    fun checkLoginQuestion(
        Transaction: String,
        Patientnumber: String,
        Dateofbirth: String,
        Patientmobile: String,
        Patientcountrycode: String, context: Context,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = HashMap<String, String>()
        query["Transaction"] = Transaction
        query["Patientnumber"] = Patientnumber
        query["Dateofbirth"] = Dateofbirth
        query["PatientMobile"] = Patientmobile
        query["CountryCode"] = Patientcountrycode
        return repo.genricGET(
            context,
            "/api/MobileApplication/CheckLoginQuestion_Mobileapplication",
            query
        )
    }


    /**
     * Builds the body from the stored login record. Utils().getLoginUserData is called once per
     * field, so three separate reads supply number, country code and mobile.
     */
    fun logoutApi(
        context: Context
    ): SingleLiveEvent<Resource<String>> {

        val repo = AccountRepo()
        val bodyy = JsonObject()
        bodyy.apply {
            addProperty(
                "Patientnumber",
                Utils().getLoginUserData(context).patientNumber.toString()
            )
            addProperty(
                "Patientcountrycode",
                Utils().getLoginUserData(context).patientcountrycode.toString()
            )
            addProperty(
                "Patientmobile",
                Utils().getLoginUserData(context).patientmobile.toString()
            )
            addProperty("Devicetype", "android")
            // Same rule as in loginApiDr: a failure here omits Deviceid but still sends the
            // logout.
            try {
                addProperty(
                    "Deviceid",
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            } catch (e: Exception) {
            }
        }
        return repo.PostRawAuth(context, "/api/MobileApplication/Logout_MobileApplication", bodyy)

    }

    /**
     * The target is the base server returned by Utils rather than a fixed path. applicationId and
     * messageId also come from Utils, and "to" is the number passed in.
     */
    fun sendOTPInfoPib(
        context: Context, mobile: String
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = JsonObject()
        query.addProperty("applicationId", Utils().getinfobipAppID(context))
        query.addProperty("messageId", Utils().getMessageId(context))
        query.addProperty("to", mobile)
        return repo.PostRawAuthInfobip(
            context,
            Utils().getInfoPipBaseServer(context),
            query
        )
    }

    /**
     * The token replaces XXXX in "/XXXX/verify", so token "abc" yields base + "/abc/verify". Only
     * the pin goes in the body.
     */
    fun verfyInfoPib(
        context: Context,
        token: String, OTP: String,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = JsonObject()
        query.addProperty("pin", OTP)
        return repo.PostRawAuthInfobip(
            context,
            Utils().getInfoPipBaseServer(context) + "/XXXX/verify".replace(
                "XXXX",
                token
            ),
            query
        )
    }

    /**
     * Uses the same path scheme with "/resend" and sends an empty JSON body.
     */
    fun resendInfoPibID(
        context: Context,
        token: String,
    ): SingleLiveEvent<Resource<String>> {
        val repo = AccountRepo()
        val query = JsonObject()
        return repo.PostRawAuthInfobip(
            context,
            Utils().getInfoPipBaseServer(context) + "/XXXX/resend".replace(
                "XXXX",
                token
            ),
            query
        )
    }
}
