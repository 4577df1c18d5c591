package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

/**
 * A saved card is identified by its token; subtype is "TOKEN". tenure stays null unless a bank
 * installment plan was chosen.
 */
data class SavedCardSource(
    @SerializedName("subtype") private val subtype: String = "TOKEN",
    @SerializedName("identifier") val token: String,
    @SerializedName("cvn") val cvn: String,
    @SerializedName("tenure") var tenure: Int? = null
)
