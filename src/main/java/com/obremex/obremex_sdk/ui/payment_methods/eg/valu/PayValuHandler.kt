/*
 * Extends BaseHandler with an inquiry action that takes a mobile number.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface PayValuHandler : BaseHandler {
    fun inquiry(mobileNumber: String)
}
