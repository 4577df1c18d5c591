/*
 * Hosts the SDK's 3-D Secure web-view fragment in a bare FragmentActivity and drives its
 * WebViewClient by hand to check what the fragment reports. open starts Koin with remoteModule,
 * puts a NavController on the container view whose graph holds only the 3-D Secure and pending
 * destinations, listens for the fragment's result, then adds the fragment. Page starts go through
 * pageStarts, which idles the main looper so posted results and navigation run before the
 * assertions. Koin is stopped after each test so the next open can start it again. pageRequest and
 * hostNotFound are internal so other tests in the module can reuse them.
 */
package com.obremex.obremex_sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.obremex.obremex_sdk.data.di.remoteModule
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A request of a page in the web view: the page itself ([mainFrame]) or one of its parts. */
internal fun pageRequest(url: String, mainFrame: Boolean) = object : WebResourceRequest {
    // Only the URL and the main-frame flag vary; the rest describes a plain GET with no headers,
    // no redirect and no user gesture.
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** The web view's error when the page's host cannot be looked up. */
internal val hostNotFound = object : WebResourceError() {
    // ERROR_HOST_LOOKUP is WebViewClient's code for a failed host name lookup.
    override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
    override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
}

/**
 * The 3-D Secure screen reads the gateway's post_pay redirect into the result the card screens
 * turn into success or failure, ignores other pages, and sends a page error to the pending screen.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDSecureResultTest {

    /** Stands in for the graph's fragment destinations: moving to one only records it. */
    @Navigator.Name("screen")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination unchanged lets NavController put it on the back stack without
         * creating a fragment, so currentDestination and the entry's arguments can be read after a
         * navigation.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Passed to remoteModule when Koin starts in open.
     */
    private val publicKey = "are_pk_1"
    /**
     * Holds the URL_KEY string of the latest fragment result. It stays null until a result arrives
     * and is overwritten by each later one.
     */
    private var result: String? = null
    private lateinit var nav: NavController
    private lateinit var webView: WebView

    private fun open() {
        // Koin must be started before the fragment is created. Starting it a second time without
        // the @After stop would throw.
        GlobalContext.startKoin { modules(remoteModule(publicKey)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        nav = NavController(activity)
        val screens = Screens().also { nav.navigatorProvider.addNavigator(it) }
        // The graph is built in code but reuses the SDK's ids: the 3-D Secure destination, which
        // is also the start, carries navigation_open_pending_form_three_d_secure to
        // pendingFragment.
        nav.graph = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply {
            addDestination(screens.createDestination().apply {
                id = R.id.fragment_three_d_secure
                putAction(R.id.navigation_open_pending_form_three_d_secure, NavAction(R.id.pendingFragment))
            })
            addDestination(screens.createDestination().apply { id = R.id.pendingFragment })
            startDestination = R.id.fragment_three_d_secure
        }
        // Attaching the controller to the container lets the fragment placed inside it find this
        // NavController from its view.
        Navigation.setViewNavController(container, nav)
        // The listener is registered before the fragment is added, so no result is missed.
        activity.supportFragmentManager.setFragmentResultListener(
            ThreeDSecureWebViewFragment.WEB_VIEW_RESULT_REQUEST_KEY, activity
        ) { _, bundle -> result = bundle.getString(ThreeDSecureWebViewFragment.URL_KEY) }
        val fragment = ThreeDSecureWebViewFragment().apply {
            // Supplies the page to load and transaction id 77, which the pending screen later
            // receives.
            arguments = bundleOf("three_d_url_key" to "https://acs.bank.test/challenge", "transaction_id" to 77)
        }
        // commitNow adds the fragment at once, so its view and web view exist for the next line.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        webView = fragment.requireView().findViewById(R.id.three_d_secure_web_view)
    }

    private fun pageStarts(url: String) {
        webView.webViewClient.onPageStarted(webView, url, null)
        // Idling runs the work the client posts, such as a fragment result or a navigation.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After fun stop() = stopKoin()

    @Test
    fun postPayRedirectIsReadIntoTheResult() {
        open()
        // On creation, the fragment loads the URL given in its arguments.
        assertEquals("https://acs.bank.test/challenge", shadowOf(webView).lastLoadedUrl)
        pageStarts("https://acs.bank.test/challenge?step=2")
        // A bank page sets no result, even when it has a query.
        assertNull(result)

        // A post_pay redirect sets the result to a JSON object holding the query's parameters as
        // strings; here success is "true".
        pageStarts("https://uae.obremex.com/api/acceptance/post_pay?success=true&id=77&pending=false")
        assertEquals("true", JSONObject(result!!).getString("success"))

        // A later redirect overwrites the result. The parameter name "data.message" stays a flat
        // key, and the "+" in its value is read as a space, giving "Card declined".
        pageStarts("https://uae.obremex.com/api/acceptance/post_pay?success=false&data.message=Card+declined")
        val failed = JSONObject(result!!)
        assertEquals("false", failed.getString("success"))
        assertEquals("Card declined", failed.getString("data.message"))
    }

    /**
     * Checks that the navigation to the pending screen carries the disconnected message, the
     * network-problem flag and the transaction id the fragment was opened with.
     */
    private fun assertPendingForTheTransaction() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pendingFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        val disconnected =
            ApplicationProvider.getApplicationContext<Context>().getString(R.string.obremex_sdk_webview_disconnected_text)
        assertEquals(disconnected, args.getString("pendingText"))
        assertEquals(true, args.getBoolean("internet_issue"))
        assertEquals(77, args.getInt("transaction_id"))
    }

    @Test
    fun pageErrorOpensThePendingScreen() {
        open()
        // A failed image leaves the bank's page open; the page itself failing does not.
        webView.webViewClient.onReceivedError(webView, pageRequest("https://acs.bank.test/logo.png", false), null)
        shadowOf(Looper.getMainLooper()).idle()
        // The failed sub-resource, even with a null error, leaves the controller on the 3-D Secure
        // destination.
        assertEquals(R.id.fragment_three_d_secure, nav.currentDestination!!.id)
        webView.webViewClient.onReceivedError(webView, pageRequest("https://acs.bank.test/challenge", true), hostNotFound)
        assertPendingForTheTransaction()
    }

    @Test
    fun openingWithoutANetworkOpensThePendingScreen() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is removed before open, so the fragment finds no network as it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        open()
        // With no network, the fragment goes to the pending screen straight away, without any page
        // error.
        assertPendingForTheTransaction()
    }
}
