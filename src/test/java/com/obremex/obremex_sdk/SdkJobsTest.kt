/*
 * Runs the payment SDK end to end as the host app starts it, then checks both the SDK's own
 * screens and what the host shows once the SDK hands back. Each test walks a chain of helpers:
 * openSdk reaches the methods list; newCardScreen, payByRedirect or startSdkWithSavedCard fills a
 * method's form and taps proceed; sdkCompleteRedirectPage finishes the bank or wallet page; and a
 * wait for PaymentActivity checks the host's answer. GatewayServer is shared state within a test:
 * payOutcome decides whether later payments are paid or declined, and its transactions and request
 * log are read back for the assertions. Gateway settings changed in the LabServer data are applied
 * before openSdk.
 */
package com.obremex.obremex_sdk

import android.widget.CheckBox
import android.widget.EditText
import com.obremex.stub.GatewayServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltevik.patient.jo.Host
import peltevik.patient.jo.alertTexts
import peltevik.patient.jo.clickText
import peltevik.patient.jo.loggedIn
import peltevik.patient.jo.confirmedHouseCall
import peltevik.patient.jo.openHouseCallPayment
import peltevik.patient.jo.paidInSdk
import peltevik.patient.jo.paymentHost
import peltevik.patient.jo.sdkClickText
import peltevik.patient.jo.sdkCompleteRedirectPage
import peltevik.patient.jo.sdkLeave
import peltevik.patient.jo.sdkScreen
import peltevik.patient.jo.sdkTexts
import peltevik.patient.jo.sdkType
import peltevik.patient.jo.sdkView
import peltevik.patient.jo.tapAlertButton
import peltevik.patient.jo.ui.Activities.PaymentActivity
import peltevik.patient.jo.R as AppR

