package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName

/**
 * One payment token per method; updatePaymentMethodsWithKeys copies each into its method.
 */
data class PaymentKeysDto(
    @SerializedName("card")
    val card: String?,
    @SerializedName("wallets")
    val wallets: String?,
    @SerializedName("postpay")
    val postpay: String?,
    @SerializedName("forsa")
    val forsa: String?,
    @SerializedName("sympl")
    val sympl: String?,
    @SerializedName("valu")
    val valu: String?,
    @SerializedName("premium")
    val premium: String?,
    @SerializedName("premium6")
    val premium6: String?,
    @SerializedName("googlepay")
    val googlepay: String?,
    @SerializedName("tabby")
    val tabby: String?,
    @SerializedName("souhoola")
    val souhoola: String?,
    @SerializedName("souhoolav3")
    val souhoolav3: String?,
    @SerializedName("card_installment")
    val cardInstallment: String?,
    @SerializedName("symplv2")
    val symplv2: String?
)
