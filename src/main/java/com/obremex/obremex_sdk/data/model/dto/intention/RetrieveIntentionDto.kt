/*
 * Models the response to retrieving an intention as a Gson-mapped data class. Every field is
 * nullable, so JSON keys that are absent become null. Its one method copies keys from the nested
 * payment-keys object onto each payment method in place, matching by lowercased method name. It
 * returns the same instance so that it can be chained before the result is mapped.
 */
package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName

/**
 *
 *   **[RetrieveIntentionDto]** - Data class representing the API response after retrieving
 * the details of an intention.
 *
 *   This class maps nested objects to their respective types.
 */
data class RetrieveIntentionDto(
    @SerializedName("client_secret")
    val clientSecret: String?,
    @SerializedName("intention_detail")
    val intentionDetail: IntentionDetailDto?,
    @SerializedName("payment_methods")
    var paymentMethods: MutableList<PaymentMethodDto>?,
    @SerializedName("payment_keys")
    val paymentKeys: PaymentKeysDto?,
    @SerializedName("confirmed")
    val confirmed: Boolean?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("customer")
    val customer: Any?, // or a CustomerDto class if needed
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_card_expired")
    val isCardExpired: Boolean?,
    @SerializedName("merchant_id")
    val merchantId: Int?,
    @SerializedName("merchant_name")
    val merchantName: String?,
    @SerializedName("object")
    val objectX: String?,
    @SerializedName("special_reference")
    val specialReference: Any?, // or a SpecialReferenceDto class if needed
    @SerializedName("status")
    val status: String?,
    @SerializedName("transaction_records")
    val transactionRecords: List<Any?>?,
    @SerializedName("transactions")
    val transactions: List<Any?>?, // or List<TransactionDto> if needed
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("user_username")
    val userUsername: String?
) {

    /**
     * Changes the existing PaymentMethodDto objects instead of building new ones, so anything else
     * holding that list sees the new keys. The returned value is this, not a copy. When
     * paymentKeys is null, each recognised method's key is set to null, which overwrites any key
     * it already had.
     */
    fun updatePaymentMethodsWithKeys(): RetrieveIntentionDto {
        // When paymentMethods is null the loop is skipped and the object comes back unchanged.
        // Only the incoming name is lowercased, so "Card" and "CARD" both match "card". The labels
        // in the when must therefore stay lowercase.
        paymentMethods?.forEach { paymentMethod ->
            // Methods with an unknown or missing name keep their current key
            when (paymentMethod.name?.lowercase()) {
                "card" -> paymentMethod.key = paymentKeys?.card
                "wallet" -> paymentMethod.key = paymentKeys?.wallets
                "postpay" -> paymentMethod.key = paymentKeys?.postpay
                "forsa" -> paymentMethod.key = paymentKeys?.forsa
                "sympl" -> paymentMethod.key = paymentKeys?.sympl
                "valu" -> paymentMethod.key = paymentKeys?.valu
                "premium" -> paymentMethod.key = paymentKeys?.premium
                "premium6" -> paymentMethod.key = paymentKeys?.premium6
                "google-pay" -> paymentMethod.key = paymentKeys?.googlepay
                "tabby" -> paymentMethod.key = paymentKeys?.tabby
                "souhoola" -> paymentMethod.key = paymentKeys?.souhoola
                "souhoolav3" -> paymentMethod.key = paymentKeys?.souhoolav3
                "card-installment" -> paymentMethod.key = paymentKeys?.cardInstallment
                "symplv2" -> paymentMethod.key = paymentKeys?.symplv2

                else -> Unit
            }
        }
        return this
    }
}
