/*
 * Drives CardExpiryDateTextWatcher through a real EditText. Input is fed one character or one
 * deletion at a time, as a keyboard would feed it.
 */
package com.obremex.obremex_sdk

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.obremex.obremex_sdk.ui.utils.CardExpiryDateTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expiry field keeps MM/YY as the user types and deletes. */
@RunWith(RobolectricTestRunner::class)
class CardExpiryDateTextWatcherTest {

    private val field = EditText(ApplicationProvider.getApplicationContext()).also {
        it.addTextChangedListener(CardExpiryDateTextWatcher(it))
    }

    private fun type(text: String) = text.forEach { field.text.insert(field.selectionEnd, it.toString()) }
    private fun deleteBeforeCursor() = field.text.delete(field.selectionEnd - 1, field.selectionEnd)

    @Test
    fun typingPutsTheSlashAfterTheMonthAndStopsAtFourDigits() {
        type("12")
        assertEquals("12", field.text.toString())
        type("3")
        assertEquals("12/3", field.text.toString())
        assertEquals(4, field.selectionEnd)
        // Of "4a59", only the 4 is kept. The letter is dropped, and the 5 and 9 would go past four
        // digits.
        type("4a59")
        assertEquals("12/34", field.text.toString())
    }

    @Test
    fun deletingTheFirstYearDigitTakesTheSlashWithIt() {
        type("123")
        // Removing the 3 from "12/3" leaves "12", not "12/".
        deleteBeforeCursor()
        assertEquals("12", field.text.toString())
    }

    @Test
    fun deletingOnlyTheSlashPutsItBack() {
        type("1234")
        // Removes only the slash from "12/34". The watcher puts it back and places the cursor at
        // the end.
        field.text.delete(2, 3)
        assertEquals("12/34", field.text.toString())
        assertEquals(5, field.selectionEnd)
    }
}
