/*
 * Adds a verify action to the base handler for the OTP screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseHandler

internal interface OmanNetOtpHandler: BaseHandler {
    fun verify()
}
