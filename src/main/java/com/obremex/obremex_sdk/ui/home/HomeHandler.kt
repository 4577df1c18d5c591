/*
 * Adds proceedPayment and payWithGoogle to the inherited back and close callbacks.
 */
package com.obremex.obremex_sdk.ui.home

import com.obremex.obremex_sdk.ui.base.BaseHandler

interface HomeHandler : BaseHandler{
    fun proceedPayment()
    fun payWithGoogle()
}
