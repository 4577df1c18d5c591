/*
 * Payment outcome callbacks that the SDK activity invokes just before it finishes.
 */
package com.obremex.obremex_sdk.ui

interface ObremexSdkListener {
    fun onSuccess()
    fun onPending()
    fun onFailure()
}
