package peltevik.patient.jo

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.obremex.stub.GatewayServer
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.PaymentActivity
import peltevik.stub.LabServer

/** Steps of the payment jobs (house call, insurance, results, and the payment SDK), shared by their tests. */

/** Starts the host with the gateway stand-in served at the lab stand-in's address; [country] is the geo-IP answer
 *  that picks the login screen's server ("SA" = server 2, which pays through the payment SDK). */
fun paymentHost(country: String = "JO"): Host {
    val host = Host()
    created.clear()
    androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        .registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: android.app.Activity, b: android.os.Bundle?) { created.add(a) }
            override fun onActivityStarted(a: android.app.Activity) {}
            override fun onActivityResumed(a: android.app.Activity) {}
            override fun onActivityPaused(a: android.app.Activity) {}
            override fun onActivityStopped(a: android.app.Activity) {}
            override fun onActivitySaveInstanceState(a: android.app.Activity, b: android.os.Bundle) {}
            override fun onActivityDestroyed(a: android.app.Activity) {}
        })
    GatewayServer.reset()
    GatewayServer.attachToLabServer()
    LabServer.data().addProperty("ipCountry", country)
    host.launch().run(500)
    // the login screen's server, as the user picks it (the geo-IP lookup picks the same one)
    host.view<android.widget.Spinner>(R.id.spinnerCountries).setSelection(if (country == "SA") 1 else 0)
    return host.run(500).until { host.texts().contains(if (country == "SA") "+966" else "+962") }
}

private val created = ArrayList<android.app.Activity>()

/** The intents of the activities created since the host started, in order. */
val Host.createdActivities: List<Intent> get() = created.map { it.intent }

/** Logs in and waits for home. */
fun Host.loggedIn(mobile: String, password: String): Host =
    login(mobile, password).until { it is MainActivity && texts().any { t -> t.contains("Visits") } }

/** The lab confirms the seed's house call #4001 (seed/housecall.json) and gives it to the patient [patientNumber]. */
fun confirmedHouseCall(patientNumber: String) {
    val request = LabServer.data().getAsJsonArray("hcRequests")[0].asJsonObject
    request.addProperty("Requestedby", patientNumber)
    request.addProperty("Status", "Confirmed")
}

/** From home: house call → the request #4001 → its "go to payment" button → the payment screen with its breakdown. */
fun Host.openHouseCallPayment(): Host =
    clickText(current.getString(R.string.house_call))
        .until { it is peltevik.patient.jo.ui.Activities.HouseCallListActivity && texts().contains("#4001") }
        .clickText("#4001").until { it is peltevik.patient.jo.ui.Activities.EditHouseCallActivity &&
            view<TextView>(R.id.nextBtnClick).text == it.getString(R.string.go_to_payment) }
        .click(R.id.nextBtnClick).until { it is PaymentActivity && texts().contains(it.getString(R.string.cash_upon_visit)) }

/** The lab approves the seed's insurance request #6001 (seed/housecall.json), gives it to the patient [patientNumber]
 *  and offers insurance approvals on every server. */
fun approvedInsuranceRequest(patientNumber: String) {
    val request = LabServer.data().getAsJsonArray("insuranceRequests")[0].asJsonObject
    request.addProperty("Requestedby", patientNumber)
    request.addProperty("ReqStatusUser", "2")
    LabServer.data().getAsJsonObject("countryServices").entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
        .filter { it["ServiceName"].asString == "Pre-insured" }.forEach { it.addProperty("Active", true) }
}

/** From home: insurance approval → the request → its "go to payment" button (paymentFlag 3) → the payment screen
 *  with its breakdown. */
fun Host.openInsurancePayment(requestId: Int): Host =
    clickText(current.getString(R.string.insurance_approvial))
        .until { it is peltevik.patient.jo.ui.Activities.PreInsuranceActivity && texts().contains("#$requestId") }
        .clickText("#$requestId").until { it is peltevik.patient.jo.ui.Activities.EditPreInsuranceActivity &&
            view<TextView>(R.id.nextBtnClick).text == it.getString(R.string.go_to_payment) }
        .click(R.id.nextBtnClick).until { it is PaymentActivity && texts().contains(it.getString(R.string.cash_upon_visit)) }

/** Taps the button of the alert sheet on screen (confirm / OK). */
fun Host.tapAlertButton(): Host {
    val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }
    dialog.findViewById<View>(R.id.buttonClick).performClick()
    return run()
}

/** The payment SDK's screen in front (the fragment its navigation host shows). */
val Host.sdkScreen: Fragment
    get() {
        val sheet = (current as FragmentActivity).supportFragmentManager.fragments.first()
        val nav = sheet.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return nav.childFragmentManager.primaryNavigationFragment ?: nav.childFragmentManager.fragments.last()
    }

/** The texts the payment SDK's screen shows. */
fun Host.sdkTexts(): List<String> = sdkScreen.view?.let { texts(it) } ?: emptyList()

fun <T : View> Host.sdkView(id: Int): T = sdkScreen.requireView().findViewById(id)!!

/** Waits for the SDK's success screen and closes it. */
fun Host.paidInSdk(): Host {
    until { sdkScreen.view?.findViewById<View>(com.obremex.obremex_sdk.R.id.success_btn_done)?.isShown == true }
    sdkView<View>(com.obremex.obremex_sdk.R.id.success_btn_done).performClick()
    return run()
}

/** Taps the SDK screen's view that shows [text] (or its nearest clickable parent). */
fun Host.sdkClickText(text: String): Host {
    var target = checkNotNull(findView(sdkScreen.requireView()) { it is TextView && it.isShown && it.text?.toString() == text }) { "no \"$text\" in ${sdkTexts()}" }
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    return run()
}

/** Types into an SDK input (an obremex_sdk_edit_text include with id [field]) key by key, as a user would, so its
 *  watchers (e.g. the expiry date's) see each character. */
fun Host.sdkType(field: Int, text: String): Host {
    val edit = sdkView<View>(field).findViewById<android.widget.EditText>(com.obremex.obremex_sdk.R.id.editText)
    edit.setText("")
    text.forEach { edit.text.append(it) }
    return run()
}

/** Leaves an SDK input (an obremex_sdk_edit_text include), as when the user moves to the next field. */
fun Host.sdkLeave(field: Int): Host {
    val edit = sdkView<View>(field).findViewById<android.widget.EditText>(com.obremex.obremex_sdk.R.id.editText)
    edit.onFocusChangeListener.onFocusChange(edit, false)
    return run()
}

/** Does what the SDK's 3-D Secure (or redirect) page would do in a browser, which Robolectric's WebView does not
 *  load: fetches the page the screen opened, follows it, and hands its post_pay address to the screen's WebViewClient. */
fun Host.sdkCompleteRedirectPage(): Host {
    until { sdkScreen.view?.findViewById<android.webkit.WebView>(com.obremex.obremex_sdk.R.id.three_d_secure_web_view) != null }
    val web = sdkView<android.webkit.WebView>(com.obremex.obremex_sdk.R.id.three_d_secure_web_view)
    val page = java.net.URL(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl).readText()
    val next = Regex("id=\"continue\" href=\"([^\"]+)\"").find(page)!!.groupValues[1].replace("&amp;", "&")
    web.webViewClient.onPageStarted(web, next, null)
    return run()
}

/** The texts of the alert sheet shown last (the screens' success / error alerts), empty when it is closed. */
fun Host.alertTexts(): List<String> =
    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()
