/*
 * Adds an OTP verify action to the base handler contract the layout binds to.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface ValuOtpHandler : BaseHandler {
    fun verify()
}
