package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Asks Souhoola for the installment plans open to a phone number and PIN.
 */
class SouhoolaViewModel(private val souhoola3UseCase: Souhoola3UseCase) : BaseViewModel() {

    /**
     * Null until plans arrive; the screen sets it back to null once it has moved on.
     */
    val souhoola3InstallmaentPlans = MutableStateFlow<Souhoola3InstallmentPlansResponse?>(null)

    fun getSouhoola3InstallmentPlans(paymentToken: String, phone: String, pin: String) {
        _loading.value = true
        val request = Souhoola3InstallmentPlansRequest(paymentToken, phone, pin)
        viewModelScope.launch {
            val response = souhoola3UseCase.souhoola3InstallmentPlans(request)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> souhoola3InstallmaentPlans.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
