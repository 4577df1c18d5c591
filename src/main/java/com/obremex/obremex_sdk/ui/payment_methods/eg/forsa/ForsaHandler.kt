/*
 * Extends BaseHandler with a single pay() action for implementers.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface ForsaHandler : BaseHandler {
    fun pay()
}
