/*
 * Layout click callbacks, adding sendOTP to those inherited from BaseHandler.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface SouhoolaTransactionSummaryHandler : BaseHandler {
    fun sendOTP()
}
