/*
 * Runs the Google Pay checkout: it builds the Google Pay sheet request from the stored payment
 * method and the inherited amount, then sends the token payload from the sheet through the use
 * case. A successful charge is published on payResponse, and a failure goes to the inherited error
 * setter. Assign googlePaymentMethod before calling getPaymentDataRequest.
 */
package com.obremex.obremex_sdk.ui.payment_methods.google_pay

import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.request.googlePay.PayLoad
import com.obremex.obremex_sdk.data.model.request.googlePay.Source
import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.GooglePayUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GooglePayViewModel(
    private val googlePayUseCase: GooglePayUseCase
) : BaseViewModel() {
    /**
     * Null means no payment has succeeded yet, and only a successful call replaces it.
     */
    private val _payResponse: MutableStateFlow<PayGooglePayResponse?> = MutableStateFlow(null)
    val payResponse: StateFlow<PayGooglePayResponse?> = _payResponse
    var lastClickTimeOnGooglePayBtn: Long = 0
    /**
     * Read without a check, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googlePaymentMethod: PaymentMethod

    fun payGooglePay(
        identifier: String,
        googlePayPayload: PayLoad,
        paymentToken: String,
        integrationId: String
    ) {
        // Loading is raised before the coroutine starts and cleared before the branch below, so it
        // ends for both success and error.
        _loading.value = true
        viewModelScope.launch {
            val source = Source(identifier, googlePayPayload, "GOOGLE_PAY")
            val payRequest = PayGooglePayRequest(source, paymentToken, integrationId)
            val response = googlePayUseCase.payWithGooglePay(payRequest)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    _payResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException unless amount holds a String, and a null value counts as
     * not a String.
     */
    fun getPaymentDataRequest(): PaymentDataRequest {
        val paymentDataRequestJson = GooglePaymentDataRequest(
            googlePaymentMethod.googleMerchantId,
            amount.value as String,
            googlePaymentMethod.currency
        )
        return PaymentDataRequest.fromJson(
            Gson().toJson(paymentDataRequestJson)
        )
    }
}
