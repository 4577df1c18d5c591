/*
 * The Google Pay token's intermediate signing key: the signed key and its signatures, nested
 * inside PayLoad.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName

data class IntermediateSigningKey(
    @SerializedName("signedKey")
    val signedKey: String,
    @SerializedName("signatures")
    val signatures: List<String>,
)
