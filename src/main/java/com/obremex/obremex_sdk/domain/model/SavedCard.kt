/*
 * Pairs a saved card's masked number and token with its CreditCard details.
 */
package com.obremex.obremex_sdk.domain.model

data class SavedCard(
    val maskedPan: String,
    val savedCardToken:String,
    val creditCard : CreditCard
)
