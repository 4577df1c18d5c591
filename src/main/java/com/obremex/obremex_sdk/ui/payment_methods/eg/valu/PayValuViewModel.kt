/*
 * Checks a mobile number, sends a tenure inquiry through ValuUseCase, and exposes the result. The
 * payment token and mobile number go into the request with the other three fields set to "0".
 * Loading is switched on at entry and off either right after a failed check or once the response
 * arrives. A success is published to valuTenuresInquiry, and an error's message is passed to
 * setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PayValuViewModel(private val valuUseCase: ValuUseCase) : BaseViewModel() {

    /**
     * Stays null until the first successful inquiry, and each later success replaces the previous
     * response.
     */
    val valuTenuresInquiry = MutableStateFlow<ValuTenuresInquiryResponse?>(null)

    fun inquiry(mobileNumber: String,paymentToken: String) {
        _loading.value = true
        // Numbers shorter than five characters, such as "1234", are rejected before any request is
        // built.
        if (mobileNumber.isEmpty() || mobileNumber.length < 5) {
            coroutineScope.launch {
                setResourceError(R.string.obremex_sdk_error_invalid_mobile)
            }
            this._loading.value = false
            return
        }
        val tenuresInquiryRequest = ValuTenureInquiryRequest(
            paymentToken,
            mobileNumber,
            "0",
            "0",
            "0"
        )
        viewModelScope.launch {
            val response = valuUseCase.tenuresInquiry(tenuresInquiryRequest)
            // Loading is cleared before the response is inspected, so it ends for both success and
            // error.
            this@PayValuViewModel._loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    this@PayValuViewModel.valuTenuresInquiry.value = response.data
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }
}
