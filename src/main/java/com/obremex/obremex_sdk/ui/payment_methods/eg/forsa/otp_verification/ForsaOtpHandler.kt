/*
 * Callback contract for the Forsa OTP screen, adding a verify action to BaseHandler's callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface ForsaOtpHandler : BaseHandler {
    fun verify()
}
