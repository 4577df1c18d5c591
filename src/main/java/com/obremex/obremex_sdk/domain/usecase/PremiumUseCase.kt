package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * All three calls return Unit, so the value apiCallHandler yields is dropped and callers get no
 * response back.
 */
class PremiumUseCase(private val payRepository: PayRepository){


    suspend fun premiumGetPlansList(paymentKey:String){
        apiCallHandler {
            payRepository.premiumGetPlansList(paymentKey)
        }
    }


    suspend fun premiumPay(payPremiumRequest: PayPremiumRequest){
        apiCallHandler {
            payRepository.premiumPay(payPremiumRequest)
        }
    }


    suspend fun premiumConfirmOtp(premiumConfirmOtpRequest: PremiumConfirmOtpRequest){
        apiCallHandler {
            payRepository.premiumConfirmOtp(premiumConfirmOtpRequest)
        }
    }



}
