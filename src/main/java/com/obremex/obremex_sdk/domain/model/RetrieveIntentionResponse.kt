/*
 * Pairs the intention's amount and currency with the mutable list of payment methods it offers.
 */
package com.obremex.obremex_sdk.domain.model

data class RetrieveIntentionResponse(
    val intentionDetail: IntentionDetail,
    val paymentMethods: MutableList<PaymentMethod>
)
