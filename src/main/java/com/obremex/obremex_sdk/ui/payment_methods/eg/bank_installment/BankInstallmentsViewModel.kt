/*
 * Fetches the bank list for bank installments using a payment token and publishes it in
 * banksListResponse, which stays null until a successful response arrives. Nothing in this class
 * writes selectedTenure, which starts as null.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse
import com.obremex.obremex_sdk.domain.usecase.BankInstallmentsUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BankInstallmentsViewModel(
    private val bankInstallmentsUseCase: BankInstallmentsUseCase
) : BaseViewModel() {
    val banksListResponse = MutableStateFlow<BankInstallmentsBanksListResponse?>(null)

    var selectedTenure: MutableStateFlow<Tenure?> = MutableStateFlow(null)

    fun getBanksList(paymentToken: String) {
        // The loading flag is raised before the coroutine starts. It is cleared before the
        // response is examined, so success, error and any other result all end loading. Other
        // results leave both the list and the error untouched.
        _loading.value = true
        viewModelScope.launch {
            val response = bankInstallmentsUseCase.getBankList(paymentToken)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    banksListResponse.value = response.data
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
                else -> {}
            }
        }
    }
}
