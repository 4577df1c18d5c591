package com.obremex.obremex_sdk.ui.result.pending

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.repository.PayRepository
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Holds what the pending screen was opened with and asks the server for the transaction's state
 * once the connection is back.
 */
class PendingViewModel(private val payRepository: PayRepository) : BaseViewModel() {
    var errorMessage: String? = null
    var internetIssueReason: Boolean? = null
    var paymentMethod: PaymentMethod? = null
    var transactionId: Int? = null

    /**
     * No replay: this view model is shared by the activity, so an old answer must not reach a
     * later pending screen.
     */
    private val _inquiry = MutableSharedFlow<InquiryResponse?>()
    val inquiry: SharedFlow<InquiryResponse?> = _inquiry

    /**
     * Called from the connectivity callback's thread; the request runs in viewModelScope.
     */
    fun inquire(transactionId: Int, paymentToken: String) {
        _loading.value = true
        viewModelScope.launch {
            val response = apiCallHandler {
                payRepository.paymentInquiry(InquiryRequest(transactionId, paymentToken))
            }
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> _inquiry.emit(response.data)
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
