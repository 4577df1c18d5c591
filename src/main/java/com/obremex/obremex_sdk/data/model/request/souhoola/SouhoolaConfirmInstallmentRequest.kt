/*
 * Body confirming the Souhoola installment, carrying only the payment token.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola

import com.google.gson.annotations.SerializedName

data class SouhoolaConfirmInstallmentRequest(
    @SerializedName("payment_token") private val paymentToken: String
)
