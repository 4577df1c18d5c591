/*
 * Holds a Souhoola response's message text, which is null when missing.
 */
package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("message") val message: String? = null
)
