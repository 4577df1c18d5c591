/*
 * A numeric keypad view that inflates its own layout, registers ten digit buttons and a delete
 * button with itself as click listener, and sends each press to the InputConnection it was given.
 * Digit keys are resolved through a map from view id to digit string, filled once during
 * construction. Presses are ignored until setInputConnection has been called.
 */
package com.obremex.obremex_sdk.ui.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.obremex.obremex_sdk.R

/**
 * Both constructors take a non-null AttributeSet, so the view is built through layout inflation
 * rather than plain code.
 */
class ObremexSdkKeyboard(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

  lateinit  var btn1: AppCompatButton
    lateinit var btn2: AppCompatButton
    lateinit var btn3: AppCompatButton
    lateinit var btn4: AppCompatButton
    lateinit var btn5: AppCompatButton
    lateinit var btn6: AppCompatButton
    lateinit var btn7: AppCompatButton
    lateinit var btn8: AppCompatButton
    lateinit var btn9: AppCompatButton
    lateinit var btn0: AppCompatButton
    lateinit var deleteButton: ImageView
    /**
     * Stays null until setInputConnection runs, and onClick returns early while it is null.
     */
    var ic: InputConnection? = null
    /**
     * Maps each digit button's view id to the text it types, for example R.id.button_7 to "7"; the
     * delete button has no entry.
     */
    private val keyValues = SparseArray<String>()

    init {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun init(context: Context) {
        // Inflating with this as parent and attachToRoot true must come first, because the
        // findViewById calls below look inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.obremex_sdk_custom_numbers_keyboard, this, true)

        btn1 = findViewById(R.id.button_1)
        btn1.setOnClickListener(this)
        btn2 = findViewById(R.id.button_2)
        btn2.setOnClickListener(this)
        btn3 = findViewById(R.id.button_3)
        btn3.setOnClickListener(this)
        btn4 = findViewById(R.id.button_4)
        btn4.setOnClickListener(this)
        btn5 = findViewById(R.id.button_5)
        btn5.setOnClickListener(this)
        btn6 = findViewById(R.id.button_6)
        btn6.setOnClickListener(this)
        btn7 = findViewById(R.id.button_7)
        btn7.setOnClickListener(this)
        btn8 = findViewById(R.id.button_8)
        btn8.setOnClickListener(this)
        btn9 = findViewById(R.id.button_9)
        btn9.setOnClickListener(this)
        btn0 = findViewById(R.id.button_0)
        btn0.setOnClickListener(this)

        deleteButton = findViewById(R.id.button_dash)
        deleteButton.setOnClickListener(this)

        keyValues.put(R.id.button_1, "1")
        keyValues.put(R.id.button_2, "2")
        keyValues.put(R.id.button_3, "3")
        keyValues.put(R.id.button_4, "4")
        keyValues.put(R.id.button_5, "5")
        keyValues.put(R.id.button_6, "6")
        keyValues.put(R.id.button_7, "7")
        keyValues.put(R.id.button_8, "8")
        keyValues.put(R.id.button_9, "9")
        keyValues.put(R.id.button_0, "0")
    }

    override fun onClick(v: View) {
        if (ic == null) return

        if (v.id == R.id.button_dash) {
            // With no selection, one character before the cursor is deleted; with a selection,
            // committing empty text replaces it.
            if (TextUtils.isEmpty(ic?.getSelectedText(0))) {
                ic?.deleteSurroundingText(1, 0)
            } else {
                ic?.commitText("", 1)
            }
        } else {
            val value = keyValues[v.id]
            ic?.commitText(value, 1)
        }
    }

    /**
     * Replaces any earlier connection, so later presses go only to the new one.
     */
    fun setInputConnection(inputConnection: InputConnection) {
        ic = inputConnection
    }
}
