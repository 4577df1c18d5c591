package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import com.obremex.obremex_sdk.ui.base.BaseHandler

/**
 * The Tabby layout's pay button calls proceed.
 */
interface TabbyHandler : BaseHandler {
    fun proceed()
}
