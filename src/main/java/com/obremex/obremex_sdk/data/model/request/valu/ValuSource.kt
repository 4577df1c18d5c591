/*
 * ValU payment source. subtype defaults to VALU and the mobile number is the identifier; tenure,
 * gift card, cash back and down payment all travel as strings.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class ValuSource(
    @SerializedName("subtype") private val subtype: String = "VALU",
    @SerializedName("identifier") val mobileNumber: String,
    @SerializedName("tenure") val tenure: String,
    @SerializedName("gift_card") val giftCard: String,
    @SerializedName("cash_back") val cashBack: String,
    @SerializedName("down_payment") val downPaymentAmount: String
)
