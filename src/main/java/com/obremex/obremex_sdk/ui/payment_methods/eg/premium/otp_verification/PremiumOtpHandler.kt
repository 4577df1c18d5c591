/*
 * Adds a verify action on top of the BaseHandler screen callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseHandler

internal interface PremiumOtpHandler : BaseHandler {
    fun verify()
}
