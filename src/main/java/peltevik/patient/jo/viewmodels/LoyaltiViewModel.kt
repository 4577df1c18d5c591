/*
 * Builds requests to the loyalty service for the signed-in user and hands each one to HomeRepo,
 * returning the SingleLiveEvent it produces so the caller can observe the Resource result. Every
 * endpoint path ends with the loyalty user id from Utils().getLoyaltyUser. Most calls also carry
 * the login user's reftype as a referral value, either in the parameter map or appended as a query
 * string. Reads go through genricGETLoyatli with a parameter map, while actions build a Gson
 * JsonObject body for genricPOSTLoyatli. The class holds no state: each call reads the stored user
 * data again and creates fresh Utils and HomeRepo instances.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import com.google.gson.JsonObject
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.util.HashMap

class LoyaltiViewModel : ViewModel() {

    /**
     * Referral travels in the parameter map, not the URL. Because of the safe call followed by
     * toString(), a null reftype would be sent as the text null.
     */
    fun getProfile(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("referral", Utils().getLoginUserData(context)?.reftype.toString())
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/profile/" + Utils().getLoyaltyUser(context), param
        )

    }

    /**
     * Sends the same profile request as getProfile plus checkTerm=false in the parameter map; that
     * extra parameter is the only difference between the two.
     */
    fun getProfileHC(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("referral", Utils().getLoginUserData(context).reftype.toString())
        param.put("checkTerm", "false")
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/profile/" + Utils().getLoyaltyUser(context), param
        )

    }

    /**
     * Reads step info from its own path, with referral in the parameter map as in getProfile.
     */
    fun getStepsInfo(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("referral", Utils().getLoginUserData(context).reftype.toString())
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/steps_info/" + Utils().getLoyaltyUser(context), param
        )

    }

    fun getHome(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        param.put("referral", Utils().getLoginUserData(context).reftype.toString())
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/home/" + Utils().getLoyaltyUser(context), param
        )

    }

    /**
     * The body and query match addNewClick exactly, and both are fixed to the water_consumption
     * event key. Only the path differs: check_threshold_log here, add_threshold_log there.
     */
    fun getCurrentStatusWater(context: Context): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()
        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("eventKey", "water_consumption")

        return HomeRepo().genricPOSTLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/customer/check_threshold_log/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    fun addNewClick(context: Context): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()
        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("eventKey", "water_consumption")

        return HomeRepo().genricPOSTLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/customer/add_threshold_log/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * Uses the same threshold-log body as the water calls, but takes any event key from the caller
     * and posts it to gain_threshold_log.
     */
    fun gainThresholdlog(context: Context, eventKey: String): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()
        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("eventKey", eventKey)

        return HomeRepo().genricPOSTLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/customer/gain_threshold_log/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * The caller's value is added as a JSON string, not a number, so "250" is sent as "250".
     */
    fun gainAPI(context: Context, eventKey: String, value: String): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()
        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("eventKey", eventKey)
        data.addProperty("value", value)

        return HomeRepo().genricPOSTLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/customer/gain/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * This call and the GET calls below it pass an empty map and append referral straight into the
     * URL instead of using the parameter map.
     */
    fun redeemCheck(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/redeem_check/" + Utils().getLoyaltyUser(context) + "?referral=" + Utils().getLoginUserData(
                context).reftype, param
        )

    }

    fun transferInfo(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()

        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/customer/transfer_info/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype, param
        )

    }

    fun redeemCancel(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/redeem_cancel/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype, param
        )


    }

    /**
     * Requests only the first page, with at most 200 transactions in sort=desc order; anything
     * beyond those 200 is not fetched by this method.
     */
    fun getAccountHistory(context: Context): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()
        return HomeRepo().genricGETLoyatli(
            context,
            "https://loyalty.example:2138/api/v1/trx/customer/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype + "&pageSize=200&pageNumber=1&sort=desc", param
        )

    }

    /**
     * amount and points are forwarded as the strings the caller passes, with no parsing or range
     * check here.
     */
    fun redeemRequest(context: Context, amount: String, points: String): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()

        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("amount", amount)
        data.addProperty("points", points)

        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/redeem_request/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype, data
        )

    }

    /**
     * The argument named amount is sent under the points key. redeemCalculateJOD posts to the same
     * endpoint but uses the amount key, so the key present is the only difference between the two
     * requests.
     */
    fun redeemCalculate(context: Context, amount: String): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()

        data.addProperty("points", amount)

        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/redeem_calculate/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    fun redeemCalculateJOD(context: Context, amount: String): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()

        data.addProperty("amount", amount)

        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/redeem_calculate/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * requestFlag and allowPayment are fixed to "1" and "0". The body carries requestId instead of
     * identifierValue, so the current user appears only in the path.
     */
    fun redeemDiscount(
        context: Context,
        requestId: String,
        amount: String,
        points: String
    ): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()

        data.addProperty("requestId", requestId)
        data.addProperty("requestFlag", "1")
        data.addProperty("allowPayment", "0")
        data.addProperty("amount", amount)
        data.addProperty("points", points)
        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/redeem/payment-discount/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * The amount argument is sent under the points key. The body holds only loyaltyCode and
     * points, so the current user appears only in the path.
     */
    fun transferBalance(
        context: Context,
        loyaltyCode: String,
        amount: String
    ): SingleLiveEvent<Resource<String>> {
        val data = JsonObject()

        data.addProperty("loyaltyCode", loyaltyCode)
        data.addProperty("points", amount)

        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/customer/transfer/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    /**
     * The referral is sent twice: once in the body as reftype.toString() and once in the query
     * string.
     */
    fun registerUser(context: Context): SingleLiveEvent<Resource<String>> {

        val data = JsonObject()

        data.addProperty("identifierValue", Utils().getLoyaltyUser(context))
        data.addProperty("referral", Utils().getLoginUserData(context).reftype.toString())

        return HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/register/" + Utils().getLoyaltyUser(context)
            + "?referral=" + Utils().getLoginUserData(context).reftype
            , data
        )

    }

    // Sends this device's details and push token to the loyalty service.
    fun registerUserToken(context: Context)  {

        val data = JsonObject()

        // ANDROID_ID can come back null; Gson's addProperty stores a null string as JSON null
        // rather than dropping the key.
        var deviceId: String? = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        data.addProperty("customerType", Utils().getLoginUserData(context).reftype.toString())
        data.addProperty("deviceId", deviceId)
        // If the stored token is null, the !! throws, the empty catch swallows it, and
        // registrationId is left out of the body. A missing preference instead yields the
        // empty-string default, which is sent.
        try {
            var token: String = SharedPreferencesHelper().getSharedPreferencesString(
                context,
                "notificationToken",
                ""
            )!!

            data.addProperty("registrationId", token)


        } catch (e: Exception) {

        }
        data.addProperty("isSupportGMS", "true")
        data.addProperty("mobilePlatform", "android")
        // appVersion is a fixed literal and is not read from the package info.
        data.addProperty("appVersion", "11.0")
        try {
            // Prefixing an empty string sends SDK_INT as text, so 34 becomes "34".
            data.addProperty("mobileOsVersion", "" + Build.VERSION.SDK_INT)
        } catch (e: Exception) {

        }
        try {
            // Brand and model are joined by a hyphen into one string.
            data.addProperty("mobileName", "" + Build.BRAND + "-" + Build.MODEL)

        } catch (e: Exception) {

        }
        // Posts to the nsd path without any referral query. It invokes call() on the event instead
        // of returning it, so callers get nothing to observe.
        HomeRepo().genricPOSTLoyatli(
            context, "https://loyalty.example:2138/api/v1/nsd/" + Utils().getLoyaltyUser(context)
            , data
        ).call()

    }

}
