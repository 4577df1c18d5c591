/*
 * Gson model for the Forsa plans list; the list and any entry in it may be null.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.installments

import com.google.gson.annotations.SerializedName

data class ForsaInstallmentsResponse(
    @SerializedName("installmentData")
    val installmentData: List<InstallmentData?>? = null
)
