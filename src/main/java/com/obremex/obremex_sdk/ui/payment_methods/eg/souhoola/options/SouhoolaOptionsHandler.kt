package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.ui.base.BaseHandler

/**
 * The options layout's continue button calls selectTenure.
 */
interface SouhoolaOptionsHandler : BaseHandler {
    fun selectTenure()
}
