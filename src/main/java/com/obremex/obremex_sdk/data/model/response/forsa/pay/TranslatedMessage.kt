/*
 * A message in English and Arabic; either text may be absent.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

data class TranslatedMessage(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("ar")
    val ar: String? = null,
)
