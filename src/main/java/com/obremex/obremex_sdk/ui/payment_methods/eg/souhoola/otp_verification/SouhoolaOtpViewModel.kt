/*
 * Sends the payment token and the OTP through the use case and publishes the result. A success
 * goes to souhoolaPayResponse, a failure goes to setError from the base class, and the loading
 * flag is raised for the whole request. A StateFlow keeps its last value, so a new observer sees
 * an earlier success again.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Pays with Souhoola using the OTP the user received.
 */
class SouhoolaOtpViewModel(private val souhoola3UseCase: Souhoola3UseCase) : BaseViewModel() {

    /**
     * Stays null until a payment answer arrives.
     */
    private val _souhoolaPayResponse = MutableStateFlow<Souhoola3PayResponse?>(null)
    /**
     * Read-only view for the screen; only pay writes to the mutable flow.
     */
    val souhoolaPayResponse: StateFlow<Souhoola3PayResponse?> = _souhoolaPayResponse

    fun pay(paymentToken: String, otp: String) {
        // Set before the coroutine starts so the indicator shows at once.
        _loading.value = true
        val request = Souhoola3PayRequest(paymentToken, otp)
        viewModelScope.launch {
            val response = souhoola3UseCase.souhoola3Pay(request)
            // Cleared before branching, so both success and error end the loading state.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> _souhoolaPayResponse.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
