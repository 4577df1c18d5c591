/*
 * Keeps process-wide button colors and card-saving flags for the SDK; init fills the colors from
 * resources, and buttons copy them when built, so init must come first.
 */
package com.obremex.obremex_sdk.ui.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.obremex.obremex_sdk.R

object ThemeManager {
    var buttonBackgroundColor : Int = 0

    var buttonTextColor : Int = 0

    var isAbleToSaveCard: Boolean? = true

    var isSavedCardCheckBoxCheckedByDefault: Boolean? = true

    fun init(context: Context) {
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.obremex_sdk_bg_button)
        buttonTextColor = ContextCompat.getColor(context, R.color.obremex_sdk_white)
        isAbleToSaveCard = true
        // init overrides the declared default of true with false.
        isSavedCardCheckBoxCheckedByDefault = false
    }
}
