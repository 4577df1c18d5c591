package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the chosen plan and the down payment (two-way bound), re-asks for plans when the down
 * payment changes and confirms the chosen tenure.
 */
class SouhoolaOptionsViewModel(private val souhoola3UseCase: Souhoola3UseCase) : BaseViewModel() {

    val downPaymentAmount = MutableStateFlow("0")

    var installmentsPlan: InstallmentsPlan? = null

    val souhoola3UpdatedInstallmaentPlans = MutableStateFlow<Souhoola3InstallmentPlansResponse?>(null)

    /**
     * Null until a tenure is confirmed; the screen sets it back to null once it has navigated.
     */
    val souhoola3SelectedTenureResponse = MutableStateFlow<Souhoola3SelectTenureResponse?>(null)

    /**
     * Called from the down-payment timer's thread; the request runs in viewModelScope.
     */
    fun updateDownPayment(downPayment: Int, paymentToken: String) {
        _loading.value = true
        val request = Souhoola3UpdateDownPaymentRequest(paymentToken, downPayment)
        viewModelScope.launch {
            val response = souhoola3UseCase.souhoola3UpdateDownPayment(request)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> souhoola3UpdatedInstallmaentPlans.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }

    fun souhoola3SelectTenure(paymentToken: String, tenure: Int) {
        _loading.value = true
        val request = Souhoola3SelectTenureRequest(paymentToken, tenure)
        viewModelScope.launch {
            val response = souhoola3UseCase.souhoola3SelectTenure(request)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> souhoola3SelectedTenureResponse.value = response.data
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
