/*
 * Each Souhoola v3 step is a thin pass-through: it sends its request through PayRepository inside
 * apiCallHandler and returns the server response type as it is, with no mapping. The class keeps
 * no state and checks no order between steps, so whatever links the steps must travel in each
 * request the caller builds.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * The Souhoola v3 steps in order: plans, down payment updates, tenure, OTP, pay.
 */
class Souhoola3UseCase(private val payRepository: PayRepository) {

    /**
     * SouhoolaViewModel builds this request from the payment token, phone number and PIN, and
     * passes a ResponseWrapper.Error message on to setError.
     */
    suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): ResponseWrapper<Souhoola3InstallmentPlansResponse> {
        return apiCallHandler {
            payRepository.souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest)
        }
    }

    /**
     * Returns the same plans response type as souhoola3InstallmentPlans, so the plans after a
     * down-payment change are read the same way as the first list.
     */
    suspend fun souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): ResponseWrapper<Souhoola3InstallmentPlansResponse> {
        return apiCallHandler {
            payRepository.souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest)
        }
    }

    suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): ResponseWrapper<Souhoola3SelectTenureResponse> {
        return apiCallHandler {
            payRepository.souhoola3SelectTenure(souhoola3SelectTenureRequest)
        }
    }

    suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest): ResponseWrapper<SouhoolaSendOtpResponse> {
        return apiCallHandler {
            payRepository.souhoola3SendOTP(souhoola3SendOTPRequest)
        }
    }

    /**
     * Pay is the last step. Its Souhoola3PayResponse is returned without conversion to
     * PayCardResponse, unlike the card and valU payments.
     */
    suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest): ResponseWrapper<Souhoola3PayResponse> {
        return apiCallHandler {
            payRepository.souhoola3Pay(souhoola3PayRequest)
        }
    }
}
