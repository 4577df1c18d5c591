/*
 * Sends a Google Pay payment request through the pay repository and maps the raw result into
 * PayGooglePayResponse inside apiCallHandler, so the screen receives a ResponseWrapper instead of
 * the DTO.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayGooglePayResponse
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

class GooglePayUseCase(private val payRepository: PayRepository) {

    suspend fun payWithGooglePay(payGooglePayRequest: PayGooglePayRequest): ResponseWrapper<PayGooglePayResponse> {
        return apiCallHandler {
            payRepository.googlePay(payGooglePayRequest).toPayGooglePayResponse()
        }
    }
}
