/*
 * Request body for paying with a saved card: the payment token plus its source.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

data class PaySavedCardRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: SavedCardSource
)
