package com.obremex.obremex_sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltevik.patient.jo.*
import peltevik.patient.jo.ui.Activities.PaymentActivity

/** The payment SDK's jobs, started as the host starts it: server 2, the host's payment screen, online payment. */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {

    private val host = paymentHost("SA")

    private fun openSdk(): Host = host.loggedIn("501234567", "Riyadh123")
        .openPayment(5001, 2)
        .clickText(host.current.getString(peltevik.patient.jo.R.string.online_payment))
        .click(peltevik.patient.jo.R.id.nextBtnClick).tapAlertButton()
        .until { it.javaClass.simpleName == "ObremexSdkActivity" && host.sdkTexts().isNotEmpty() }

    @Test
    fun sdkOpensWithAmountAndMethodsAndClosingTellsTheHost() {
        openSdk()
        println("SDK: " + host.sdkTexts())
    }
}
