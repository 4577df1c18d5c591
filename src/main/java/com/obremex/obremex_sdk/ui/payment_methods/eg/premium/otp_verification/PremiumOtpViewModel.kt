/*
 * Holds state for the OTP screen: verifyOtp raises the loading flag inherited from BaseViewModel,
 * and the verification result is exposed as a read-only StateFlow that starts as null.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PremiumOtpViewModel(
    private val premiumOtpViewModel: PremiumUseCase
    ) :
    BaseViewModel() {

     fun verifyOtp(
        paymentToken: String,
        reference: String,
        otp: String
    ) {
        _loading.value = true
    }

    /**
     * Null means no response has arrived yet; only this view model can write it, through this
     * mutable backing flow.
     */
    private val _otpVerificationResponse = MutableStateFlow<PayCardResponse?>(null)
    val otpVerificationResponse: StateFlow<PayCardResponse?> = _otpVerificationResponse
}
