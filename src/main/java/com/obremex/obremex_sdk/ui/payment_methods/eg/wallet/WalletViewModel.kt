/*
 * Pays with a mobile wallet: pay builds a request from the selected method's key and a mobile
 * number, then calls WalletUseCase in viewModelScope. When the call returns it clears loading and
 * sends the result data to payResponse or the error message to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.request.WalletSource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.WalletUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WalletViewModel(
    private val walletUseCase: WalletUseCase
) : BaseViewModel() {
    /**
     * Must hold a method with a non-null key before pay runs.
     */
    val paymentMethod = MutableStateFlow<PaymentMethod?>(null)

    /**
     * Has no replay, so a result emitted while nothing collects is lost.
     */
    val payResponse = MutableSharedFlow<PayCardResponse>()

    fun pay(mobileNumber: String) {
        _loading.value = true
        val source = WalletSource(mobileNumber = mobileNumber)
        // The !! throws here, before the coroutine starts, if no method or key is set.
        val request = PayWalletRequest(
            paymentToken = paymentMethod.value?.key!!,
            source = source
        )
        viewModelScope.launch {
            val response = walletUseCase.pay(request)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    payResponse.emit(response.data)
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }

                else -> {}
            }
        }
    }
}
