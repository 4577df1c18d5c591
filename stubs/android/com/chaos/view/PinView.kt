// Stands in for com.chaos.view.PinView (the PinView library, not served by any registry): an
// EditText for one-time codes. The app only reads/sets its text and adds a TextWatcher, so a plain
// AppCompatEditText is enough; the boxed per-digit drawing of the library is not reproduced.
package com.chaos.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinView : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
