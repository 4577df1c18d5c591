/*
 * Sympl screen click callbacks: adding a card and paying, beyond BaseHandler's.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface SymplHandler : BaseHandler {
    fun addNewCard()
    fun pay()
}
