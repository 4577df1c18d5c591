/*
 * Combines the two bound fields into validationFlow so the screen can check them together, and
 * isEmailValid tests an address against Android's email pattern. pay builds the request from the
 * token, the phone number passed in and the email flow's current value, then sends it through the
 * UAE use case. A success is emitted once on postPayResponse and an error goes to setError, with
 * the loading flag raised for the whole request. setPaymentMethod stores the chosen method to be
 * read back later.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostSource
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
 * Holds the PostPay form (email and phone, both two-way bound) and sends the payment.
 */
class PostPayViewModel(private val uaeUseCase: UAEUseCase) : BaseViewModel() {

    /**
     * Null until setPaymentMethod is called; getPaymentMethod returns it as it is.
     */
    private var paymentMethod: PaymentMethod? = null

    val email = MutableStateFlow("")
    val mobileNumber = MutableStateFlow("")

    /**
     * No replay, so returning to this screen from the checkout page does not act on the same
     * response again.
     */
    private val _postPayResponse = MutableSharedFlow<PayCardResponse?>()
    /**
     * With no replay and no buffer, emit suspends until the current collectors take the value, and
     * a value emitted while no one collects is dropped.
     */
    val postPayResponse: SharedFlow<PayCardResponse?> = _postPayResponse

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
        // email is read at this moment, so later edits do not change the request that is sent. The
        // phone number comes from the caller, not from mobileNumber.
        val request = PayPostPayRequest(paymentToken, PayPostSource(phoneNumber, email.value))
        viewModelScope.launch {
            val response = uaeUseCase.payWithPostPay(request)
            _loading.value = false
            // Both branches run after loading has been cleared.
            when (response) {
                is ResponseWrapper.Success -> _postPayResponse.emit(response.data)
                is ResponseWrapper.Error -> setError(response.message)
            }
        }
    }
}
