/*
 * Forwards premium plan listing, payment and OTP confirmation to PayRepository, one repository
 * call per method, with no state beyond the repository.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * Each call hands back apiCallHandler's result, so a caller learns whether the server took it.
 */
class PremiumUseCase(private val payRepository: PayRepository){


    /**
     * Typed ResponseWrapper<Unit>, so even this listing call hands its caller no plan data;
     * paymentKey is passed through as is.
     */
    suspend fun premiumGetPlansList(paymentKey:String): ResponseWrapper<Unit> {
        return apiCallHandler {
            payRepository.premiumGetPlansList(paymentKey)
        }
    }


    suspend fun premiumPay(payPremiumRequest: PayPremiumRequest): ResponseWrapper<Unit> {
        return apiCallHandler {
            payRepository.premiumPay(payPremiumRequest)
        }
    }


    /**
     * Unlike ForsaUseCase, this class is public, so these calls are reachable from outside the
     * module.
     */
    suspend fun premiumConfirmOtp(premiumConfirmOtpRequest: PremiumConfirmOtpRequest): ResponseWrapper<Unit> {
        return apiCallHandler {
            payRepository.premiumConfirmOtp(premiumConfirmOtpRequest)
        }
    }



}
