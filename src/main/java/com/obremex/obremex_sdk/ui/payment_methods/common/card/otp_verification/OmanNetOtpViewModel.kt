/*
 * Confirms a card OTP. verifyOtp turns loading on, builds an OmanNetConfirmOtpRequest from the
 * token, payment id and code, and calls CardUseCase in a viewModelScope coroutine. When the call
 * returns it turns loading off, then either emits the PayCardDTO on otpVerificationResponse or
 * passes the error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import androidx.lifecycle.viewModelScope

import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class OmanNetOtpViewModel(val cardUseCase: CardUseCase) : BaseViewModel() {
    /**
     * This flow has no replay, so a result emitted while nothing collects is not delivered to
     * collectors that subscribe later.
     */
    private val _otpVerificationResponse: MutableSharedFlow<PayCardDTO> = MutableSharedFlow()
    val otpVerificationResponse: SharedFlow<PayCardDTO> = _otpVerificationResponse

    fun verifyOtp(paymentToken: String, paymentId: String, otp: String) {
        _loading.value = true
        val verifyOtpRequest = OmanNetConfirmOtpRequest(paymentToken, paymentId, otp)
        viewModelScope.launch {
            val responseWrapper = cardUseCase.verifyOtp(verifyOtpRequest)
            // Loading is cleared before the branch, so both the success path and the error path
            // end with loading off.
            _loading.value = false
            when (responseWrapper) {
                is ResponseWrapper.Success -> {
                    _otpVerificationResponse.emit(responseWrapper.data)
                }

                is ResponseWrapper.Error -> {
                    setError(responseWrapper.message)
                }
            }
        }
    }
}
