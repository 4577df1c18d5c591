package com.obremex.obremex_sdk.ui.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.obremex.obremex_sdk.R

object ThemeManager {
    /**
     * Stays 0 (transparent) until init runs.
     */
    var buttonBackgroundColor : Int = 0

    var buttonTextColor : Int = 0

    var isAbleToSaveCard: Boolean? = null

    var isSavedCardCheckBoxCheckedByDefault: Boolean? = null

    fun init(context: Context) {
        // Fills only what the host did not set through ObremexSdk.Builder before the launch.
        if (buttonBackgroundColor == 0) buttonBackgroundColor = ContextCompat.getColor(context, R.color.obremex_sdk_bg_button)
        if (buttonTextColor == 0) buttonTextColor = ContextCompat.getColor(context, R.color.obremex_sdk_white)
        isAbleToSaveCard = isAbleToSaveCard ?: true
        isSavedCardCheckBoxCheckedByDefault = isSavedCardCheckBoxCheckedByDefault ?: false
    }
}
