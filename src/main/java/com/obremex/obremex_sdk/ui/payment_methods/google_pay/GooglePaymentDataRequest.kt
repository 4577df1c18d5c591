/*
 * Models the Google Pay payment data request as an object whose SerializedName fields become the
 * JSON passed to PaymentDataRequest.fromJson. Callers give only the merchant id, price and
 * currency. The API version, the allowed card method, the final price status and the merchant name
 * are fixed, and TransactionInfo derives the country code from the currency.
 */
package com.obremex.obremex_sdk.ui.payment_methods.google_pay

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

    class GooglePaymentDataRequest (
        merchantId: String,
        price: String,
        currencyCode: String
    ){

        @SerializedName("apiVersionMinor") private var apiVersionMinor: Int = 0
        @SerializedName("apiVersion") private val apiVersion: Int = 2

        /**
         * Every instance refers to the same companion array, so any change to it would affect all
         * later requests.
         */
        @SerializedName("allowedPaymentMethods") private val allowedPaymentMethods = paymentMethods


        @SerializedName("transactionInfo") private val transactionInfo: TransactionInfo =
        TransactionInfo(totalPrice = price, currencyCode= currencyCode)

        @SerializedName("merchantInfo") private val merchantInfo = MerchantInfo(merchantId)

        inner class TransactionInfo (totalPrice: String, currencyCode: String) {
            @SerializedName("totalPrice") private val totalPrice: String = totalPrice
            @SerializedName("currencyCode") private val currencyCode: String = currencyCode
            @SerializedName("totalPriceStatus") private val totalPriceStatus: String = "FINAL"
            @SerializedName("totalPriceLabel") private val totalPriceLabel: String = "TOTAL"
            // This stays empty for any currency outside the four mapped ones. Gson still writes
            // the empty string, because it is not null.
            @SerializedName("countryCode") private var countryCode: String = "";
            // This block runs after the property initializers, so its assignment overrides the
            // empty default. For example, SAR gives SA.
            init {
                // Derive the country from the supported currencies
                when (currencyCode) {
                    "AED" -> countryCode = "AE"
                    "OMR" -> countryCode = "OM"
                    "SAR" -> countryCode = "SA"
                    "EGP" -> countryCode = "EG"
                    else -> {
                        countryCode ="";
                    }
                }
            }
        }
        inner class MerchantInfo (
            merchantId: String
        ) {
            @SerializedName("merchantId")
            private val merchantId: String = merchantId
            @SerializedName("merchantName") private val merchantName: String = "Obremex"
        }

    companion object {
        /**
         * The array is parsed once, when the companion is first initialized. It allows Mastercard
         * and Visa cards with PAN-only or 3DS cryptogram authentication, tokenized through a
         * payment gateway.
         */
        val paymentMethods: JsonArray =
            JsonParser().parse(
                "[{\"type\":\"CARD\",\"parameters\":{\"allowedAuthMethods\":[\"PAN_ONLY\",\"CRYPTOGRAM_3DS\"],\"allowedCardNetworks\":[\"MASTERCARD\",\"VISA\"]},\"tokenizationSpecification\":{\"type\":\"PAYMENT_GATEWAY\",\"parameters\":{\"gateway\":\"gpaymob\",\"gatewayMerchantId\":\"exampleGatewayMerchantId\"}}}]"
            )
                .asJsonArray
    }


}
