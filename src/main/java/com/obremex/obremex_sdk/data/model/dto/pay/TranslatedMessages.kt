/*
 * Holds one translated message as a language and its text.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

data class TranslatedMessages(
    val language: String, val text: String
)
