/*
 * Declares the single extra action a new-card screen exposes: saving and paying.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import com.obremex.obremex_sdk.ui.base.BaseHandler

internal interface NewCardHandler : BaseHandler {

    fun saveAndPay()
}
