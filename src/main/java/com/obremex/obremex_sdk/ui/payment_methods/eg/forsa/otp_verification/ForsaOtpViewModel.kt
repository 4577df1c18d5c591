/*
 * Sends a one-time code confirmation through ValuUseCase and exposes the outcome as state.
 * verifyOtp sets the inherited loading flag, builds a ValuConfirmOtpRequest, awaits the use case
 * in viewModelScope, and then clears loading. After that it either publishes the returned
 * PayCardResponse or passes the error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForsaOtpViewModel(
    private val valuUseCase: ValuUseCase,
    ): BaseViewModel(){

        /**
         * Stays null until a verification succeeds; a failed attempt leaves any earlier value in
         * place.
         */
        private val _otpVerificationResponse: MutableStateFlow<PayCardResponse?> =
            MutableStateFlow(null)
        val otpVerificationResponse: StateFlow<PayCardResponse?> = _otpVerificationResponse

        fun verifyOtp(paymentToken: String, reference: String, otp: String) {
            _loading.value = true
            val forsaConfirmOtpRequest = ValuConfirmOtpRequest(paymentToken, reference, otp)
            viewModelScope.launch {
                val otpVerification =
                    valuUseCase.verifyOtp(forsaConfirmOtpRequest)
                // Loading is cleared before branching so that it resets on both success and error.
                _loading.value = false
                when (otpVerification) {
                    is ResponseWrapper.Success -> _otpVerificationResponse.value = otpVerification.data
                    is ResponseWrapper.Error -> {
                        setError(otpVerification.message)
                    }
                }
            }
        }
}
