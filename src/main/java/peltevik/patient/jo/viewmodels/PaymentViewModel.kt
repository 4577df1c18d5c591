/*
 * Prepares payment and discount requests against relative api paths on the main backend and
 * returns HomeRepo's SingleLiveEvent for the caller to observe. Calls that post build a Gson
 * JsonObject and send it through PostRawAuth, while the two lookups pass a parameter map to
 * genricGET. The checkout, status and save calls all attach the country id from the stored server
 * data and the stored payment details id. No state is kept between calls.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

import com.google.gson.JsonObject

import java.util.HashMap

class PaymentViewModel : ViewModel() {
    /**
     * Both stored ids are read at request time. If the server data is null, the safe call yields
     * null, and Gson stores that as JSON null for FK_CountryID.
     */
    fun getCheckoutIDAPI(
        context: Context,
        type: String,
        refNo: String
    ): SingleLiveEvent<Resource<String>> {
        var data = JsonObject()
        data.addProperty("refNo", refNo)
        data.addProperty("type", type.toString())
        data.addProperty("FK_CountryID", Utils().getServerData(context)?.id)
        data.addProperty("FK_PaymentID", Utils().getPaymentDetailsId(context))
        return HomeRepo().PostRawAuth(context, "api/PaymentGatway/getCheckoutID", data)

    }

    /**
     * sourcePath is sent twice: once in the query string by plain concatenation and once in the
     * body.
     */
    fun requestPaymentStatus(
        context: Context,
        sourcePath: String
    ): SingleLiveEvent<Resource<String>> {
        var data = JsonObject()
        data.addProperty("sourcePath", sourcePath)
        data.addProperty("FK_CountryID", Utils().getServerData(context)?.id)
        data.addProperty("FK_PaymentID", Utils().getPaymentDetailsId(context))

        return HomeRepo().PostRawAuth(
            context,
            "api/PaymentGatway/saveStatus?sourcePath=" + sourcePath,
            data
        )

    }

    /**
     * Sends the same body as requestPaymentStatus plus the caller's Flag, posted to the
     * HC_SavePayment path with sourcePath again in the query.
     */
    fun savePaymentHC(
        context: Context,
        sourcePath: String,
        Flag: String
    ): SingleLiveEvent<Resource<String>> {
        var data = JsonObject()
        data.addProperty("sourcePath", sourcePath)
        data.addProperty("Flag", Flag)
        data.addProperty("FK_CountryID", Utils().getServerData(context)?.id)
        data.addProperty("FK_PaymentID", Utils().getPaymentDetailsId(context))

        return HomeRepo().PostRawAuth(
            context,
            "api/PaymentGatway/HC_SavePayment?sourcePath=" + sourcePath, data
        )

    }

    /**
     * The only field sent is the discount code; the country and payment ids used by the calls
     * above are not added here.
     */
    fun selectAmountDiscount_MobileApplication(
        context: Context,
        DiscountCode: String
    ): SingleLiveEvent<Resource<String>> {
        var data = JsonObject()
        data.addProperty("DiscountCode", DiscountCode)
        return HomeRepo().PostRawAuth(
           context,
            "api/MobileApplication/SelectAmountDiscount_MobileApplication", data
        )

    }

    /**
     * flag is fixed to "1"; the other four values are forwarded unchanged as strings.
     */
    fun addDiscount_MobileApplication(
        context: Context,
        Requestid: String,
        Id: String,
        value: String,
        DiscountCode: String
    ): SingleLiveEvent<Resource<String>> {
        var data = JsonObject()
        data.addProperty("Requestid", Requestid)
        data.addProperty("Id", Id)
        data.addProperty("value", value)
        data.addProperty("DiscountCode", DiscountCode)
        data.addProperty("flag", "1")

        return HomeRepo().PostRawAuth(
            context,
            "api/MobileApplication/AddDiscount_MobileApplication", data
        )

    }

    /**
     * Unlike the posts above, these three values travel as query parameters through genricGET.
     */
    fun SelectDetailsPaymentForAppointment_Mobileapplication(
        context: Context,
        Requestid: String,
        Flag: String,
        AllowPayment: String
    ): SingleLiveEvent<Resource<String>> {
       var param = HashMap<String, String>()
        param.put("Requestid", Requestid)
        param.put("Flag", Flag)
        param.put("AllowPayment", AllowPayment)

        return HomeRepo().genricGET(
            context,
            "api/PaymentGatway/SelectDetailsPaymentForAppointment_Mobileapplication", param
        )

    }
    /**
     * Passes an empty map, so this code adds no parameters to the request.
     */
    fun SelectAllDiscountType_MobileApplication(
        context: Context
    ): SingleLiveEvent<Resource<String>> {
        var param = HashMap<String, String>()

        return HomeRepo().genricGET(
            context,
            "api/MobileApplication/SelectAllDiscountType_MobileApplication", param
        )

    }
}