/**
 * The payment SDK's jobs, started as the host starts it: a patient of server 2 (which pays through the SDK) pays a
 * house-call request online from the host's payment screen; the gateway stand-in answers unpaid unless the test
 * switches it to paid.
 */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {

    /** The SDK's activity stops Koin when destroyed; the host never destroys activities, so the test does. */
    @org.junit.After
    fun stopSdkKoin() = org.koin.core.context.GlobalContext.stopKoin()


    /**
     * JUnit builds a new instance for each test, so each test gets its own host. paymentHost runs
     * first, then confirmedHouseCall sets up the house call that openHouseCallPayment later pays.
     */
    private val host = paymentHost("SA").also { confirmedHouseCall("200301") }

    /**
     * Logs in, opens the house call's payment, chooses online payment, taps next and confirms the
     * alert. It then waits until the current activity's simple class name is the SDK's activity
     * and its texts include "card", so the methods list has loaded, not just the activity.
     */
    private fun openSdk(): Host = host.loggedIn("501234567", "Riyadh123")
        .openHouseCallPayment()
        .clickText(host.current.getString(AppR.string.online_payment))
        .click(AppR.id.nextBtnClick).tapAlertButton()
        .until { it.javaClass.simpleName == "ObremexSdkActivity" && host.sdkTexts().contains("card") }

    /**
     * The default argument opens the SDK, so newCardScreen() with no argument starts from the
     * login. saveACard passes an SDK that is already open, so the Oman test's amount check and its
     * card flow share one session. The wait ends when the save-card box exists, the sign that the
     * new-card form is on screen.
     */
    private fun newCardScreen(sdk: Host = openSdk()): Host = sdk.sdkClickText("card").sdkClickText(host.current.getString(R.string.obremex_sdk_home_proceed_payment))
        .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.new_card_cb_save_card) != null }

    /**
     * Fills every field of the new-card form and taps proceed. The default number passes the
     * form's card check, while the same number ending in 2 fails it. Whether the payment is paid
     * depends on GatewayServer.payOutcome at the time of the tap.
     */
    private fun payWithNewCard(number: String = "4111 1111 1111 1111"): Host = host
        .sdkType(R.id.cardNumber, number).sdkType(R.id.card_holder_name, "Faisal Alharbi")
        .sdkType(R.id.new_card_et_expiry, "1230").sdkType(R.id.cvv, "123")
        .also { it.sdkView<android.view.View>(R.id.btn_proceed_payment).performClick() }.run()

    @Test
    fun sdkOpensWithTheAmountAndTheMethodsOfItsCountry() {
        openSdk()
        val texts = host.sdkTexts()
        // For server 2 under "SA", the SDK shows the amount as 50.15 in SAR and offers card and
        // tabby. The assertion message prints all texts when one is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("50.15", "SAR", "card", "tabby")))
        assertFalse("postpay is a UAE method", texts.contains("postpay"))
    }

    @Test
    fun newCardDeclinedEndsOnTheFailScreenAndTheHostShowsItsError() {
        newCardScreen()
        // a mistake the screen checks: a card number that fails the card check
        host.sdkType(R.id.cardNumber, "4111 1111 1111 1112").sdkLeave(R.id.cardNumber)
        assertTrue(host.sdkTexts().contains(host.current.getString(R.string.obremex_sdk_new_card_number_error)))
        host.sdkType(R.id.new_card_et_expiry, "1230")
        // The expiry field is a compound view whose typed text lives in the inner view with id
        // editText, so the lookup goes one level down; "1230" typed as digits reads "12/30".
        assertEquals("12/30", host.sdkView<android.view.View>(R.id.new_card_et_expiry).findViewById<EditText>(R.id.editText).text.toString())

        // No payOutcome was set, so the gateway declines by default and the fail screen shows the
        // issuer's message.
        payWithNewCard().sdkCompleteRedirectPage()
            .until { host.sdkTexts().contains("Declined by the issuer") }
        host.sdkClickText(host.current.getString(R.string.obremex_sdk_fail_button_cancel_txt))
            .until { it is PaymentActivity && host.alertTexts().isNotEmpty() }
        // Cancel on the fail screen hands the failure back to the host, which shows its own error
        // alert, and the gateway must have recorded the transaction as DECLINED.
        assertEquals(listOf("Error", "Error", "OK"), host.alertTexts())
        assertEquals(GatewayServer.State.DECLINED, GatewayServer.transactions().last().state)
    }

    @Test
    fun newCardPaidEndsOnTheSuccessScreenAndTheHostConfirmsThePayment() {
        // The outcome must be switched before paying. paidInSdk then moves past the SDK's success
        // screen, and the host's alert must report the 50.15 payment along with the success
        // string.
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        newCardScreen()
        payWithNewCard().sdkCompleteRedirectPage().paidInSdk()
            .until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 50.15") } }
        assertTrue(host.alertTexts().contains(host.current.getString(AppR.string.sucess)))
    }

    /** The UAE key: the intention's client secret is of the UAE, whose build list offers Tabby and PostPay. */
    private fun uae() = peltevik.stub.LabServer.data().getAsJsonObject("paymentGateway").getAsJsonObject("2").apply {
        // apply changes the live LabServer object for server 2's gateway, so the new key and the
        // AED currency hold for the rest of the test. Call it before openSdk so the SDK starts
        // with them.
        addProperty("publicKey", "are_pk_lab_stand_in"); addProperty("currency", "AED")
    }

    /** Opens [method] (tabby or postpay) and sends its e-mail and UAE mobile; the redirect page opens. */
    private fun payByRedirect(method: String): Host {
        // Both redirect methods share one form. After the method is chosen and proceed is tapped,
        // the wait ends when the wallet phone field exists.
        host.sdkClickText(method).sdkClickText(host.current.getString(R.string.obremex_sdk_home_proceed_payment))
            .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.wallet_et_phone_number) != null }
        host.sdkType(R.id.email, "faisal@example.com")
        // The country code is set on the picker directly rather than through its country list, so
        // the mobile "501234567" goes with the UAE code.
        host.sdkView<com.hbb20.CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("AE")
        host.sdkView<EditText>(R.id.wallet_et_phone_number).setText("501234567")
        // The proceed tap comes only after host.run() has processed the edits.
        host.run().sdkView<android.view.View>(R.id.btn_proceed_payment).performClick()
        // Returns once the 3-D Secure web view is on the screen, meaning the method's redirect
        // page has opened. The caller decides how that page ends.
        return host.run().until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.three_d_secure_web_view) != null }
    }

    @Test
    fun tabbyAndPostPayGoThroughTheirRedirectPage() {
        // With the UAE key, the methods list also holds "postpay", unlike the SA list in the first
        // test.
        uae()
        openSdk()
        assertTrue(host.sdkTexts().containsAll(listOf("card", "tabby", "postpay")))
        // Tabby: the user does not confirm on its page: declined
        payByRedirect("tabby").sdkCompleteRedirectPage().until { host.sdkTexts().contains("Declined by the issuer") }
        // The gateway records which method a transaction used in subtype, here "TABBY".
        assertEquals("TABBY", GatewayServer.transactions().last().subtype)
        host.sdkClickText(host.current.getString(R.string.obremex_sdk_fail_button_cancel_txt))
            .until { it is PaymentActivity && host.alertTexts().isNotEmpty() }

        // PostPay, paid on its page: success, and the host confirms it
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        // Back on the host, tapAlertButton clears its error alert, nextBtnClick starts the SDK
        // again and the second tapAlertButton confirms, the same way openSdk entered it after
        // login.
        host.tapAlertButton().click(peltevik.patient.jo.R.id.nextBtnClick).tapAlertButton()
            .until { it.javaClass.simpleName == "ObremexSdkActivity" && host.sdkTexts().contains("postpay") }
        payByRedirect("postpay").sdkCompleteRedirectPage()
            .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.success_btn_done)?.isShown == true }
        assertEquals("POSTPAY", GatewayServer.transactions().last().subtype)
        // Tapping done hands the result to the host, which must then report the 50.15 payment.
        host.sdkView<android.view.View>(R.id.success_btn_done).performClick()
        host.run().until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 50.15") } }
    }

    @Test
    fun aRedirectPageThatFailsToLoadEndsPendingAndTheInquiryFollowsTheGateway() {
        uae()
        openSdk()
        payByRedirect("tabby")
        val web = host.sdkView<android.webkit.WebView>(R.id.three_d_secure_web_view)
        // Reports a host-lookup failure for the page the web view last loaded, as a main-frame
        // error. This is the same call the web view makes when the redirect page cannot be
        // reached, and the SDK answers with the pending screen and its disconnected text.
        web.webViewClient.onReceivedError(web, pageRequest(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl, true), hostNotFound)
        host.run().until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.pending_text)?.isShown == true }
        assertTrue(host.sdkTexts().contains(host.current.getString(R.string.obremex_sdk_webview_disconnected_text)))
        // the network is back: the screen asks the gateway, which has the payment paid by now
        GatewayServer.markPaid(GatewayServer.transactions().last().id)
        val cm = host.current.getSystemService(android.net.ConnectivityManager::class.java)
        // Every network callback registered with the ConnectivityManager is told that a network is
        // available. When activeNetwork is null, a Network is built through its non-public int
        // constructor so the callback still gets an argument.
        org.robolectric.Shadows.shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork ?: android.net.Network::class.java.getConstructor(Int::class.java).newInstance(1)) }
        host.run().until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.success_btn_done)?.isShown == true }
        // Request log entries read as method, path, arrow and status, so a prefix match checks
        // that the pending screen called the transaction inquiry route and got 200.
        assertTrue(GatewayServer.requests().any { it.startsWith("POST /api/acceptance/transactions/transaction_inquiry -> 200") })
    }

    /** Pays with a new card whose "save" box is ticked: declined, the card is not kept; paid, the gateway keeps it;
     *  returns its token once back on the host's payment screen, the next payments declined again. */
    private fun saveACard(sdk: Host = openSdk()): String {
        // Uses the given SDK session or opens a new one. The save box is ticked before each
        // attempt, including again on the form shown after try again.
        newCardScreen(sdk)
        host.sdkView<CheckBox>(R.id.new_card_cb_save_card).performClick()
        payWithNewCard().sdkCompleteRedirectPage().until { host.sdkTexts().contains("Declined by the issuer") }
        // A declined payment must leave no saved card token at the gateway.
        assertTrue(GatewayServer.savedCardTokens().isEmpty())
        host.sdkView<android.view.View>(R.id.fail_btn_try_again).performClick()
        host.run().until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.new_card_cb_save_card) != null }
        host.sdkView<CheckBox>(R.id.new_card_cb_save_card).performClick()
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        // Only the paid attempt makes the gateway keep the card. The wait for a token comes before
        // paidInSdk, and the helper ends back on PaymentActivity.
        payWithNewCard().sdkCompleteRedirectPage().until { GatewayServer.savedCardTokens().isNotEmpty() }.paidInSdk().until { it is PaymentActivity }
        // Resetting to DECLINED makes the next payments decline unless a test switches the outcome
        // again; savedCardPaysWithItsCvvDeclinedOrPaid relies on this for its first payment.
        GatewayServer.payOutcome(GatewayServer.Outcome.DECLINED)
        // Returns the newest token, the one this call saved.
        return GatewayServer.savedCardTokens().last()
    }

    /** The host's payment screen starts the SDK as it does, passing the card it kept. */
    private fun startSdkWithSavedCard(token: String, type: com.obremex.obremex_sdk.domain.model.CreditCard): Host {
        // The host must be on PaymentActivity, as saveACard leaves it, or the cast fails. Its
        // checkout model must already hold a client secret and an entity id, or the !! throws.
        val pay = host.current as PaymentActivity
        // The saved card is passed with the masked number "xxxx-xxxx-xxxx-1111", the token and the
        // card type. Saving is allowed, with the box unticked by default.
        ObremexSdk.Builder(pay, pay.obreMexCheckOutModel.clientSecret!!, pay.obreMexCheckOutModel.entityId!!, pay,
            com.obremex.obremex_sdk.domain.model.SavedCard("xxxx-xxxx-xxxx-1111", token, type))
            .setButtonBackgroundColor(android.graphics.Color.parseColor("#018E9F")).setButtonTextColor(android.graphics.Color.WHITE)
            .isAbleToSaveCard(true).isSavedCardCheckBoxCheckedByDefault(false).build().start()
        // The !isFinishing check keeps the wait from matching an SDK activity that is already
        // closing.
        host.run().until { it.javaClass.simpleName == "ObremexSdkActivity" && !it.isFinishing && host.sdkTexts().contains("card") }
        // With a saved card passed in, choosing card and then proceed opens the saved-card form,
        // recognised by its CVV field.
        host.sdkClickText("card").sdkClickText(host.current.getString(R.string.obremex_sdk_home_proceed_payment))
            .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.pay_card_et_saved_card_cvv) != null }
        host.sdkView<EditText>(R.id.pay_card_et_saved_card_cvv).setText("123")
        // Only the CVV is entered; the tap sends a payment by token, which the gateway records
        // with subtype "TOKEN".
        host.run().sdkView<android.view.View>(R.id.btn_proceed_payment).performClick()
        // Returns right after the tap, so the caller either finishes the redirect page or, for
        // OMAN_NET, waits for the OTP field.
        return host.run()
    }

    @Test
    fun savedCardPaysWithItsCvvDeclinedOrPaid() {
        // The token comes from a full save flow, after which the gateway is back to declining.
        val token = saveACard()
        // declined (the default)
        startSdkWithSavedCard(token, com.obremex.obremex_sdk.domain.model.CreditCard.VISA).sdkCompleteRedirectPage()
            .until { host.sdkTexts().contains("Declined by the issuer") }
        assertEquals("TOKEN", GatewayServer.transactions().last().subtype)
        // Cancelling the fail screen returns to PaymentActivity, where the second
        // startSdkWithSavedCard begins.
        host.sdkClickText(host.current.getString(R.string.obremex_sdk_fail_button_cancel_txt)).until { it is PaymentActivity }
        // paid under the test switch
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        startSdkWithSavedCard(token, com.obremex.obremex_sdk.domain.model.CreditCard.VISA).sdkCompleteRedirectPage().paidInSdk()
            .until { it is PaymentActivity && host.alertTexts().any { t -> t.startsWith("Your payment of 50.15") } }
    }

    @Test
    fun omanNetCardConfirmsWithTheBanksOtp() {
        // Switches server 2's gateway to an Oman key and OMR before the SDK opens.
        peltevik.stub.LabServer.data().getAsJsonObject("paymentGateway").getAsJsonObject("2").apply {
            addProperty("publicKey", "omn_pk_lab_stand_in"); addProperty("currency", "OMR")
        }
        val sdk = openSdk()
        // the amount in the rial's own minor units (three decimals)
        assertTrue(host.sdkTexts().toString(), host.sdkTexts().containsAll(listOf("50.150", "OMR")))
        // saveACard reuses the SDK opened here instead of logging in again.
        val token = saveACard(sdk)
        GatewayServer.payOutcome(GatewayServer.Outcome.PAID)
        // An OMAN_NET saved card is confirmed with a bank code in an OTP field instead of on a
        // redirect page, so no sdkCompleteRedirectPage follows.
        startSdkWithSavedCard(token, com.obremex.obremex_sdk.domain.model.CreditCard.OMAN_NET)
            .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.otpView) != null }
        // a mistake the screen checks: a code shorter than four digits
        host.sdkView<EditText>(R.id.otpView).setText("12")
        host.sdkView<android.view.View>(R.id.btn_proceed_payment).performClick()
        host.run()
        // A two-digit code is refused with a toast carrying the OTP error string.
        assertEquals(host.current.getString(R.string.obremex_sdk_valu_error_otp), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The right code is the one the gateway recorded on the last transaction.
        host.sdkView<EditText>(R.id.otpView).setText(GatewayServer.transactions().last().otp)
        host.sdkView<android.view.View>(R.id.btn_proceed_payment).performClick()
        host.run().until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.success_btn_done)?.isShown == true }
        // The payment went by token, as every saved-card payment here does.
        assertEquals("TOKEN", GatewayServer.transactions().last().subtype)
    }

    @Test
    fun googlePayUserWhoDoesNotPayGetsTheWalletsMessageAndTheHostItsError() {
        openSdk()
        // The Google Pay tap ends in a cancellation without a payment, so the fail screen shows
        // the wallet's message and the gateway records no transaction.
        host.sdkView<android.view.View>(R.id.home_btn_pay_google).performClick()
        host.until { host.sdkTexts().any { it.contains("Google Pay payment cancelled") } }
        assertTrue(host.sdkTexts().contains(host.current.getString(R.string.obremex_sdk_fail_message_title)))
        assertTrue(GatewayServer.transactions().isEmpty())
        // trying again goes back to the methods list; a second refusal, then cancelling, tells the host
        host.sdkClickText(host.current.getString(R.string.obremex_sdk_fail_button_main_txt))
            .until { host.sdkScreen.view?.findViewById<android.view.View>(R.id.home_btn_pay_google)?.isShown == true }
        // (the button ignores a tap within a second of the last one)
        host.run(1_000).sdkView<android.view.View>(R.id.home_btn_pay_google).performClick()
        host.until { host.sdkTexts().any { it.contains("Google Pay payment cancelled") } }
        // After the second refusal, cancel hands the failure to the host, which shows the same
        // error alert as for a declined card.
        host.sdkClickText(host.current.getString(R.string.obremex_sdk_fail_button_cancel_txt))
            .until { it is PaymentActivity && host.alertTexts() == listOf("Error", "Error", "OK") }
    }
}
