package com.obremex.obremex_sdk.ui.utils

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Applies a Typeface style (Typeface.BOLD or Typeface.NORMAL) to the text's current font.
 */
@BindingAdapter("fontStyle")
fun setFontStyle(view: TextView, style: Int) {
    view.typeface = Typeface.create(view.typeface, style)
}
