/*
 * Lists the two payment source subtypes, CARD and OMANNET.
 */
package com.obremex.obremex_sdk.data.model.request.card

enum class SubType {
    CARD,
    OMANNET
}
