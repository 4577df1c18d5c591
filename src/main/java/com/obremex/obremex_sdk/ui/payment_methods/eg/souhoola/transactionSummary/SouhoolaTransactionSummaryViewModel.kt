/*
 * Sends an OTP request for a payment token on the view model scope, toggling the inherited loading
 * flag around it, publishing a successful reply as state and passing errors to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SouhoolaTransactionSummaryViewModel(private val souhoola3UseCase: Souhoola3UseCase) : BaseViewModel() {

    /**
     * Plain holders; nothing in this class reads or writes these three fields.
     */
    var installmentsPlan: InstallmentsPlan? = null
    var financedAmount: String? = null
    var downPayment: String? = null

    /**
     * Stays null until the first success; a later error keeps the previous value.
     */
    val souhoola3SendOtpResponse: MutableStateFlow<SouhoolaSendOtpResponse?> = MutableStateFlow(null)

    fun souhoola3SendOTP(paymentToken: String) {
        _loading.value = true
        val souhoola3SendOTPRequest = Souhoola3SendOTPRequest(paymentToken)
        viewModelScope.launch {
            val result = souhoola3UseCase.souhoola3SendOTP(souhoola3SendOTPRequest)
            _loading.value = false
            // A result that is neither Success nor Error only clears loading.
            if (result is ResponseWrapper.Success) {
                souhoola3SendOtpResponse.value = result.data
            } else if (result is ResponseWrapper.Error) {
                setError(result.message)
            }
        }
    }

}
