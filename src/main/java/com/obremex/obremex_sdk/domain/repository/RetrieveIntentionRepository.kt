package com.obremex.obremex_sdk.domain.repository

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto

interface RetrieveIntentionRepository {
    /**
     * url is absolute: the intention lives on the regional host, outside the API base URL.
     */
    suspend fun retrieveIntention(url: String): RetrieveIntentionDto
}
