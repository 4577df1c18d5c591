/*
 * Holds the mobile number the screen passes in and sends the OTP confirmation for a payment method
 * and transaction reference through the use case. A success is stored in otpVerificationResponse,
 * a failure goes to setError from the base class, and the loading flag is raised for the request.
 * verifyOtp does not send the mobile number; it is kept only to be read back.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Confirms a valU payment with the OTP sent to the customer's mobile number, which the layout
 * shows.
 */
class ValuOtpViewModel(private val valuUseCase: ValuUseCase) : BaseViewModel() {

    /**
     * getMobileNumber returns an empty string until setMobileNumber is called.
     */
    private var mobileNumber: String = ""

    /**
     * Stays null until a verification succeeds.
     */
    private val _otpVerificationResponse = MutableStateFlow<PayCardResponse?>(null)
    /**
     * As a StateFlow it keeps the last success, so an observer that subscribes again receives the
     * same response again.
     */
    val otpVerificationResponse: StateFlow<PayCardResponse?> = _otpVerificationResponse

    fun setMobileNumber(mobileNumber: String) {
        this.mobileNumber = mobileNumber
    }

    fun getMobileNumber(): String = mobileNumber

    fun verifyOtp(paymentMethodID: String, transactionRef: String, otp: String) {
        // Raised before launching and lowered after the call returns, on both branches.
        _loading.value = true
        val request = ValuConfirmOtpRequest(paymentMethodID, transactionRef, otp)
        viewModelScope.launch {
            val response = valuUseCase.verifyOtp(request)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> _otpVerificationResponse.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
