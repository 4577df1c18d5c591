package com.obremex.obremex_sdk.ui.result.pending

/**
 * The pending layout's button calls finishSdk.
 */
interface PendingHandler {
    fun finishSdk()
}
