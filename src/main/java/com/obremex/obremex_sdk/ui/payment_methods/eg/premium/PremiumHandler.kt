/*
 * Adds a pay action to BaseHandler for the premium screen's binding.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface PremiumHandler: BaseHandler {
    fun pay()
}
