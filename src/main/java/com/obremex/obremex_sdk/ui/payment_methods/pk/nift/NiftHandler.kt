/*
 * Click callbacks for the Nift layout, adding pay to those in BaseHandler.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface NiftHandler : BaseHandler {
    fun pay()
}
