/*
 * Body asking ValU for the tenures on offer. It carries the mobile number, down payment, cash back
 * and gift card values that ValuSource later sends, without a tenure.
 */
package com.obremex.obremex_sdk.data.model.request.valu

import com.google.gson.annotations.SerializedName

data class ValuTenureInquiryRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("mobile_number") private val mobileNumber: String,
    @SerializedName("down_payment") private val downPaymentAmount: String,
    @SerializedName("cash_back") private val cashBack: String,
    @SerializedName("gift_card") private val giftCard: String
)
