/*
 * A MaterialButton colored from ThemeManager and restyled each time its enabled state is set. Both
 * colors are copied once at construction, so later ThemeManager changes do not reach existing
 * buttons.
 */
package com.obremex.obremex_sdk.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.button.MaterialButton
import com.obremex.obremex_sdk.R

class SDKCustomButton(
    context: Context,
    attrs: AttributeSet?,
) : MaterialButton(context, attrs) {

    private val globalButtonColor = ThemeManager.buttonBackgroundColor
    private val globalButtonTextColor = ThemeManager.buttonTextColor

    init {
        updateButtonStyle()
    }

    /**
     * Restyles after the base call so updateButtonStyle sees the new isEnabled value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateButtonStyle()
    }

    private fun updateButtonStyle() {
        // When disabled, only the background changes; the text keeps its last color.
        if (isEnabled) {
            setTextColor(globalButtonTextColor)
            backgroundTintList = ColorStateList.valueOf(globalButtonColor)
        } else {
            val defaultColor = ContextCompat.getColor(context, R.color.obremex_sdk_primary_color)

            // A color equal to the primary color resource falls back to the dedicated disabled
            // color instead.
            if (globalButtonColor != defaultColor) {
                // A custom button color is shown half transparent while disabled
                backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(globalButtonColor, 128))
            } else {
                backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.obremex_sdk_color_disabled))
            }
        }
    }
}
