/*
 * Body paying with ValU: the payment token plus the ValuSource that holds the plan and customer
 * details.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class PayValuRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: ValuSource
)
