package com.obremex.obremex_sdk.ui.result.fail

import androidx.lifecycle.ViewModel

/**
 * The layout shows errorMessage, and shows Try again only while tryCounts is above 0.
 */
class FailViewModel : ViewModel() {
    var errorMessage: String? = null
    var tryCounts: Int = 0
}
