/*
 * Runs the Tabby and PostPay repository calls through apiCallHandler and maps each DTO result to
 * the domain PayCardResponse. The result comes back in a ResponseWrapper.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class UAEUseCase(
    private val payRepository: PayRepository
) {

    suspend fun payWithTabby(tabbyPayRequest: TabbyPayRequest): ResponseWrapper<PayCardResponse> {
        // The mapping runs inside the handler block, so the handler covers a failing
        // toPayCardResponse conversion as well as a failing repository call.
        return apiCallHandler {
            payRepository.tabbyPay(tabbyPayRequest).toPayCardResponse()
        }
    }

    suspend fun payWithPostPay(postPayRequest: PayPostPayRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.postPay(postPayRequest).toPayCardResponse()
        }
    }
}
