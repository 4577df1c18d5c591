package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName

/**
 * The Google Pay token's fields, sent under the token's own camelCase names.
 */
data class PayLoad(
    @SerializedName("signature")
    val signature: String,
    @SerializedName("intermediateSigningKey")
    val intermediateSigningKey: IntermediateSigningKey,
    @SerializedName("signedMessage")
    val signedMessage: String,
    @SerializedName("protocolVersion")
    val protocolVersion: String,
)
