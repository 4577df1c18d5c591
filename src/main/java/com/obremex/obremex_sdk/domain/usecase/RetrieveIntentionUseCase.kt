/*
 * Resolves a payment intention: the public key picks a regional URL, the repository fetches from
 * it, and the result has its payment methods updated before being mapped into the domain
 * RetrieveIntentionResponse.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.intention.toRetrieveIntentionResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository

class RetrieveIntentionUseCase(
    private val retrieveIntentionRepository: RetrieveIntentionRepository,
) {

    suspend fun retrieveIntention(
        publicKey: String, clientSecret: String,
    ): ResponseWrapper<RetrieveIntentionResponse> {
        // URL building also runs inside apiCallHandler, and updatePaymentMethodsWithKeys runs
        // before toRetrieveIntentionResponse, so the mapped response sees the updated payment
        // methods.
        return apiCallHandler {
            val baseUrl = getIntentionBaseUrl(publicKey, clientSecret)
            retrieveIntentionRepository.retrieveIntention(baseUrl)
                .updatePaymentMethodsWithKeys()
                .toRetrieveIntentionResponse()
        }
    }

    // The public key's prefix (before the first "_") selects the regional host.
    private fun getIntentionBaseUrl(publicKey: String, clientSecret: String): String {
        // For example, "pak_123" yields "pak" and the Pakistan host; a key with no "_" comes back
        // whole from substringBefore, matches no branch, and falls to the same host as "egy".
        return when (publicKey.substringBefore("_")) {
            "egy" -> "https://accept.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
            "sau" -> "https://ksa.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
            "omn" -> "https://oman.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
            "are" -> "https://uae.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
            "pak" -> "https://pakistan.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
            else -> "https://accept.obremex.com/v1/intention/element/$publicKey/$clientSecret/"
        }
    }
}
