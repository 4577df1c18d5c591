package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import com.obremex.obremex_sdk.ui.base.BaseHandler

/**
 * The Souhoola layout's continue button calls getInstallmentPlans with the typed phone number,
 * and its sign-up link calls signUpSouhoola.
 */
interface SouhoolaHandler : BaseHandler {
    fun getInstallmentPlans(phoneNumber: String)
    fun signUpSouhoola()
}
