package com.obremex.obremex_sdk.domain.model

/**
 * Card schemes the SDK recognises by number; None when the number matches none of them. Passed
 * between screens as a Serializable extra.
 */
enum class CreditCard {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    MEEZA,
    JCB,
    MAESTRO,
    OMAN_NET,
    None
}
