package peltevik.patient.jo.utilites

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView

import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.data.models.BioScanLogin
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.data.models.ErrorMessagesModel
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.data.models.LoginModel

import com.ralvolia.brazilcoffee.utilities.imageLoader
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import com.google.gson.Gson

import java.util.UUID

/**
 * App-wide lookups over the stored preferences ("appServer", "login", "authToken", "LANGUAGE",
 * "errorMessages" and the country-service keys MainActivity saves), plus small intents and dialogs.
 * Created per call (Utils().x(...)); it keeps no state.
 */
class Utils {

    private val prefs = SharedPreferencesHelper()

    private fun getService(context: Context?, key: String): CountryServiceModel? {
        return try {
            prefs.getSharedPreferencesObject(context, key, CountryServiceModel::class.java) as CountryServiceModel?
        } catch (e: Exception) {
            null
        }
    }

    //region server
    /**
     * The stored server ("appServer"): id 1 Jordan, 2 Saudi Arabia, 3 Iraq. Null before one is picked.
     */
    fun getServerData(context: Context?): GetCountriesModel? {
        return try {
            prefs.getSharedPreferencesObject(context, "appServer", GetCountriesModel::class.java) as GetCountriesModel?
        } catch (e: Exception) {
            null
        }
    }

    fun getBaseUrl(context: Context?): String? {
        return getServerData(context)?.baseUrlAPI
    }

    fun getBaseUrlWebSite(context: Context?): String? {
        return getServerData(context)?.websiteURL
    }

    /**
     * The gateway payment id sent as FK_PaymentID with the server's FK_CountryID.
     */
    fun getPaymentDetailsId(context: Context?): String? {
        return getServerData(context)?.hyperpayId
    }

    fun isLoyatliAvilable(context: Context?): Boolean {
        return getServerData(context)?.isloyalty == true
    }

    /**
     * The server's Infobip 2FA pin resource (e.g. "https://host/2fa/2/pin"); callers append
     * "/{pinId}/verify" or "/{pinId}/resend".
     */
    fun getInfoPipBaseServer(context: Context?): String {
        return "${getServerData(context)?.InfobipBaseURL}"
    }

    fun getinfobipAppID(context: Context?): String? {
        return getServerData(context)?.InfobipAppID
    }

    fun getMessageId(context: Context?): String? {
        return getServerData(context)?.MessageId
    }

    /**
     * Authorization header for Infobip, as the server stores it (with its "App" scheme).
     */
    fun getInfobip2faApiToken(context: Context?): String {
        return "${getServerData(context)?.Infobip2faApiToken}"
    }
    //endregion

    //region auth
    /**
     * Authorization header for the app API: token type and access token of the stored
     * "authToken", e.g. "bearer xyz"; "" when none is stored.
     */
    fun getApisAuthToken(context: Context?): String {
        val token = try {
            prefs.getSharedPreferencesObject(context, "authToken", APIsAuthToken::class.java) as APIsAuthToken?
        } catch (e: Exception) {
            null
        }
        return if (token?.accessToken == null) "" else "${token.tokenType} ${token.accessToken}"
    }

    /**
     * The installation GUID sent as the "GUID" header, made once and kept in the preferences.
     */
    fun getAppGuid(context: Context?): String {
        var guid = prefs.getSharedPreferencesString(context, "appGuid", null)
        if (guid.isNullOrEmpty()) {
            guid = UUID.randomUUID().toString()
            prefs.putSharedPreferencesString(context, "appGuid", guid)
        }
        return guid
    }

    /**
     * The stored BioScan login ("bioScan"); its response is the BioScan token. An empty one when
     * none is stored.
     */
    fun getBioScanAuth(context: Context?): BioScanLogin {
        return try {
            prefs.getSharedPreferencesObject(context, "bioScan", BioScanLogin::class.java) as BioScanLogin?
        } catch (e: Exception) {
            null
        } ?: BioScanLogin()
    }

    /**
     * The BioScan (radiology) API base: the URL of the stored "Radiology" service, ending in "/".
     */
    fun bioScanBaseUrl(context: Context?): String {
        val url = getService(context, "Radiology")?.serviceURL ?: ""
        return if (url.endsWith("/")) url else "$url/"
    }
    //endregion

