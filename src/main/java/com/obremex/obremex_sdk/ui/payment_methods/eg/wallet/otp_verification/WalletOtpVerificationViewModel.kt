/*
 * Adds nothing to BaseViewModel, and the OTP fragment fills its inherited headerData.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification

import com.obremex.obremex_sdk.ui.base.BaseViewModel

class WalletOtpVerificationViewModel : BaseViewModel() {
}
