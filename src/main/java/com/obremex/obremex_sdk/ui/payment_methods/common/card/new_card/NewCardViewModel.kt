/*
 * Holds the four card-entry fields and turns them into card payment requests. payCard and
 * payOmanNetCard check field lengths, build a CardSource, call CardUseCase in viewModelScope, then
 * clear the fields and publish either a result or an error. The CardSource from the last passing
 * check is kept, so saveCard must follow one of the pay calls.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.request.card.CardSource
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.toSaveCardRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.model.pay.SaveCardResponse
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import com.obremex.obremex_sdk.ui.utils.ThemeManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class NewCardViewModel(private val payUseCase: CardUseCase) : BaseViewModel() {

    /**
     * Set only after a pay method passes its field check; being lateinit, reading it earlier, as
     * saveCard would, throws.
     */
    private lateinit var source: CardSource

    val cardNumber = MutableStateFlow("")
    val cardHolderName = MutableStateFlow("")
    val cardCVN = MutableStateFlow("")
    val cardExpiry = MutableStateFlow("")

    /**
     * Keeps the last successful card payment result until clearCardResponse sets it back to null.
     */
    private val _payCardResponse = MutableStateFlow<PayCardResponse?>(null)
    val payCardResponse: StateFlow<PayCardResponse?> = _payCardResponse

    /**
     * No replay is configured, so the OmanNet result reaches only collectors active when it is
     * emitted.
     */
    private val _payOmanNetCardResponse = MutableSharedFlow<OmanNetPayDTO>()
    val payOmanNetResponse: SharedFlow<OmanNetPayDTO> = _payOmanNetCardResponse

    /**
     * Read from ThemeManager once, when the view model is created.
     */
    var isAbleToSaveCard = ThemeManager.isAbleToSaveCard

    var isSavedCardCheckBoxCheckedByDefault = ThemeManager.isSavedCardCheckBoxCheckedByDefault
    var isSavedCardCheckBoxChecked = MutableStateFlow(false)

    private val _saveCardResponse = MutableStateFlow<SaveCardResponse?>(null)


    /**
     * Emits the four values in number, holder, CVN, expiry order each time any field changes.
     */
    val validationFlow: Flow<List<String>> = combine(
        cardNumber, cardHolderName, cardCVN, cardExpiry,
        transform = { number, holder, cvn, expiry -> listOf(number, holder, cvn, expiry) },
    )

    fun payCard(
        paymentToken: String,
        tenure: Int
    ) {
        _loading.value = true

        // Only lengths are checked: a 15- or 16-character PAN, a 3- or 4-character CVN, a
        // non-empty holder and a five-character expiry.
        if (!((cardCVN.value.length == 3 || cardCVN.value.length == 4)
                    && cardHolderName.value.isNotEmpty()
                    && cardExpiry.value.length == 5
                    && (cardNumber.value.length == 16 || cardNumber.value.length == 15))
        ) {
            // Loading is cleared and the method returns before a request is built, so source keeps
            // its previous value.
            coroutineScope.launch { setError("Please fill all fields") }
            _loading.value = false
            return
        }

        // Expiry is split by position: for "07/27", substring(0, 2) gives month "07" and
        // substring(3, 5) gives year "27", skipping index 2.
        source = CardSource(
            pan = cardNumber.value,
            cardHolder = cardHolderName.value,
            cvn = cardCVN.value,
            month = cardExpiry.value.substring(0, 2),
            year = cardExpiry.value.substring(3, 5)
        )
        // -1 means no tenure, leaving CardSource's own default in place.
        if (tenure != -1)
            source.tenure = tenure
        val request = PayCardRequest(
            paymentToken,
            source = source
        )

        viewModelScope.launch {
            val response = payUseCase.payCard(request)
            // Fields are wiped and loading reset before the outcome is handled, on success and
            // error alike, while source stays set for saveCard.
            clearState()
            when (response) {
                is ResponseWrapper.Success -> {
                    _payCardResponse.value = response.data
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

    fun payOmanNetCard(
        paymentToken: String,
        tenure: Int
    ) {
        _loading.value = true

        // Stricter than payCard: exactly a 16-character PAN and a 3-character CVN.
        if (!(cardCVN.value.length == 3
                    && cardHolderName.value.isNotEmpty()
                    && cardExpiry.value.length == 5
                    && cardNumber.value.length == 16)
        ) {
            coroutineScope.launch { setError("Please fill all fields") }
            _loading.value = false
            return
        }

        source = CardSource(
            pan = cardNumber.value,
            cardHolder = cardHolderName.value,
            cvn = cardCVN.value,
            month = cardExpiry.value.substring(0, 2),
            year = cardExpiry.value.substring(3, 5),
            subType = "OMANNET"
        )
        // Unlike payCard, tenure is explicitly set to null when -1 is passed.
        if (tenure != -1)
            source.tenure = tenure
        else
            source.tenure = null
        val request = PayCardRequest(
            paymentToken,
            source = source
        )
        viewModelScope.launch {
            val response = payUseCase.payOmanNetCard(request)
            clearState()
            when (response) {
                is ResponseWrapper.Success -> {
                    _payOmanNetCardResponse.emit(response.data)
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

    private fun clearState() {
        _loading.value = false
        cardNumber.value = ""
        cardCVN.value = ""
        cardExpiry.value = ""
        cardHolderName.value = ""
    }

    fun saveCard(paymentKey: String) {
        viewModelScope.launch {
            // Sends the CardSource from the last validated pay call, not the current fields, which
            // clearState has already emptied.
            val response = payUseCase.saveCard(source.toSaveCardRequest(), paymentKey)
            _loading.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    _saveCardResponse.value = response.data
                }
                is ResponseWrapper.Error -> {
                    setError(response.message)
                }
            }
        }
    }

    fun clearCardResponse() {
        _payCardResponse.value = null
    }

    /**
     * These checks delegate to CardUseCase and leave the view model's state untouched.
     */
    fun validateExpiry(expiryDate: String): Boolean {
        return payUseCase.validateCreditCardExpiry(expiryDate)
    }

    fun validateCardNumber(cardNumber: String): Boolean {
        return payUseCase.isValidCreditCardNumber(cardNumber)
    }

    fun getCardType(cardNumber: String): CreditCard {
        return payUseCase.getCreditCardType(cardNumber)
    }
}
