/*
 * Layout-bound callbacks for the wallet screen, adding pay to BaseHandler.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface WalletHandler : BaseHandler {
    fun pay()
}
