package peltevik.patient.jo

import com.obremex.stub.GatewayServer
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltevik.patient.jo.ui.Activities.BioScanActivity
import peltevik.patient.jo.ui.Activities.DrAccountLoginn
import peltevik.patient.jo.ui.Activities.DrResultsAcitvity
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity
import peltevik.patient.jo.ui.Activities.HouseCallListActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.PaymentActivity
import peltevik.patient.jo.ui.Activities.PreInsuranceActivity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.stub.LabServer
import com.obremex.obremex_sdk.R as SdkR

/** The payment jobs in the app, from the launcher activity against the lab stand-in, the checkout SDK stand-in and
 *  the gateway stand-in (both unpaid unless a test switches the gateway to paid). */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /** The SDK's activity stops Koin when destroyed; the host never destroys activities, so the test does. */
    @org.junit.After
    fun stopSdkKoin() {
        org.koin.core.context.GlobalContext.stopKoin()
        chtgupta.qrutils.qractivity.QRScanner.codeInView = null
    }


    /** Pays in the payment SDK with a new card, through its 3-D Secure page; the gateway decides the outcome. */
    private fun Host.payInSdkWithNewCard(): Host {
        until { it.javaClass.simpleName == "ObremexSdkActivity" && sdkTexts().contains("card") }
        sdkClickText("card").sdkClickText(current.getString(SdkR.string.obremex_sdk_home_proceed_payment))
            .until { sdkScreen.view?.findViewById<android.view.View>(SdkR.id.new_card_cb_save_card) != null }
        sdkType(SdkR.id.cardNumber, "4111 1111 1111 1111").sdkType(SdkR.id.card_holder_name, "Faisal Alharbi")
            .sdkType(SdkR.id.new_card_et_expiry, "1230").sdkType(SdkR.id.cvv, "123")
        sdkView<android.view.View>(SdkR.id.btn_proceed_payment).performClick()
        return run().sdkCompleteRedirectPage()
    }

    @Test
    fun houseCallPaymentShowsThePerPersonBreakdownAndTheTotalsThenCashClosesIt() {
        val host = paymentHost("JO").also { confirmedHouseCall("100202") }.loggedIn("797654321", "Sara2024").openHouseCallPayment()
        // the request's own tests and packages (seed/housecall.json)
        host.clickText("Sara Omar Haddad")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("CBC", "8.0 JOD", "> Vitamins Check-up", "35.0 JOD")))
        host.clickText("> Vitamins Check-up")
        assertTrue(host.texts().containsAll(listOf("Vitamin D", "Vitamin B12", "Ferritin")))

        // online payment shows the summary: subtotal, service fees, tax (5 % of the tests) and total
        host.clickText("Online payment")
        assertTrue(host.texts().containsAll(listOf("43.0 JOD", "5.0 JOD", "2.15 JOD", "50.15 JOD")))
        // cash (or card) upon visit hides it, and confirming closes the screen without any payment
        host.clickText("Cash upon visit")
        assertTrue(host.texts().none { it == "50.15 JOD" })
        host.click(R.id.nextBtnClick).until { it is EditHouseCallActivity }
        assertTrue(LabServer.requests().none { it.contains("getcheckoutid") })
    }

    @Test
    fun discountCodeTypedOrScannedLowersTheTotalAndAWholeTotalCodeNeedsNoCheckout() {
        val host = paymentHost("JO").also { confirmedHouseCall("100202") }.loggedIn("797654321", "Sara2024").openHouseCallPayment()
            .clickText("Online payment").clickText("Discount code")
        host.type(R.id.codeTv, "SAVE5").until { host.texts().contains("45.15 JOD") }
        assertTrue(host.texts().contains("5.0 JOD"))

        // a mistake the lab checks: a code that was used already
        host.type(R.id.codeTv, "SPRING10").until { host.texts().contains("10.0 JOD") }
        host.click(R.id.nextBtnClick).tapAlertButton().until { host.alertTexts().contains("This discount code has already been used.") }
        assertTrue(LabServer.requests().none { it.contains("getcheckoutid") })

        // typed: the lab records the code and the checkout asks for the lowered total (unpaid: the lab says so)
        host.tapAlertButton().type(R.id.codeTv, "SAVE5").until { host.texts().contains("45.15 JOD") }
        host.click(R.id.nextBtnClick).tapAlertButton().until { host.alertTexts().contains("The payment was not completed.") }
        host.tapAlertButton()

        // scanned: a code covering the whole total leaves nothing to pay, so the screen closes without a checkout
        org.robolectric.Shadows.shadowOf(host.current.application).grantPermissions(android.Manifest.permission.CAMERA)
        chtgupta.qrutils.qractivity.QRScanner.codeInView = "FREEVISIT"
        host.click(R.id.qrCodeClick)
            .until { host.texts().contains("0.0 JOD") }
        assertEquals("FREEVISIT", host.view<android.widget.EditText>(R.id.codeTv).text.toString())
        host.click(R.id.nextBtnClick).tapAlertButton().until { it is EditHouseCallActivity }
        assertEquals(1, LabServer.requests().count { it.contains("getcheckoutid") })
        assertEquals(1, LabServer.data().getAsJsonArray("hcRequests")[0].asJsonObject["Paid"].asInt)
    }

    @Test
    fun loyaltyPointsOfAMemberLowerTheTotalAndANonMemberIsSentToTheTerms() {
        val host = paymentHost("JO").also { confirmedHouseCall("100201") }.loggedIn("791234567", "Test1234").openHouseCallPayment()
        host.clickText("Online payment").clickText("Loyalty points").until { host.texts().contains("1250.0") }
        host.type(R.id.otherPoint, "5").until { host.texts().contains("45.15 JOD") }
        assertEquals("500", host.view<android.widget.EditText>(R.id.valueCalcedted).text.toString())
        host.click(R.id.nextBtnClick).tapAlertButton().until { LabServer.requests().any { it.contains("getcheckoutid -> 200") } }
        assertTrue(LabServer.requests().any { it.startsWith("POST /api/v1/redeem/payment-discount/100201 -> 200") })
        assertEquals(750.0, LabServer.data().getAsJsonObject("loyalty").getAsJsonObject("members")
            .getAsJsonObject("100201").get("currentPoints").asDouble, 0.0)

        // a patient who is no member is offered the loyalty terms
        val other = paymentHost("JO").also { confirmedHouseCall("100202") }.loggedIn("797654321", "Sara2024").openHouseCallPayment()
        other.until { other.dialogTexts().isNotEmpty() }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnUpdate).performClick()
        other.run().until { it is peltevik.patient.jo.ui.Activities.LoyatliTermsAndConditionsActivity }
    }

    @Test
    fun onlinePaymentOnAServerOtherThan2IsSubmittedInTheCheckoutAndPaidOnlyWhenTheLabHasIt() {
        val host = paymentHost("JO").also { confirmedHouseCall("100202") }.loggedIn("797654321", "Sara2024").openHouseCallPayment()
            .clickText("Online payment")
        host.click(R.id.nextBtnClick)
        assertTrue(host.alertTexts().contains(host.current.getString(R.string.cannot_undo)))
        // the checkout opens with the lab's checkout id and submits; the lab has no payment of it and says so
        host.tapAlertButton().until { it is PaymentActivity && host.alertTexts().contains("The payment was not completed.") }
        assertTrue(host.createdActivities.last { it.component!!.className == CheckoutActivity::class.java.name }
            .getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID)!!.startsWith("MTX"))
        assertTrue(LabServer.requests().any { it.startsWith("POST /api/paymentgatway/hc_savepayment -> 200") })
        assertEquals(0, LabServer.data().getAsJsonArray("hcRequests")[0].asJsonObject["Paid"].asInt)
        assertTrue(host.tapAlertButton().texts().contains("50.15 JOD"))

        // the lab has the checkout's payment: it confirms it and the app returns home with the house-call list
        peltevik.stub.PaymentRoutes.settleCheckouts()
        host.click(R.id.nextBtnClick).tapAlertButton()
            .until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 50.15") } }
        host.tapAlertButton().until { it is HouseCallListActivity && host.texts().contains("#4001") }
        assertTrue(host.texts().none { it.startsWith(host.current.getString(R.string.pay_now).replace("xxxx", "").trim()) })
    }

    @Test
    fun onlinePaymentPaidThroughTheSdkIsConfirmedByTheLabAndReturnsHomeWithTheHouseCallList() {
        val host = paymentHost("SA").also { confirmedHouseCall("200301") }.loggedIn("501234567", "Riyadh123")
            .openHouseCallPayment().clickText("Online payment")
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        host.click(R.id.nextBtnClick).tapAlertButton().payInSdkWithNewCard().paidInSdk()
            .until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 50.15") } }
        assertTrue(LabServer.requests().any { it.startsWith("POST /api/paymentgatway/hc_savepayment -> 200") })
        host.tapAlertButton().until { it is HouseCallListActivity && host.texts().contains("#4001") }
    }

    @Test
    fun insurancePaymentIsPaidTheSameWayUnderItsFlag() {
        val host = paymentHost("SA").also { approvedInsuranceRequest("200301") }.loggedIn("501234567", "Riyadh123").openInsurancePayment(6001)
        host.clickText("Online payment")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("30.0 SAR", "12.0 SAR", "18.0 SAR")))
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        host.click(R.id.nextBtnClick).tapAlertButton().payInSdkWithNewCard().paidInSdk()
            .until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 18.0") } }
        assertTrue(LabServer.data().getAsJsonObject("paymentRequests").getAsJsonObject("6001").get("Paid").asBoolean)
        // paid: its row offers no payment, even once the insurer approves it only in part
        LabServer.data().getAsJsonObject("insuranceStatuses").add("4", com.google.gson.JsonParser.parseString(
            """{"English": "Partially approved", "Arabic": "موافقة جزئية", "Color": "#F9A825"}"""))
        LabServer.data().getAsJsonArray("insuranceRequests")[0].asJsonObject.addProperty("ReqStatusUser", "4")
        host.tapAlertButton().until { it is PreInsuranceActivity && host.texts().contains("Partially approved") }
        assertFalse(host.texts().toString(), host.texts().any { it.startsWith("Pay now") })
    }

    @Test
    fun unpaidResultIsPaidOnlyWhenTheGatewayRecordsItPaidThenItOpens() {
        val host = paymentHost("SA")
        // an unpaid visit of the server-2 patient
        val visit = LabServer.data().getAsJsonObject("histories").getAsJsonArray("100201")
            .map { it.asJsonObject }.first { it.get("price").asString != "0" }.deepCopy()
        visit.addProperty("TransNumber", "2511010077"); visit.addProperty("tradate", "20251101")
        visit.addProperty("PatientNumber", "200301"); visit.addProperty("PatientName", "Faisal Nasser Alharbi")
        LabServer.data().getAsJsonObject("histories").getAsJsonArray("200301").add(visit)

        host.login("501234567", "Riyadh123").until { it is MainActivity && host.texts().contains("3 Visits") }
            .clickText(host.current.getString(R.string.my_test_results))
            .until { it is MyTestResultsActivity && host.texts().contains("2025-11-01") }
        assertEquals("Unpaid 12.5 SAR", host.texts().let { t -> t[t.indexOf("2025-11-01") + 1] })

        // unpaid by default: the gateway declines, the SDK says so and the host shows its error
        host.clickText("2025-11-01").payInSdkWithNewCard()
            .until { host.sdkTexts().contains("Declined by the issuer") }
            .sdkClickText(host.current.getString(SdkR.string.obremex_sdk_fail_button_cancel_txt))
            .until { it is MyTestResultsActivity && host.alertTexts().isNotEmpty() }
        assertEquals(listOf("Error", "Error", "OK"), host.alertTexts())
        assertTrue(LabServer.requests().none { it.contains("saveStatus") })

        // paid under the test switch: the host's status check (saveStatus) confirms it and the result opens
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        host.tapAlertButton().clickText("2025-11-01").payInSdkWithNewCard().paidInSdk()
            .until { it is MyTestResultsActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 12.5") } }
        assertTrue(LabServer.requests().any { it.startsWith("POST /api/paymentgatway/savestatus -> 200") })
        host.tapAlertButton().until { it is MainActivity }
            .clickText(host.current.getString(R.string.my_test_results))
            .until { it is MyTestResultsActivity && host.texts().contains("2025-11-01") }
            .pullDown(R.id.recyclerPersonalResult).until { host.texts().let { t -> t.getOrNull(t.indexOf("2025-11-01") + 1) == "Ready" } }
            .clickText("2025-11-01").until { it is TestResultDetailsActivity }
    }

    @Test
    fun unpaidRadiologyAndDoctorResultsArePaidOnlyWhenTheGatewayRecordsItPaid() {
        // server 2 with its Radiology service on: Faisal's unpaid scan (seed/results.json) on the BioScan server
        val host = paymentHost("SA")
        LabServer.data().getAsJsonObject("countryServices").getAsJsonArray("2")[0].asJsonObject
            .apply { addProperty("ServiceURL", LabServer.baseUrl() + "/bioscan/"); addProperty("Active", true) }
        host.loggedIn("501234567", "Riyadh123").tapRadiologyTile()
            .until { it is BioScanActivity && host.texts().contains("Pay now 40.0 SAR") }
        // unpaid by default: the gateway declines and nothing is asked of the lab
        host.clickText("Pay now 40.0 SAR").payInSdkWithNewCard().until { host.sdkTexts().contains("Declined by the issuer") }
            .sdkClickText(host.current.getString(SdkR.string.obremex_sdk_fail_button_cancel_txt))
            .until { it is BioScanActivity && host.alertTexts().isNotEmpty() }
        assertTrue(LabServer.requests().none { it.contains("savestatus") })
        // paid under the test switch: the lab confirms it and the scan is ready
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        host.tapAlertButton().clickText("Pay now 40.0 SAR").payInSdkWithNewCard().paidInSdk()
            .until { it is BioScanActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 40.0") } }
        host.tapAlertButton().until { it is MainActivity }.tapRadiologyTile()
            .until { it is BioScanActivity && host.texts().contains("Ready") }

        // a doctor's referred patient's unpaid visit, paid the same way
        val doctor = paymentHost("SA")
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        doctor.click(R.id.corborateAccount).until { it is DrAccountLoginn }
            .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor123").click(R.id.btnLogin)
            .until { it is MainActivity && doctor.texts().any { t -> t.contains("Rami Nabil Odeh") } }
            .clickText(doctor.current.getString(R.string.my_test_results))
            .until { it is DrResultsAcitvity && doctor.texts().contains("Unpaid 12.5 SAR") }
        doctor.clickText("Unpaid 12.5 SAR").payInSdkWithNewCard().paidInSdk()
            .until { it is DrResultsAcitvity && doctor.alertTexts().any { t -> t.startsWith("Your payment of 12.5") } }
    }
}
