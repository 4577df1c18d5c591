/*
 * Pairs a saved card's masked number with its token and optional type.
 */
package com.obremex.obremex_sdk.ui.model

import com.obremex.obremex_sdk.domain.model.CreditCard

data class SavedCardData(
    val maskedPan: String,
    val token: String,
    val creditType: CreditCard?
)
