/*
 * Drives the Forsa installment checkout: it loads installment plans for a payment method, tracks
 * the chosen tenure and down payment, derives the admin fees and financed amount, then submits the
 * payment. The UI writes and observes the public state flows. calculateFees and
 * calculateFinancedAmount must be called again after downPayment or selectedTenure change, because
 * nothing recomputes them automatically. Both network calls set the base loading flag and send
 * failures to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaSource
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.ForsaUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import com.obremex.obremex_sdk.ui.utils.toCurrencyInteger
import com.obremex.obremex_sdk.ui.utils.toCurrencyString
import com.obremex.obremex_sdk.ui.utils.toPound
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ForsaViewModel(private val forsaUseCase: ForsaUseCase) : BaseViewModel() {
    val forsaPayResponse = MutableSharedFlow<ForsaPayDTO>()
    val installmentPlansResponse = MutableStateFlow<ForsaInstallmentsResponse?>(null)
    val adminFees = MutableStateFlow("0")
    val selectedTenure = MutableStateFlow<InstallmentData?>(null)
    val downPayment = MutableStateFlow("0")
    /**
     * Computed once at construction from the current amount and a down payment of "0". Amount goes
     * through toPound but down payment does not, so down payment is taken as already being in that
     * unit.
     */
    val financedAmount =
        MutableStateFlow((amount.value.toCurrencyInteger().toPound() - downPayment.value.toCurrencyInteger()).toString())

    fun getInstallmentData(paymentMethod: PaymentMethod) {
        _loading.value = true
        val request = ForsaInstallmentsRequest(paymentMethod.key, paymentMethod.integrationId)
        viewModelScope.launch {
            val response = forsaUseCase.forsaInstallments(request = request)
            // Loading is cleared before branching, so it resets on both success and error.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    installmentPlansResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

    fun calculateFees() {
        // Does nothing when no tenure is selected, so adminFees keeps its previous value.
        selectedTenure.value?.let {
            // A selected plan with no admin fee value is treated as 0.
            adminFees.value = forsaUseCase.calculateFees(
                amount = amount.value.toCurrencyInteger().toPound(),
                downPayment = downPayment.value.toCurrencyInteger(),
                adminFees = it.adminFees?.value ?: 0
            ).toString().toCurrencyString()
        }

    }

    fun calculateFinancedAmount() {
        financedAmount.value =
            (amount.value.toCurrencyInteger().toPound() - downPayment.value.toCurrencyInteger()).toString()
    }

    fun pay(paymentMethod: PaymentMethod, number: String) {
        _loading.value = true
        viewModelScope.launch {
            val source = ForsaSource(
                identifier = number,
                planId = selectedTenure.value?.id.toString(),
                categoryId = selectedTenure.value?.category?.id.toString(),
                downPayment = downPayment.value,
            )
            val payRequest = PayForsaRequest(key = paymentMethod.key, source = source)
            val response = forsaUseCase.forsaPay(payRequest)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    // A MutableSharedFlow with default settings has no replay, so a result emitted
                    // while no collector is active is dropped.
                    forsaPayResponse.emit(response.data)
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }

            }

        }

    }
}
