package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

/**
 * The bank account number and the holder's CNIC, as entered on the Nift details screen.
 */
data class NiftGenerateOtpRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("account_number") private val accountNumber: String,
    @SerializedName("cnic") private val cnic: String
)
