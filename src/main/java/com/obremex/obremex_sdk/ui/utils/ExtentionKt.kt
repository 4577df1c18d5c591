package com.obremex.obremex_sdk.ui.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.obremex.obremex_sdk.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Uses the hosting activity as context, so this throws if the fragment is no longer attached.
 */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
}

/**
 * Navigates back first and then shows the toast. The toast is tied to the activity, so it stays
 * visible after this screen is popped.
 */
fun Fragment.requiredDataNotFound(navController: NavController){
    navController.navigateUp()
    val errorMessage = getString(R.string.obremex_sdk_error_data_not_found)
    showToast(errorMessage)
}

fun Fragment.observeLoadingState(loading: StateFlow<Boolean>) {
    val loadingProgressDialog = Dialog(requireContext())
    loadingProgressDialog.setCancelable(false)
    loadingProgressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    loadingProgressDialog.setContentView(R.layout.obremex_sdk_loading_dialog)
    // The dialog is not cancelable, so only a false value from the flow dismisses it. The
    // collector runs in the fragment's scope, not the view's scope.
    lifecycleScope.launch {
        // Show the dialog while loading, hide it otherwise
        loading.collect { isLoading ->
            if (isLoading) {
                loadingProgressDialog.show()
            } else {
                loadingProgressDialog.dismiss()
            }
        }
    }
}

fun Fragment.launchCoroutine(suspendedFunction : suspend ()->Unit){
    viewLifecycleOwner.lifecycleScope.launch {
        // The block restarts each time the view reaches STARTED and is cancelled on STOP, so
        // suspendedFunction may run several times.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            suspendedFunction()
        }
    }
}

fun String.toCurrencyString(currency: String? = null): String {
    return try {
        // Input is in minor units: "12345" becomes 123.45, or 12.345 for OMR. Non-numeric input
        // becomes 0.0.
        val amount = this.toDoubleOrNull()?.div(other = if (currency == "OMR") 1000 else 100) ?: 0.0
        // For example, 150.0 becomes 150. The currency format still prints "150.00", and the "00"
        // is dropped below.
        val number = if (amount % 1 == 0.0) {
            amount.toInt()  // Convert to Integer if it's a whole number
        } else {
            amount
        }
        // Format with the locale's currency format and strip the currency symbol
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // If the locale has no currency, the raw minor-unit string is returned unformatted.
        val currencyString = numberFormat.currency?.symbol?.let { currencySymbol ->
            numberFormat.format(number).replace("$currencySymbol", "")
        } ?: this
        // Only '.' is treated as the decimal point, so locales with a comma decimal separator keep
        // their fraction.
        val betweenDecimalAndPoint = currencyString.indexOf('.')
        val withoutDecimal = if (betweenDecimalAndPoint != -1) currencyString.substring(0, betweenDecimalAndPoint)
        else currencyString
        val afterPoint = if (betweenDecimalAndPoint != -1) currencyString.substring(betweenDecimalAndPoint + 1)
        else ""
        // OMR always shows three decimals via %.3f, without grouping separators.
        if (afterPoint == "00" && currency != "OMR") withoutDecimal else {
            if (currency == "OMR")
                String.format(
                    Locale.getDefault(),
                    "%.3f",
                    amount
                )
            else currencyString
        }
    } catch (e: Exception) {
        this  // Return the original string if there's an error
    }
}

fun String.toCurrencyInteger(): Int {
    // Both separators are stripped, so "1,500.00" becomes 150000. Any other non-digit, or an empty
    // string, throws NumberFormatException.
    val s = this.replace(",", "").replace(".", "")
    return s.toInt()
}

fun Int.toPound(): Int {
    // Integer division truncates, so 199 becomes 1.
    return this / 100
}

fun EditText.setupAlphabeticFilter() {
    // Get the child EditText view from the parent EditText
    val childEditText = findViewById<EditText>(R.id.editText)

    // Add a TextWatcher that filters and formats the entered text
    childEditText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Collapse whitespace, then keep only alphabets and spaces
            var filteredText = s.toString()
                .replace("\\s+".toRegex(), " ")       // Replace multiple spaces with a single space
                .replace("[^a-zA-Z ]".toRegex(), "")  // Allow only alphabets and spaces

            // Remove spaces at the start but keep one space at the end if the user presses space at the end
            if (filteredText.startsWith(" ")) {
                // A single trailing space is kept so the user can start the next word.
                filteredText = filteredText.trimStart() // Remove leading spaces
            }

            // Temporarily remove the TextWatcher to avoid recursion
            findViewById<EditText>(R.id.editText)?.removeTextChangedListener(this)

            // Set the filtered text back to the EditText
            findViewById<EditText>(R.id.editText)?.setText(filteredText)

            // Move the cursor to the end of the text
            findViewById<EditText>(R.id.editText)?.setSelection(filteredText.length)

            // Re-attach the TextWatcher after updating the text
            findViewById<EditText>(R.id.editText)?.addTextChangedListener(this)
        }
    })
}
