/*
 * Declares the back and close callbacks shared by screen handlers.
 */
package com.obremex.obremex_sdk.ui.base

interface BaseHandler {
    fun onBackClicked()
    fun onCloseClicked()
}
