package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import com.obremex.obremex_sdk.ui.base.BaseHandler

/**
 * The PostPay layout's pay button calls proceed.
 */
interface PostPayHandler : BaseHandler {
    fun proceed()
}
