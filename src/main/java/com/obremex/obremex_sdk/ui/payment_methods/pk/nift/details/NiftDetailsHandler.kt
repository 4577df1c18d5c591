/*
 * Adds pay to the BaseHandler callbacks that the details layout invokes.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface NiftDetailsHandler: BaseHandler {
    fun pay()
}