    //region user
    fun isLogin(context: Context?): Boolean {
        return try {
            prefs.getSharedPreferencesObject(context, "login", LoginModel::class.java) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The stored "login"; null when nobody is logged in. The type stays Gson's (a platform type),
     * as the callers take it with ".", "?." or "!!" by whether their path has a login.
     */
    fun getLoginUserData(context: Context?) =
        Gson().fromJson(prefs.getSharedPreferencesString(context, "login", null), LoginModel::class.java)

    /**
     * Doctor / referral accounts log in with a reftype other than 0.
     */
    fun isDr(context: Context?): Boolean {
        val reftype = getLoginUserData(context)?.reftype
        return reftype != null && reftype != 0
    }

    /**
     * Doctor accounts of reftype 31 (the house-call eligible ones) may pay online.
     */
    fun isDrEligibalTopay(context: Context?): Boolean {
        return getLoginUserData(context)?.reftype == 31
    }

    /**
     * The loyalty identifier of the logged-in user: the patient number.
     */
    fun getLoyaltyUser(context: Context?): String {
        return getLoginUserData(context)?.patientNumber.toString()
    }
    //endregion

    //region language
    fun getLanguage(context: Context?): String? {
        return prefs.getSharedPreferencesString(context, "LANGUAGE", "en")
    }

    /**
     * Numeric language code: "1" Arabic, "0" English.
     */
    fun getLanguageConstant(context: Context?): String {
        return if (getLanguage(context) == "ar") "1" else "0"
    }

    /**
     * Language value of the branches API: the language code itself.
     */
    fun getLanguageConstantBranchesValue(context: Context?): String {
        return if (getLanguage(context) == "ar") "ar" else "en"
    }

    /**
     * The server's text for the error id code, in the app language, from the stored
     * "errorMessages"; the given text itself when no entry matches.
     */
    fun getErrorMessage(context: Context?, code: String): String {
        return try {
            val json = prefs.getSharedPreferencesString(context, "errorMessages", null)
            val messages = Gson().fromJson(json, Array<ErrorMessagesModel>::class.java)
            val message = messages?.find { it.id?.toString() == code }
            (if (getLanguage(context) == "ar") message?.arabicerror else message?.englisherror) ?: code
        } catch (e: Exception) {
            code
        }
    }

    /**
     * Currency of the server country (JO/SA/IQ). localized = true gives the label in the app
     * language; false gives the currency code.
     */
    fun getAppCurrency(context: Context?, localized: Boolean): String {
        val arabic = localized && getLanguage(context) == "ar"
        return when (getServerData(context)?.id) {
            2 -> if (arabic) "ر.س" else "SAR"
            3 -> if (arabic) "د.ع" else "IQD"
            else -> if (arabic) "د.أ" else "JOD"
        }
    }
    //endregion

    //region services
    fun isPaymentActive(context: Context?): Boolean = getService(context, "Payment")?.active == true

    fun isPrePaymentActive(context: Context?): Boolean = getService(context, "Prepayment")?.active == true

    fun isRadiology(context: Context?): Boolean = getService(context, "Radiology")?.active == true

    fun isHouseCall(context: Context?): Boolean = getService(context, "Housecall")?.active == true

    fun isInsuarnce(context: Context?): Boolean = getService(context, "Pre-insured")?.active == true

    fun isHouseCallInsuarnce(context: Context?): Boolean =
        getService(context, "Housecall-insured")?.active == true

    /**
     * The house-call service fee, held in the "ServiceFees" service's URL field.
     */
    fun getServiceFees(context: Context?): String? {
        return getService(context, "servceFees")?.serviceURL
    }

    /**
     * The results portal base ("Portal result" service), ending in "/".
     */
    fun getPortalLinkk(context: Context?): String {
        val url = getService(context, "portalLink")?.serviceURL ?: ""
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * The call-centre number: country code followed by number.
     */
    fun getPhoneNumber(context: Context?): String {
        val service = getService(context, "PhoneNumber")
        return "${service?.countryCode ?: ""}${service?.mobileNumber ?: ""}"
    }
    //endregion

    //region intents and dialogs
    fun openPhone(context: Context?, number: String) {
        context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun openWhatsUp(context: Context?, number: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
    }

    /**
     * An empty button text leaves that button out; the listener goes on the positive button.
     */
    fun showAlertDialog(
        context: Context?,
        title: String,
        message: String,
        positive: String,
        negative: String,
        neutral: String,
        cancelable: Boolean,
        listener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
        if (positive.isNotEmpty()) builder.setPositiveButton(positive, listener)
        if (negative.isNotEmpty()) builder.setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
        if (neutral.isNotEmpty()) builder.setNeutralButton(neutral) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Shows the image at url full size in a dialog; a tap closes it.
     */
    fun showImagePopup(context: Context?, url: String) {
        if (context == null) return
        val dialog = Dialog(context)
        val imageView = ImageView(context)
        imageView.adjustViewBounds = true
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        imageLoader(imageView, context, url, fitXY = true, centerInside = true)
        dialog.show()
    }

    /**
     * Base64 (no line breaks) of the picked image's bytes; null when it cannot be read.
     */
    fun toBase64(uri: String, context: Context?): String? {
        return try {
            context!!.contentResolver.openInputStream(Uri.parse(uri))!!.use {
                Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        }
    }
    //endregion

    //region password rules
    fun isOneNumber(password: String): Boolean = password.any { it.isDigit() }

    fun isLowerCase(password: String): Boolean = password.any { it.isLowerCase() }

    fun isUpperCase(password: String): Boolean = password.any { it.isUpperCase() }

    fun isSpecialChar(password: String): Boolean = password.any { !it.isLetterOrDigit() }

    fun isEightChar(password: String): Boolean = password.length >= 8

    fun isValidPassword(password: String): Boolean {
        return isOneNumber(password) && isLowerCase(password) && isUpperCase(password) &&
                isSpecialChar(password) && isEightChar(password)
    }
    //endregion
}
