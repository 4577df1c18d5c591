package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

/**
 * subtype defaults to "CARD" and saveCard to false. Being private, they can only be set at
 * construction.
 */
data class CardSource(
    @SerializedName("subtype") private val subtype: String = "CARD",
    @SerializedName("identifier") val cardNumber: String,
    @SerializedName("sourceholder_name") val cardHolderName: String,
    @SerializedName("expiry_month") val expiryMonth: String,
    @SerializedName("expiry_year") val expiryYear: String,
    @SerializedName("cvn") val CVN: String,
    @SerializedName("save_card") private val saveCard: Boolean = false,
    @SerializedName("tenure") var tenure: Int? = null
)
