/*
 * Keeps the email and phone fields in state flows, and validationFlow re-emits both whenever one
 * of them changes so the screen can validate them together. pay wraps the caller's phone number
 * and the current email in a TabbySource, sends it with the token through the UAE use case and
 * emits the answer once on tabbyPay. An error goes to setError, and the loading flag is raised
 * before the request and cleared after it returns.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbySource
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.UAEUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Holds the Tabby form (email and phone, both two-way bound) and sends the payment.
 */
class TabbyViewModel(private val uaeUseCase: UAEUseCase) : BaseViewModel() {

    /**
     * Stays null until setPaymentMethod is called.
     */
    private var paymentMethod: PaymentMethod? = null

    val email = MutableStateFlow("")
    val mobileNumber = MutableStateFlow("")

    /**
     * No replay, so returning to this screen from the checkout page does not act on the same
     * response again.
     */
    private val _tabbyPay = MutableSharedFlow<PayCardResponse?>()
    /**
     * A value emitted with no active collector is lost, and emit suspends until every current
     * collector has received it.
     */
    val tabbyPay: SharedFlow<PayCardResponse?> = _tabbyPay

    /**
     * Emits [email, mobile number] whenever either field changes.
     */
    val validationFlow: Flow<List<String>> = combine(email, mobileNumber) { email, mobileNumber ->
        listOf(email, mobileNumber)
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    fun getPaymentMethod(): PaymentMethod? = paymentMethod

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun pay(phoneNumber: String, paymentToken: String) {
        _loading.value = true
        // Uses the email flow's value at call time and the phone number given by the caller, not
        // the mobileNumber flow.
        val request = TabbyPayRequest(paymentToken, TabbySource(phoneNumber, email.value))
        viewModelScope.launch {
            val response = uaeUseCase.payWithTabby(request)
            // Cleared before the result is checked, so a failure does not leave the indicator
            // showing.
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> _tabbyPay.emit(response.data)
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
