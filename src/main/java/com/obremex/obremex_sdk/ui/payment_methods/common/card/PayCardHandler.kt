/*
 * Callbacks for paying with a saved card or opening new-card entry.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface PayCardHandler : BaseHandler {

    fun payWithSavedCard()

    fun openNewCard()

}
