/*
 * Callbacks the JazzCash layout invokes, adding pay to the base handler actions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface JazzCashHandler : BaseHandler {
    fun pay()
}
