/*
 * Carries a save-card result in which any field may be null.
 */
package com.obremex.obremex_sdk.domain.model.pay

class SaveCardResponse(
    val cardSubtype: String?,
    val createdAt: String?,
    val maskedPan: String?,
    val merchantId: Int?,
    val token: String?,
)
