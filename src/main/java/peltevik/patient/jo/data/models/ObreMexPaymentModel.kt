/*
 * Holds payment settings read from JSON by Gson through capitalized keys such as EntityId and
 * CheckoutURL, all nullable Strings.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ObreMexPaymentModel : Serializable{
    @SerializedName("EntityId")
    @Expose
    var entityId: String? = null

    @SerializedName("BaseURL")
    @Expose
    var baseURL: String? = null

    @SerializedName("CheckoutURL")
    @Expose
    var checkoutURL: String? = null

    @SerializedName("PaymentAuthorization")
    @Expose
    var paymentAuthorization: String? = null

    /**
     * Serializable writes every field, this one and APIKey included, whenever an instance is
     * serialized.
     */
    @SerializedName("ClientSecret")
    @Expose
    var clientSecret: String? = null

    @SerializedName("APIKey")
    @Expose
    var aPIKey: String? = null

    @SerializedName("Currency")
    @Expose
    var currency: String? = null

    @SerializedName("merchantTransactionId")
    @Expose
    var merchantTransactionId: String? = null
}
