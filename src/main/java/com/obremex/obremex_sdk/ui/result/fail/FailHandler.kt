package com.obremex.obremex_sdk.ui.result.fail

/**
 * The fail layout's Try again button calls retry and its Cancel text calls finishSdk.
 */
interface FailHandler {
    fun retry()
    fun finishSdk()
}
