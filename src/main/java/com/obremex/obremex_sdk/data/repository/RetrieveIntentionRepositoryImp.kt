/*
 * Repository that fetches the payment intention by handing the given URL straight to the API and
 * returning its DTO unchanged. It catches nothing, so failures reach the caller.
 */
package com.obremex.obremex_sdk.data.repository

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository

internal class RetrieveIntentionRepositoryImp(private val api: ObremexSdkApi) : RetrieveIntentionRepository {

    override suspend fun retrieveIntention(url: String): RetrieveIntentionDto =
        api.retrieveIntention(url)
}
