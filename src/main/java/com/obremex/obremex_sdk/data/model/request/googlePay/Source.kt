/*
 * Google Pay payment source wrapping the token PayLoad. Unlike the other sources, subtype has no
 * default, so every caller must pass it.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("payload")
    val payLoad: PayLoad,
    @SerializedName("subtype")
    val subtype: String,
)
