/*
 * Card details sent as the payment source; subtype defaults to "CARD" and saveCard to false, so
 * callers pass them only to change them.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

data class CardSource(
    @SerializedName("subtype") private val subType: String = "CARD",
    @SerializedName("identifier") val pan: String,
    @SerializedName("sourceholder_name") val cardHolder: String,
    @SerializedName("expiry_month") val month: String,
    @SerializedName("expiry_year") val year: String,
    @SerializedName("cvn") val cvn: String,
    @SerializedName("save_card") private val saveCard: Boolean = false,
    @SerializedName("tenure") var tenure: Int? = null
)
