/*
 * Drives the Valu installment options screen: it loads integration flags, queries the available
 * tenures for a mobile number and down payment, then submits the payment. Each network call sets
 * loading, runs on viewModelScope through ValuUseCase and clears loading. It then publishes the
 * success data to a state flow or passes the error message to setError. The config from
 * getValueConfigurations decides whether pay requires the cash-back and gift-card fields. The
 * input fields are string flows that pay reads when it is called.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuSource
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.model.response.ValuConfig
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import com.obremex.obremex_sdk.ui.utils.toCurrencyInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ValuOptionsViewModel(
    private val valuUseCase: ValuUseCase
) : BaseViewModel() {
    /**
     * Input text is kept as strings; an empty cash-back or gift-card string is sent as "0" by pay,
     * but the down payment text is sent as typed.
     */
    val downPaymentAmount = MutableStateFlow("0")
    val giftCardAmount = MutableStateFlow("0")
    val cashBack = MutableStateFlow("0")
    var maximumDownPayment: Double? = null
    private val _payResponse = MutableStateFlow<PayCardResponse?>(null)
    val payResponse: StateFlow<PayCardResponse?> = _payResponse
    private val _valueConfigResponse = MutableStateFlow<ValuConfig?>(null)
    val valueConfigResponse: StateFlow<ValuConfig?> = _valueConfigResponse

    /**
     * Unlike the other response flows this one is exposed mutable, and inquiry overwrites it on
     * each successful call.
     */
    val valuTenuresInquiry: MutableStateFlow<ValuTenuresInquiryResponse?> =
        MutableStateFlow(null)

    fun pay(
        paymentToken: String, tenure: Tenure, mobileNumber: String
    ) {
        // Runs before loading is set, so a rejected down payment never toggles the loading state.
        // An empty field counts as 0, as on the options screen; a non-numeric value is rejected
        // with the same error as an excessive one.
        val downPayment = downPaymentAmount.value.ifEmpty { "0" }.toDoubleOrNull()
        // The check compares against amount after toCurrencyInteger; errors are posted through
        // coroutineScope, and the early return means no request or loading change happens.
        if (downPayment == null || downPayment > amount.value.toCurrencyInteger()) {
            coroutineScope.launch {
                setResourceError(
                    R.string.obremex_sdk_error_high_down_payment
                )
            }
            return
        }
        // A null flag, which includes the case where the config has not loaded yet, skips this
        // check, so cash back is optional until getValueConfigurations succeeds; only a true flag
        // with an empty field blocks payment.
        if (valueConfigResponse.value?.allowCashback != null) {
            if (valueConfigResponse.value?.allowCashback!! && cashBack.value.isEmpty()) {
                coroutineScope.launch {
                    setResourceError(
                        R.string.obremex_sdk_valu_error_cashback
                    )
                }
                return
            }
        }
        // Same rule as cash back: required only when the loaded config has allowGiftCard set to
        // true.
        if (valueConfigResponse.value?.allowGiftCard != null) {
            if (valueConfigResponse.value?.allowGiftCard!! && giftCardAmount.value.isEmpty()) {
                coroutineScope.launch {
                    setResourceError(
                        R.string.obremex_sdk_valu_error_giftCard
                    )
                }
                return
            }
        }
        // Loading is raised only after every validation has passed and is cleared in the coroutine
        // as soon as the use case returns.
        _loading.value = true
        // Example: with allowCashback false or null and an empty field, cash becomes null and the
        // request carries "0".
        val cash = if (cashBack.value.isNotEmpty()) {
            cashBack.value
        } else {
            null
        }
        val giftCard = if (giftCardAmount.value.isNotEmpty()) {
            giftCardAmount.value
        } else {
            null
        }
        viewModelScope.launch {
            val response =
                valuUseCase.pay(
                    PayValuRequest(
                        paymentToken,
                        ValuSource(
                            mobileNumber = mobileNumber,
                            tenure = tenure.tenorMonth.toString(),
                            giftCard = giftCard ?: "0",
                            cashBack = cash ?: "0",
                            downPaymentAmount = downPaymentAmount.value,
                        )
                    )
                )
            _loading.value = false
            // Any other wrapper case is ignored, so the screen sees loading end with neither data
            // nor an error.
            when (response) {
                is ResponseWrapper.Success -> {
                    _payResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Call this before pay, since pay reads the flags from valueConfigResponse; until it succeeds
     * the flags are null.
     */
    fun getValueConfigurations(
        paymentToken: String
    ) {
        _loading.value = true
        viewModelScope.launch {
            val response =
                valuUseCase.getIntegrationFlags(
                    paymentToken
                )
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    _valueConfigResponse.value = response.data
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * The down payment comes in as a parameter, not from the downPaymentAmount flow, and cash back
     * and gift card are always sent as "0" here whatever the fields hold.
     */
    fun inquiry(mobileNumber: String, paymentToken: String, downPaymentAmount: String) {
        _loading.value = true
        viewModelScope.launch {
            val response =
                valuUseCase.tenuresInquiry(
                    ValuTenureInquiryRequest(
                        paymentToken = paymentToken,
                        mobileNumber = mobileNumber,
                        downPaymentAmount = downPaymentAmount,
                        cashBack = "0",
                        giftCard = "0"
                    )
                )
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    // Callers pick a Tenure from this response and pass it to pay, which sends
                    // only its tenorMonth.
                    valuTenuresInquiry.value = response.data
                }

                is ResponseWrapper.Error -> {
                    setError(response.message)
                }

                else -> {

                }
            }
        }
    }
}
