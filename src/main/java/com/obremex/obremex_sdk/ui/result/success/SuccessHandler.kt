package com.obremex.obremex_sdk.ui.result.success

/**
 * The success layout's Done button calls finishSdk.
 */
interface SuccessHandler {
    fun finishSdk()
}
