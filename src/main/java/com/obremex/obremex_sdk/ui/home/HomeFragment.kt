/*
 * Home screen of the payment SDK, which loads the payment intention and shows its payment methods.
 * On creation it reads the public key, client secret and any saved card from the host activity's
 * intent, and the view models fetch the intention. When the intention arrives, the "google-pay"
 * entry is taken out of the list and shown as a separate wallet button, and the other methods fill
 * a RecyclerView. Picking a method only records it in clickedPaymentMethod; proceedPayment then
 * navigates by the method's name. The Google Pay path runs from requestGooglePayment through an
 * optional resolution launcher to handleGooglePaymentSuccess and payGooglePay, and the payResponse
 * collector opens the success or fail screen.
 */
package com.obremex.obremex_sdk.ui.home

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.button.ButtonOptions
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.request.googlePay.IntermediateSigningKey
import com.obremex.obremex_sdk.data.model.request.googlePay.PayLoad
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHomeBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.model.SavedCardData
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePaymentDataRequest
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.showToast
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class HomeFragment : Fragment(), HomeHandler {

    lateinit var binding: ObremexSdkFragmentHomeBinding
    lateinit var navController: NavController
    /**
     * The Koin sharedViewModel is scoped to the activity, so values such as firstTimeHomeOpened
     * and savedCardData persist when this fragment's view is rebuilt after navigating back.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Scoped to this fragment and built with the application context, so the throttle timestamp
     * and googlePaymentMethod last as long as the fragment does.
     */
    val googlePayViewModel: GooglePayViewModel by viewModel {
        parametersOf(requireContext().applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls read the host activity's intent. The fragment is already attached in
        // onCreate, so requireActivity succeeds here.
        retrieveIntention()
        setSavedCardData()
    }

    /**
     * Set in onCreateView and read there only to build the header.
     */
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_home,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeHandler = this
        binding.homeViewModel = homeViewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        val appName = sharedViewModel.getAppName()
        val logo = sharedViewModel.getLogo()
        // The header is built from the app name and logo held by the activity-scoped shared view
        // model.
        homeViewModel.setHeaderData(HeaderData(appName, logo, false))
        initViews()
        return binding.root
    }

    private fun initViews() {
        // The allowed payment methods come from the JSON in
        // GooglePaymentDataRequest.paymentMethods, passed as a string.
        binding.homeBtnPayGoogle.initialize(
            ButtonOptions.newBuilder()
                .setButtonType(6)
                .setAllowedPaymentMethods(GooglePaymentDataRequest.paymentMethods.toString())
                .build()
        )

        binding.homeBtnPayGoogle.setOnClickListener { payWithGoogle() }
    }

    private fun requestGooglePayment() {
        // Ignores clicks that come within a second of the previous one.
        if ((SystemClock.elapsedRealtime() - googlePayViewModel.lastClickTimeOnGooglePayBtn) < 1000) {
            return
        }
        // Disables the button to prevent multiple clicks.
        googlePayViewModel.lastClickTimeOnGooglePayBtn = SystemClock.elapsedRealtime()
        binding.homeBtnPayGoogle.isClickable = false
        // Copies the current home amount into the Google Pay view model before the request is
        // built from it.
        googlePayViewModel.amount.value = homeViewModel.amount.value

        // Uses the test environment unless the Google Pay method from the intention is flagged
        // live.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (!googlePayViewModel.googlePaymentMethod.live) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        val task = Wallet.getPaymentsClient(requireActivity(), walletOptions)
            .loadPaymentData(googlePayViewModel.getPaymentDataRequest())
        // The listener handles three outcomes. A success is parsed and paid. A resolvable error
        // opens the wallet's own UI through resolvePaymentForResult. Any other error opens the
        // fail screen with the exception's message and text. In each case the button becomes
        // clickable again once the listener returns.
        task.addOnCompleteListener { completedTask ->
            if (completedTask.isSuccessful) {
                handleGooglePaymentSuccess(completedTask.result)
            } else {
                when (val exception = completedTask.exception) {
                    is ResolvableApiException -> {
                        resolvePaymentForResult.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    }

                    else -> {
                        val bundle = Bundle()
                        bundle.putString("errorText", "${exception?.message} // $exception")
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }
                }
            }
            // Re-enables the Google Pay payment button.
            binding.homeBtnPayGoogle.isClickable = true
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. If the result is OK but the data is missing or unreadable, it is
     * ignored. Result codes other than OK and cancelled do nothing.
     */
    private val resolvePaymentForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK ->
                    result.data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let { paymentData ->
                            handleGooglePaymentSuccess(paymentData)
                        }
                    }

                Activity.RESULT_CANCELED -> {
                    // The user cancelled the payment attempt.
                }
            }
        }

    /**
     * The token field is itself a JSON string, so it is parsed again for each field read. If a key
     * is missing, a JSONException is thrown and logged. No navigation happens then, and the user
     * stays on this screen. Because optString returns an empty string for a missing token, that
     * case also throws here.
     */
    private fun handleGooglePaymentSuccess(paymentData: PaymentData) {
        val paymentInfo = paymentData.toJson()

        try {
            val paymentMethodData = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData").optString("token")
            val sourceId = JSONObject(tokenizationData.toString()).getString("signature")

            // The signatures value is read with getString and wrapped in a one-element list. If it
            // is a JSON array, the list holds the array's text.
            val payLoad = PayLoad(
                signature = sourceId,
                intermediateSigningKey = IntermediateSigningKey(
                    signedKey = JSONObject(tokenizationData.toString())
                        .getJSONObject("intermediateSigningKey")
                        .getString("signedKey"),
                    signatures = listOf(
                        JSONObject(tokenizationData.toString())
                            .getJSONObject("intermediateSigningKey")
                            .getString("signatures")
                    )
                ),
                signedMessage = JSONObject(tokenizationData.toString())
                    .getString("signedMessage"),
                protocolVersion = JSONObject(tokenizationData.toString())
                    .getString("protocolVersion")
            )

            // The same signature serves as both the identifier and the payload signature. The
            // result is delivered through payResponse, which observeForStates collects.
            googlePayViewModel.payGooglePay(
                identifier = sourceId,
                googlePayPayload = payLoad,
                paymentToken = googlePayViewModel.googlePaymentMethod.key,
                integrationId = googlePayViewModel.googlePaymentMethod.integrationId
            )
        } catch (e: JSONException) {
            Timber.tag("handlePaymentSuccess").e("Error: %s", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller is set only here. The navigation paths, including the Google Pay
        // callbacks and proceedPayment, depend on it being set.
        navController = Navigation.findNavController(view)
        observeForStates()
    }

    private fun retrieveIntention() {
        // A missing extra makes Kotlin's nullable toString return the literal text "null", and
        // that text is what is passed on.
        val publicKey = (requireActivity() as ObremexSdkActivity).intent.getStringExtra("publicKey")
            .toString()
        val secretKey = (requireActivity() as ObremexSdkActivity).intent.getStringExtra("clientSecret")
            .toString()
        homeViewModel.retrieveIntention(publicKey, secretKey)
    }

    private fun setSavedCardData() {
        // Throws ClassCastException if the host activity is not ObremexSdkActivity.
        val obremexSdkActivity = requireActivity() as ObremexSdkActivity
        val intent = obremexSdkActivity.intent

        val cardMaskedPan = intent.getStringExtra("cardMaskedPan")
        val cardToken = intent.getStringExtra("cardToken")
        // The safe cast leaves creditType null when the extra is absent or of another type.
        val creditType = intent.getSerializableExtra("creditType") as? CreditCard

        // A saved card is recorded only when both the masked PAN and the token are present.
        // Otherwise the shared view model keeps whatever value it already had.
        if (cardMaskedPan != null && cardToken != null) {
            val savedCardData = SavedCardData(cardMaskedPan, cardToken, creditType)
            homeViewModel.savedCardData = savedCardData
        }
    }

    private fun observeForStates() {
        // Clears any earlier selection each time the view is created, so returning to home does
        // not keep the previous method selected.
        homeViewModel.clickedPaymentMethod.value = null

        observeLoadingState(this, googlePayViewModel.loading)

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.intention.collect { response ->
                if (response != null) {
                    // With exactly one method on the first visit, that method is selected and
                    // opened at once. The flag then stops this from repeating after back
                    // navigation. If that single method is "google-pay", proceedPayment finds no
                    // matching branch and nothing navigates.
                    if (response.paymentMethods.size == 1 && homeViewModel.firstTimeHomeOpened) {
                        homeViewModel.clickedPaymentMethod.value = response.paymentMethods[0]
                        proceedPayment()
                        homeViewModel.firstTimeHomeOpened = false
                    }
                    // mapNotNull filters and has side effects in one pass. For example, [card,
                    // google-pay, valu] yields [card, valu], reveals the wallet button and the
                    // "or" text, and stores the google-pay entry. Nothing here hides the button
                    // again.
                    val paymentMethodsWithoutGooglePay = response.paymentMethods.mapNotNull { paymentMethod ->
                        if (paymentMethod.name == "google-pay") {
                            binding.homeBtnPayGoogle.visibility = View.VISIBLE
                            binding.tvOrText.visibility = View.VISIBLE
                            googlePayViewModel.googlePaymentMethod = paymentMethod
                        }
                        if (paymentMethod.name != "google-pay") paymentMethod else null
                    }
                    setupPaymentMethodsAdapter(paymentMethodsWithoutGooglePay)
                }
            }
        }

        // Null emissions are skipped. A successful response opens the success screen; a failed one
        // opens the fail screen with the response's dataMessage.
        launchCoroutine(this) {
            googlePayViewModel.payResponse.collect { response ->
                if (response != null) {
                    if (response.success) {
                        navController.navigate(R.id.navigation_open_fragment_success)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("errorText", response.dataMessage)
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any non-null intention error ends the whole SDK flow: a toast is shown and the host
            // activity finishes.
            homeViewModel.error.collect { error ->
                if (error != null) {
                    showToast(this@HomeFragment, error)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * A new adapter is created each time the intention emits. Clicking an item only stores the
     * selection; navigating is left to proceedPayment.
     */
    fun setupPaymentMethodsAdapter(paymentMethod: List<PaymentMethod>) {
        val adapter = PaymentMethodsAdapter(paymentMethod) { method ->
            homeViewModel.clickedPaymentMethod.value = method
        }
        binding.rvPayOptions.adapter = adapter
        binding.rvPayOptions.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Goes through requestGooglePayment, which throttles taps to one per second.
     */
    override fun payWithGoogle() {
        requestGooglePayment()
    }

    override fun proceedPayment() {
        val bundle = Bundle()
        // The selected method travels to the next screen as the "payment_method" parcelable.
        bundle.putParcelable("payment_method", homeViewModel.clickedPaymentMethod.value)
        // The name is lowercased, so "Card" matches "card". A null selection, or a name with no
        // branch, navigates nowhere.
        when (homeViewModel.clickedPaymentMethod.value?.name?.lowercase()) {
            "card" -> {
                // With a stored card the saved-card screen opens; otherwise the new-card entry
                // screen opens.
                if (homeViewModel.savedCardData == null)
                    navController.navigate(
                        R.id.navigation_open_new_card_from_home,
                        bundle
                    )
                else
                    navController.navigate(
                        R.id.navigation_open_card_from_home,
                        bundle
                    )
            }

            "wallet" -> {
                navController.navigate(
                    R.id.navigation_open_wallet_from_home,
                    bundle
                )
            }

            "card-installment" -> {
                navController.navigate(
                    R.id.navigation_open_bank_installment_from_home,
                    bundle
                )
            }

            "forsa" -> {
                navController.navigate(
                    R.id.navigation_open_forsa_from_home,
                    bundle
                )
            }

            "nift" -> {
                navController.navigate(
                    R.id.navigation_open_nift_from_home,
                    bundle
                )
            }

            "valu" -> {
                navController.navigate(
                    R.id.navigation_open_valu_from_home,
                    bundle
                )
            }

            "postpay" -> {
                navController.navigate(
                    R.id.navigation_open_post_pay_from_home,
                    bundle
                )
            }

            "premium" -> {
                navController.navigate(
                    R.id.navigation_open_premium_from_home,
                    bundle
                )
            }

            "jazzcash" -> {
                navController.navigate(
                    R.id.navigation_open_jazzcash_from_home,
                    bundle
                )
            }

            "souhoolav3" -> {
                navController.navigate(
                    R.id.navigation_open_souhoola_from_home,
                    bundle
                )
            }

            "sympl" -> {
                navController.navigate(
                    R.id.navigation_open_sympl_from_home,
                    bundle
                )
            }

            "tabby" -> {
                navController.navigate(
                    R.id.navigation_open_tabby_from_home,
                    bundle
                )
            }
        }
    }

    override fun onBackClicked() {
        // Moves up the navigation graph instead of finishing the activity.
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Closing finishes the host activity, which ends the SDK flow.
        requireActivity().finish()
    }
}
