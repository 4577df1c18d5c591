/*
 * Drives saved-card payment: the screen puts a card into savedCardData, then calls a pay method
 * with a payment token, CVN and tenure. Each pay method builds a PaySavedCardRequest from the
 * stored card token, raises loading and sends it through CardUseCase in viewModelScope. The
 * general path keeps its result in payResponse, the OmanNet path emits it on payOmanNetResponse,
 * and errors from both go to setError.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SavedCardSource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import com.obremex.obremex_sdk.ui.model.SavedCardData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PayCardViewModel(private val cardUseCase: CardUseCase) : BaseViewModel() {

    /**
     * Flipped by triggerSavedCardClicked; starts false, so the first tap makes it true.
     */
    val savedCardClicked = MutableStateFlow(false)

    val savedCardData = MutableStateFlow<SavedCardData?>(null)

    val paymentMethod = MutableStateFlow<PaymentMethod?>(null)

    val payResponse = MutableStateFlow<PayCardResponse?>(null)

    private val _payOmanNetCardResponse = MutableSharedFlow<OmanNetPayDTO>()
    val payOmanNetResponse: SharedFlow<OmanNetPayDTO> = _payOmanNetCardResponse

    fun triggerSavedCardClicked(){
        savedCardClicked.value = !savedCardClicked.value!!
    }

    fun payWithSavedCard(paymentToken: String, cvn: String, tenure: Int) {
        _loading.value = true
        // Requires savedCardData to be set first; with no selected card this line throws.
        val savedCardToken = savedCardData.value?.token!!
        val items = SavedCardSource(token = savedCardToken, cvn = cvn)
        // -1 means no tenure; any other value, e.g. 3, is set on the source.
        if (tenure != -1)
            items.tenure = tenure
        val payWithSavedCardRequest = PaySavedCardRequest(
            paymentToken = paymentToken,
            source = items
        )
        viewModelScope.launch {
            val response = cardUseCase.payWithSavedCard(payWithSavedCardRequest)
            // Cleared once the call returns, before branching, so loading ends on success and
            // error alike.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    payResponse.value = response.data
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }



    /**
     * Builds the same request as payWithSavedCard, but sends it through payOmanNetCard and
     * delivers the result as a one-time event.
     */
    fun payOmanWithSavedCard(paymentToken: String, cvn: String, tenure: Int) {
        _loading.value = true
        val savedCardToken = savedCardData.value?.token!!
        val items = SavedCardSource(token = savedCardToken, cvn = cvn)
        if (tenure != -1)
            items.tenure = tenure
        val payWithSavedCardRequest = PaySavedCardRequest(
            paymentToken = paymentToken,
            source = items
        )
        viewModelScope.launch {
            val response = cardUseCase.payOmanNetCard(payWithSavedCardRequest)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    // This flow has no replay, so the result reaches only collectors already
                    // subscribed.
                    _payOmanNetCardResponse.emit(response.data)
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }
}
