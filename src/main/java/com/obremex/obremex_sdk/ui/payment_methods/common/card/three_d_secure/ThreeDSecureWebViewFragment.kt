/*
 * Shows the 3-D Secure authentication page in a WebView and turns its outcome into navigation.
 * onViewCreated reads the URL, payment method and transaction id from the arguments, and hands off
 * to requiredDataNotFound when the URL key is absent. If the device is offline, or the main page
 * fails to load, the fragment opens the pending screen with a disconnected message. When the
 * WebView starts loading a URL under baseUrl's post_pay path, the fragment posts that URL's query
 * parameters as a fragment result and navigates up, so the caller can read them.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentThreeDSecureWebViewBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.BaseHandler
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.QueryParamsExtractor

class ThreeDSecureWebViewFragment : Fragment(), BaseHandler {
    private lateinit var binding: ObremexSdkFragmentThreeDSecureWebViewBinding
    private var authenticationUrl: String? = null
    /**
     * This is the prefix that identifies the post_pay redirect in onPageStarted.
     */
    private val baseUrl: String by inject()
    private lateinit var navController: NavController
    /**
     * Stays null until onViewCreated reads it from the arguments, and navigateToPendingFragment
     * dereferences it with !!.
     */
    private var transactionId: Int? = null
    private var paymentMethod: PaymentMethod? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_three_d_secure_web_view,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val args = arguments
        if (args != null && args.containsKey(INTENT_THREE_D_SECURE_URL_KEY)) {
            // Bundle has the key, retrieve the arguments
            paymentMethod = args.getParcelable("payment_method")
            authenticationUrl = args.getString(INTENT_THREE_D_SECURE_URL_KEY)
            // getInt returns 0 when the transaction_id key is missing, so this only checks for the
            // URL key.
            transactionId = args.getInt("transaction_id")
        } else {
            // Arguments are missing or don't have the key
            return requiredDataNotFound(navController)
        }
        // Checked after reading arguments; when offline, the return skips WebView setup and only
        // the pending screen is shown.
        val isNetworkAvailable = requireContext().isNetworkAvailable()
        if (!isNetworkAvailable) {
            launchCoroutine {
                navigateToPendingFragment(
                    getString(R.string.obremex_sdk_webview_disconnected_text)
                )
            }
            return
        }
        binding.threeDSecureWebView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.threeDSecureWebViewLoading.visibility = View.VISIBLE
                    // The check is a plain prefix match on baseUrl followed by "post_pay". Any
                    // query string after it is passed on unchanged.
                    if (url != null && url.startsWith("${baseUrl}post_pay")) {
                        val paramsMap = QueryParamsExtractor.getQueryParams(url)
                        // The caller listens under WEB_VIEW_RESULT_REQUEST_KEY and reads the
                        // parameter map from URL_KEY. The result has to be set before navigating
                        // up.
                        setFragmentResult(
                            WEB_VIEW_RESULT_REQUEST_KEY,
                            bundleOf(
                                URL_KEY to paramsMap
                            )
                        )
                        navigateUpIfAttached()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This pairs with onPageStarted, so the loader is visible only while a page is
                    // loading.
                    binding.threeDSecureWebViewLoading.visibility = View.GONE
                }

                // With this overload the callback fires for any failed request on the page, not
                // just the main document, so only a main-document failure leads to the pending screen.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame != true) return
                    // Handle network error here
                    launchCoroutine {
                        navigateToPendingFragment(getString(R.string.obremex_sdk_webview_disconnected_text))
                    }
                }
            }
            // The authentication page runs with JavaScript and DOM storage enabled.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(authenticationUrl!!)
        }
    }

    /**
     * This uses the deprecated activeNetworkInfo check. It returns false when there is no active
     * network, or when the active network is not connected.
     */
    private fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo

        return networkInfo != null && networkInfo.isConnected
    }

    internal fun navigateToPendingFragment(pendingText: String?) {
        // Both callers run after a launch or a WebView callback, so the fragment may already be
        // detached by then.
        if (isAdded) {
            val currentDestination = navController.currentDestination
            // Navigating only from this destination means repeated main-frame errors, or an error
            // after the user has left, cannot start a second navigation.
            if (currentDestination?.id == R.id.fragment_three_d_secure) {
                val bundle = Bundle()
                bundle.putString("pendingText", pendingText)
                // This is always true here, because both callers reach this screen through a
                // connectivity failure.
                bundle.putBoolean("internet_issue", true)
                bundle.putParcelable("payment_method", paymentMethod)
                bundle.putInt("transaction_id", transactionId!!)
                navController.navigate(
                    R.id.navigation_open_pending_form_three_d_secure,
                    bundle
                )
            }
        }
    }

    /**
     * navigateUp returns to the screen that listens for the WebView result, once that result has
     * been set.
     */
    private fun navigateUpIfAttached() {
        if (isAdded)
            navController.navigateUp()
    }

    override fun onBackClicked() {
        if (isAdded)
            // The back button pops this destination without setting any WebView result.
            navController.popBackStack()
    }

    override fun onCloseClicked() {
        if (isAdded)
            // The close button ends the whole hosting activity, not just this fragment.
            requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is lateinit, so this relies on onCreateView having run first.
        binding.threeDSecureWebView.destroy()
    }

    companion object {
        const val WEB_VIEW_RESULT_REQUEST_KEY = "WebViewResultRequestKey"
        const val URL_KEY = "urlKey"
        const val INTENT_THREE_D_SECURE_URL_KEY = "three_d_url_key"
    }
}
