/*
 * Small view helpers: a blank-text check for TextView, a long Snackbar shown on a view, and a
 * trimmed EditText reader.
 */
package com.ralvolia.brazilcoffee.utilities

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

/**
 * Text that is only whitespace counts as empty.
 */
fun TextView.isEmpty(): Boolean {
    val sString = this.text?.trim().toString()
    return sString.isEmpty()
}

fun snackBarView(view: View, message: String): View {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackbar.show()
    return view
}


fun EditText.getString(): String {
    return try {
        this.text.toString().trim()
    } catch (e: Exception) {
        ""
    }
}
