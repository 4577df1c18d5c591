/*
 * Holds a saved card record as Gson parses it, with every field nullable, and maps it to the
 * domain SaveCardResponse.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.pay.SaveCardResponse

data class SaveCardDTO(
    @SerializedName("card_subtype")
    val cardSubtype: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("masked_pan")
    val maskedPan: String?,
    @SerializedName("merchant_id")
    val merchantId: Int?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("user_added")
    val userAdded: Boolean?
)

/**
 * Copies five fields unchanged, nulls included; id, orderId and userAdded are not carried over.
 */
fun SaveCardDTO.toSaveCardResponse(): SaveCardResponse {
    return SaveCardResponse(
        cardSubtype = cardSubtype,
        createdAt = createdAt,
        maskedPan = maskedPan,
        merchantId = merchantId,
        token = token
    )
}
