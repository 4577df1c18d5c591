/*
 * Checks the currency extension functions and the home view model against amounts given in minor
 * units. It covers formatting per currency, parsing the shown text back, and the amount and
 * currency the home screen publishes from a retrieved intention.
 */
package com.obremex.obremex_sdk

import com.google.gson.Gson
import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.toCurrencyInteger
import com.obremex.obremex_sdk.ui.utils.toCurrencyString
import com.obremex.obremex_sdk.ui.utils.toPound
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Amounts arrive in minor units, are shown in major units and are parsed back from the shown text. */
@RunWith(RobolectricTestRunner::class)
class AmountTest {

    /**
     * Kept so that the US locale forced before each test can be restored afterwards. The expected
     * strings depend on US grouping and decimal marks.
     */
    private val locale = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.US)
    @After fun restore() = Locale.setDefault(locale)

    @Test
    fun minorUnitsAreShownInMajorUnits() {
        assertEquals("1,234.56", "123456".toCurrencyString())
        assertEquals("150", "15000".toCurrencyString("EGP"))
        // OMR uses three decimals and keeps trailing zeros: 12345 gives 12.345 and 15000 gives
        // 15.000.
        assertEquals("12.345", "12345".toCurrencyString("OMR"))
        assertEquals("15.000", "15000".toCurrencyString("OMR"))
        // Text that is not a number formats as 0.
        assertEquals("0", "abc".toCurrencyString())
    }

    @Test
    fun homeShowsTheIntentionAmountInItsCurrency() {
        val dto = Gson().fromJson(
            """{"client_secret": "omn_cs", "intention_detail": {"amount": 2500, "currency": "OMR"}}""",
            RetrieveIntentionDto::class.java
        )
        val home = HomeViewModel(RetrieveIntentionUseCase(object : RetrieveIntentionRepository {
            // The stub ignores the URL and always returns the OMR intention of 2500 minor units.
            override suspend fun retrieveIntention(url: String) = dto
        }))
        home.retrieveIntention("omn_pk", "omn_cs")
        // The values are read straight after the call, so they must already be published when it
        // returns. 2500 in OMR gives 2.500.
        assertEquals("2.500", home.amount.value)
        assertEquals("OMR", home.currency.value)
    }

    @Test
    fun shownAmountsParseBackToMinorUnitsAndPounds() {
        assertEquals(123456, "1,234.56".toCurrencyInteger())
        // 123456 minor units give 1234 whole pounds, with the fraction dropped.
        assertEquals(1234, 123456.toPound())
    }
}
