/*
 * Adds a pay action to the base handler for bank installment screens.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import com.obremex.obremex_sdk.ui.base.BaseHandler

internal interface BankInstallmentHandler : BaseHandler {
    fun pay()
}
