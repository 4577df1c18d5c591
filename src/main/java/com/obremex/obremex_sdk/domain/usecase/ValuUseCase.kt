/*
 * Wraps the valU calls. tenuresInquiry returns the server's tenure response unchanged, and
 * getIntegrationFlags maps the raw flags through toValuConfig. pay and verifyOtp both map to
 * PayCardResponse, the type card payments use, so their results carry the same fields as a card
 * payment. Each call runs inside apiCallHandler and returns a ResponseWrapper.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.ValuConfig
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.model.response.toValuConfig
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * Forsa's OTP confirmation goes through verifyOtp as well.
 */
class ValuUseCase(private val payRepository: PayRepository) {

    suspend fun tenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest): ResponseWrapper<ValuTenuresInquiryResponse> {
        return apiCallHandler {
            payRepository.valuTenuresInquiry(valuTenureInquiryRequest)
        }
    }

    suspend fun pay(payValuRequest: PayValuRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.valuPay(payValuRequest).toPayCardResponse()
        }
    }

    /**
     * Takes only the payment key, while the other calls send a request object.
     */
    suspend fun getIntegrationFlags(paymentKey: String): ResponseWrapper<ValuConfig> {
        return apiCallHandler {
            payRepository.valueGetIntegrationFLags(paymentKey).toValuConfig()
        }
    }

    /**
     * The confirmation is mapped exactly like pay, so a confirmed OTP ends in the same success,
     * pending and redirect fields as a direct payment.
     */
    suspend fun verifyOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.valuConfirmOtp(valuConfirmOtpRequest).toPayCardResponse()
        }
    }
}
