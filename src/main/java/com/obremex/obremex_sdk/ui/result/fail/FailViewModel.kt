package com.obremex.obremex_sdk.ui.result.fail

import androidx.lifecycle.ViewModel

/**
 * The layout shows errorMessage, and shows Try again only while tryCounts is above 0: one more try
 * is offered, which goes back to the screen the payment was made from.
 */
class FailViewModel : ViewModel() {
    var errorMessage: String? = null
    var tryCounts: Int = 1
}
