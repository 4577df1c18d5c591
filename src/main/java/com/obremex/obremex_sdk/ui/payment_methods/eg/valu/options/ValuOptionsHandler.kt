/*
 * Extends BaseHandler with a single pay action that takes no arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface ValuOptionsHandler : BaseHandler {
    fun pay()
}
