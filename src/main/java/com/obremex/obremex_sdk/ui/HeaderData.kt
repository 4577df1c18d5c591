/*
 * Mutable header settings: app name, logo id, and two flags that default to true.
 */
package com.obremex.obremex_sdk.ui

data class HeaderData(
    var appName: String?,
    var logo: Int?,
    var returnable: Boolean? = true,
    var cancelable: Boolean? = true,
)
