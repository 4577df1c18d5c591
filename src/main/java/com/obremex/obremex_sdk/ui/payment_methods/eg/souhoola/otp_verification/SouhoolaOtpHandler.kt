/*
 * Extends BaseHandler with the pay action the OTP screen triggers.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface SouhoolaOtpHandler : BaseHandler {
    fun pay()
}
