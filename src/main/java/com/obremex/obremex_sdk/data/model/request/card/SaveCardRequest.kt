/*
 * Body for tokenizing a card, built from a CardSource. It holds only the number, holder name and
 * expiry.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

/**
 * The card to tokenize; the CVN is not sent.
 */
data class SaveCardRequest(
    @SerializedName("identifier") val pan: String,
    @SerializedName("sourceholder_name") val cardHolder: String,
    @SerializedName("expiry_month") val month: String,
    @SerializedName("expiry_year") val year: String
)

/**
 * Copies fields by name; the annotations rename them on the wire, so pan goes out as identifier.
 */
fun CardSource.toSaveCardRequest(): SaveCardRequest {
    return SaveCardRequest(
        pan = pan,
        cardHolder = cardHolder,
        month = month,
        year = year
    )
}
