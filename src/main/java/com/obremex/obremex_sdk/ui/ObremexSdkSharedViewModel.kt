/*
 * Holds the app name and logo id that the SDK activity copies from its intent.
 */
package com.obremex.obremex_sdk.ui

import androidx.lifecycle.ViewModel

internal class ObremexSdkSharedViewModel : ViewModel() {
    var appName: String? = null
    var logo: Int = 0
    /**
     * JvmName keeps these functions from clashing with the getters generated for the properties.
     */
    @JvmName("appName") fun getAppName() = appName
    @JvmName("logo") fun getLogo() = logo
}
