/*
 * Fetches the payment intention for the home screen and exposes it as state. retrieveIntention
 * sets the inherited loading flag and calls the use case in viewModelScope. It then clears the
 * flag and either stores the response with the formatted amount and currency derived from it, or
 * emits the error message. The remaining mutable fields hold selection and screen state that this
 * class only stores.
 */
package com.obremex.obremex_sdk.ui.home

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import com.obremex.obremex_sdk.ui.model.SavedCardData
import com.obremex.obremex_sdk.ui.utils.toCurrencyString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val retrieveIntentionUseCase: RetrieveIntentionUseCase,
) : BaseViewModel() {

    private val _intention = MutableStateFlow<RetrieveIntentionResponse?>(null)
    val intention: StateFlow<RetrieveIntentionResponse?> = _intention

    val clickedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)

    var savedCardData: SavedCardData? = null

    var firstTimeHomeOpened = true

    fun retrieveIntention(publicKey: String, clientSecret: String) {
        // Set before launching so the UI shows loading even before the request starts.
        _loading.value = true
        viewModelScope.launch {
            val response = retrieveIntentionUseCase.retrieveIntention(
                publicKey = publicKey,
                clientSecret = clientSecret
            )
            // Cleared ahead of the branch so both outcomes end the loading state.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    // Stored first because the amount and currency below are read back from
                    // intention.
                    _intention.value = response.data
                    amount.value = intention.value?.intentionDetail?.amount.toString()
                        .toCurrencyString(
                            currency = intention.value?.intentionDetail?.currency
                        )
                    currency.value = intention.value?.intentionDetail?.currency.toString()
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

}
