/*
 * Maps the retrieval DTO to the domain response, filling in a missing detail and keeping only the
 * payment methods supported for the country taken from the client secret.
 */
package com.obremex.obremex_sdk.data.model.dto.intention

import com.obremex.obremex_sdk.BuildConfig
import com.obremex.obremex_sdk.domain.model.IntentionDetail
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse

fun RetrieveIntentionDto.toRetrieveIntentionResponse(): RetrieveIntentionResponse {
    val intentionDetail =
        intentionDetail?.toIntentionDetail() ?: IntentionDetail(0, "")
    // A null list gives an empty mutable list. A null secret defaults to egy. For a secret without
    // "_", substringBefore returns the whole string, which falls to the else branch and the Egypt
    // set.
    val paymentMethods = paymentMethods?.toPaymentMethodList()?.filter { method ->
        // The client secret is prefixed with the country code, e.g. "egy_..."
        val countryCode = clientSecret?.substringBefore("_") ?: "egy"
        val appropriateMethods = when(countryCode){
            "egy" -> BuildConfig.SUPPORTED_METHODS_EGY
            "are" -> BuildConfig.SUPPORTED_METHODS_UAE
            "omn" -> BuildConfig.SUPPORTED_METHODS_OMAN
            "pak" -> BuildConfig.SUPPORTED_METHODS_PAK
            "sau" -> BuildConfig.SUPPORTED_METHODS_KSA
            else -> BuildConfig.SUPPORTED_METHODS_EGY

        }
        method.name in appropriateMethods
    }?.toMutableList() ?: mutableListOf()
    return RetrieveIntentionResponse(intentionDetail, paymentMethods)
}
