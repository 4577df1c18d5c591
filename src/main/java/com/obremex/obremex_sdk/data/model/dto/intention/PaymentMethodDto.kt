package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.PaymentMethod

/**
 * key is not in the method's JSON; updatePaymentMethodsWithKeys fills it from payment_keys.
 */
data class PaymentMethodDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("optional_key")
    val optionalKey: String?,
    @SerializedName("integration_id")
    val integrationId: String?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("google_merchant_id")
    val googleMerchantId: String?,
    @SerializedName("currency")
    val currency: String?
)

/**
 * Missing texts become "" and a missing live flag becomes false (the test environment).
 */
fun MutableList<PaymentMethodDto>.toPaymentMethodList(): List<PaymentMethod> {
    return map { method ->
        PaymentMethod(
            name = method.name ?: "",
            key = method.key ?: "",
            optionalKey = method.optionalKey ?: "",
            integrationId = method.integrationId ?: "",
            live = method.live ?: false,
            googleMerchantId = method.googleMerchantId ?: "",
            currency = method.currency ?: ""
        )
    }
}
