/*
 * Groups the card payment calls with local checks on card input. Every network method runs one
 * PayRepository call inside apiCallHandler and returns a ResponseWrapper. Plain and saved-card
 * payments and card saving map their DTOs into domain responses, while the two OmanNet payments
 * and the OTP confirmation return the DTOs unmapped. The three validators are synchronous and read
 * only the given string, plus the device clock for the expiry check, so they can be called without
 * a coroutine.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.toPayCardResponse
import com.obremex.obremex_sdk.data.model.dto.pay.toSaveCardResponse
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SaveCardRequest
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.model.pay.SaveCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository
import java.util.Calendar

class CardUseCase(private val payRepository: PayRepository) {

    suspend fun payCard(payCardRequest: PayCardRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payCard(payCardRequest).toPayCardResponse()
        }
    }

    suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payWithSavedCard(paySavedCardRequest).toPayCardResponse()
        }
    }

    /**
     * OmanNet results are handed back as they come: the OTP step needs their payment id.
     */
    suspend fun payOmanNetCard(payCardRequest: PayCardRequest): ResponseWrapper<OmanNetPayDTO> {
        return apiCallHandler {
            payRepository.payOmanNetCard(payCardRequest)
        }
    }

    /**
     * Overload for a saved card; Kotlin picks it by the argument type.
     */
    suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): ResponseWrapper<OmanNetPayDTO> {
        return apiCallHandler {
            payRepository.payOmanNetCard(paySavedCardRequest)
        }
    }

    /**
     * Returns the PayCardDTO itself, unlike payCard, which maps its result to PayCardResponse.
     */
    suspend fun verifyOtp(omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): ResponseWrapper<PayCardDTO> {
        return apiCallHandler {
            payRepository.OmanNetConfirmOtp(omanNetConfirmOtpRequest)
        }
    }

    suspend fun saveCard(saveCardRequest: SaveCardRequest, paymentKey: String): ResponseWrapper<SaveCardResponse> {
        return apiCallHandler {
            payRepository.saveCard(saveCardRequest, paymentKey).toSaveCardResponse()
        }
    }

    /**
     * expiryDate is "MM/YY". Valid when the month is 01-12 and the card has not expired: a card
     * is good through the last day of its expiry month.
     */
    fun validateCreditCardExpiry(expiryDate: String): Boolean {
        if (expiryDate.length != 5 || expiryDate[2] != '/') return false
        val month = expiryDate.substring(0, 2).toIntOrNull() ?: return false
        val year = expiryDate.substring(3, 5).toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR) % 100
        // Calendar.MONTH counts from 0, hence the +1; both year values are two-digit, so in 2025
        // currentYear is 25.
        val currentMonth = now.get(Calendar.MONTH) + 1
        // In June 2025, "06/25" passes because its month equals the current one, "05/25" fails,
        // and "01/26" passes on the year alone.
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }

    /**
     * Digits only, 13 to 19 of them, passing the Luhn check.
     */
    fun isValidCreditCardNumber(cardNumber: String): Boolean {
        // Spaces or dashes fail here, unlike in getCreditCardType, which strips non-digits first.
        if (cardNumber.length !in 13..19 || !cardNumber.all { it.isDigit() }) return false
        var sum = 0
        // Luhn check counted from the right: every digit at an odd index is doubled, with 9 taken
        // off when the result is over 9. For 4111111111111111 the seven doubled 1s give 14, the
        // doubled 4 gives 8 and the eight undoubled 1s give 8, so the sum is 30 and the number
        // passes.
        cardNumber.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /**
     * Tells the scheme from the number's leading digits; None when no scheme matches. Meeza is
     * checked before Maestro because both begin with 50.
     */
    fun getCreditCardType(cardNumber: String): CreditCard {
        val number = cardNumber.filter { it.isDigit() }
        // The value is -1 only for an empty number. A one-digit number yields that digit, so "5"
        // gives 5, which matches no two-digit range.
        val prefix2 = number.take(2).toIntOrNull() ?: -1
        val prefix4 = number.take(4).toIntOrNull() ?: -1
        return when {
            // The first matching branch wins. "5105..." gives prefix2 51, which is Mastercard;
            // "3530..." gives prefix4 3530, which is JCB; "6304..." falls through to Maestro.
            number.startsWith("4") -> CreditCard.VISA
            number.startsWith("34") || number.startsWith("37") -> CreditCard.AMERICAN_EXPRESS
            number.startsWith("5078") -> CreditCard.MEEZA
            prefix2 in 51..55 || (number.length >= 4 && prefix4 in 2221..2720) -> CreditCard.MASTERCARD
            number.length >= 4 && prefix4 in 3528..3589 -> CreditCard.JCB
            prefix2 == 50 || prefix2 in 56..58 || number.startsWith("6304") || number.startsWith("67") -> CreditCard.MAESTRO
            else -> CreditCard.None
        }
    }
}
