package com.obremex.obremex_sdk.ui.payment_methods.common.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayCardBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.model.SavedCardData
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Fragment responsible for handling the saved credit card payment.
 *
 * It requires only the CVV from the user to complete the payment.
 */

class PayCardFragment : Fragment() , PayCardHandler{

    private lateinit var binding: ObremexSdkFragmentPayCardBinding
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    /** ViewModel providing the amount and saved card data of the home flow. */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    /** The ViewModel specific to this fragment and its navigation logic. */
    internal val payCardViewModel: PayCardViewModel by viewModel()

    /** Controller for navigating to other destinations (Fail, Success, New Card). */
    internal lateinit var navController: NavController

    /** The specific payment method passed via arguments (the keys used for paying). */
    internal var paymentMethod: PaymentMethod? = null

    /** Variable to store the number of installment months (tenure) passed via arguments. */
    private var tenure: Int = -1

    /** Inflates the fragment layout and configures persistent UI initial values. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_pay_card, container, false)
        // Gives the binding a lifecycle owner so observable values bound in the layout update on
        // screen.
        binding.lifecycleOwner = this
        binding.payCardHandler = this

        // Sync amount and saved card data from the home flow
        payCardViewModel.amount.value = homeViewModel.amount.value
        // savedCardData must be copied here, before onViewCreated, because checkCardLogo reads it
        // from this ViewModel.
        payCardViewModel.savedCardData.value = homeViewModel.savedCardData

        binding.payCardViewModel = payCardViewModel

        // Configure header UI data from shared activity settings

        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)

        val appName = sharedViewModel.getAppName()
        val logo = sharedViewModel.getLogo()
        payCardViewModel.headerData = HeaderData(appName,logo)

        return binding.root
    }

    /** Initializes fragment settings, navigation controller, and arguments. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // navController must be set before the argument check and the observers below, because
            // both navigate with it.
            navController = Navigation.findNavController(view)
        // Visually update the card logo (e.g., VISA, MasterCard) based on the saved card type.
        checkCardLogo() // update card logo

        // Ensure the required PaymentMethod object was passed; otherwise, report the missing data.
        arguments?.let {
            if (it.containsKey("payment_method")) {
                paymentMethod = it.getParcelable("payment_method")
                // -1 when no tenure was passed. It goes unchanged into both pay calls.
                tenure  = it.getInt(TENURE_INTENT_KEY, -1)
                // Throws if the key is present but holds null or a non-parcelable value.
                payCardViewModel.paymentMethod.value = paymentMethod!!
            } else {
                requiredDataNotFound(this@PayCardFragment,navController)
            }
        } ?: requiredDataNotFound(this@PayCardFragment,navController)

        // Attach listeners to the ViewModel properties to handle navigation and errors.
        observerForStates()

        // Listen for the result from the web view fragment
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            bundle.getString("urlKey")?.let {
                val jsonBody = JSONObject(it)
                // Comparing the string form accepts either a boolean true or the string "true".
                // get throws JSONException if "success" is absent.
                val isSuccess = jsonBody.get("success").toString() == "true"
                if (isSuccess) {
                    navController.navigate(R.id.navigation_open_success_from_pay_card)
                } else {
                    val bundle = Bundle()
                    // org.json treats "data.message" as a single literal key, not a nested path.
                    // getString throws if that key is missing.
                    bundle.putString("errorText", jsonBody.getString("data.message"))
                    navController.navigate(R.id.navigation_open_fail_from_pay_card, bundle)
                }
            }
        }
    }

    /**
     * Attaches listeners to ViewModel flows that determine which navigation path to follow.
     */
    private fun observerForStates() {

        // Observe loading state to show/hide progress indicator
        observeLoadingState(this@PayCardFragment,payCardViewModel.loading)

        // Listen for errors to navigate to the fail screen.
        launchCoroutine(this@PayCardFragment){
        // Null means there is no error, so nothing navigates.
        payCardViewModel.error.collect {
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("errorText", it)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }

        // Listen for the payment result (success, failure, or 3D Secure action).
        launchCoroutine(this@PayCardFragment){
            payCardViewModel.payResponse.collect {
                if (it != null) {
                    // Check if the transaction requires 3D Secure authentication.
                    if (it.is3dSecure) {
                        val bundle = Bundle()
                        bundle.putString("three_d_url_key", it.redirectionUrl)
                        // Clearing the response before navigating means a later collection, such
                        // as after returning from 3D Secure, sees null instead of this response
                        // and does not open the 3D Secure screen a second time.
                        payCardViewModel.payResponse.value = null

                        // Pass payment details required by the 3D Secure screen.
                        bundle.putParcelable("payment_method", paymentMethod)
                        // Throws if a 3D Secure response arrives without a transaction id.
                        bundle.putInt("transaction_id", it.transactionId!!)
                        navController.navigate(R.id.navigation_open_three_d_secure_from_pay_card, bundle)
                    } else {
                        // Handle final status (success, pending, or failure).
                        when {
                            it.success -> {
                                navController.navigate(R.id.navigation_open_success_from_pay_card)
                            }

                            it.pending -> {
                                val bundle = Bundle()
                                // Falls back to the bundled pending text when the response carries
                                // no message.
                                val message = it.dataMessage ?: getString(R.string.Pending_Text_Message)
                                bundle.putString("pendingText", message)
                                navController.navigate(R.id.navigation_open_pending_from_pay_card, bundle)
                            }

                            else -> {
                                val bundle = Bundle()
                                bundle.putString("errorText", it.dataMessage)
                                navController.navigate(R.id.navigation_open_fail_from_pay_card, bundle)
                            }
                        }

                    }
                }
            }
        }

        // Observes the state of payOmanNet payment with saved card
        launchCoroutine(this@PayCardFragment){
            payCardViewModel.payOmanNetResponse.collect {
                // Null means no OmanNet payment has started yet.
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("payment_id", it.paymentId)
                    bundle.putParcelable("payment_method", paymentMethod)
                    navController.navigate(R.id.navigation_open_omanNetOtpVerificationFragment_from_pay_card, bundle)
                }
            }
        }
    }

    /** Navigates to the screen for entering a new, unsaved credit card. */
    override fun openNewCard() {
        // Forwards this fragment's own arguments, so the new card screen receives the same
        // payment_method and tenure.
        navController.navigate(R.id.navigation_open_new_card_from_pay_card, arguments)
    }

    /** Triggers the payment execution using the selected saved card. */
    override fun payWithSavedCard() {
        // A null or non-SavedCardData value counts as not OmanNet, so the regular saved card path
        // is taken.
        val isOmanNet = (payCardViewModel.savedCardData.value as? SavedCardData)?.creditType == CreditCard.OMAN_NET
        if(isOmanNet){
            // Throws if paymentMethod or its optionalKey is null, for example after
            // requiredDataNotFound ran.
            val paymentMethodOptionalKey = paymentMethod?.optionalKey!!
            payCardViewModel.payOmanWithSavedCard(paymentMethodOptionalKey, binding.payCardEtSavedCardCvv.text.toString(), tenure)
        } else {
            // Throws if paymentMethod or its key is null.
            val paymentMethodKey = paymentMethod?.key!!
            // Pass the payment key associated with the saved card, the entered CVV, and the tenure.
            payCardViewModel.payWithSavedCard(paymentMethodKey, binding.payCardEtSavedCardCvv.text.toString(),tenure)
        }
    }

    /**
     * Determines the card type of the saved card and sets the corresponding
     * logo image in the UI.
     */
    fun checkCardLogo() {
        val cardType = (payCardViewModel.savedCardData.value as? SavedCardData)?.creditType
        var cardLogoId: Int
        // None leaves the layout's own image untouched. A null type still enters the when and
        // falls to the generic card icon.
        if (cardType != CreditCard.None) {
            cardLogoId = when (cardType) {
                CreditCard.VISA -> R.drawable.obremex_sdk_ic_visa
                CreditCard.MASTERCARD -> R.drawable.obremex_sdk_ic_mastercard
                CreditCard.AMERICAN_EXPRESS -> R.drawable.obremex_sdk_ic_american_express
                CreditCard.MEEZA -> R.drawable.obremex_sdk_ic_meeza
                CreditCard.JCB -> R.drawable.obremex_sdk_ic_jcb
                CreditCard.MAESTRO -> R.drawable.obremex_sdk_ic_maestro_card
                CreditCard.OMAN_NET -> R.drawable.obremex_sdk_omannet
                else -> R.drawable.obremex_sdk_ic_payment_card
            }
            binding.cardLogo.setImageResource(cardLogoId)
        }
    }

    /** Handles the click action for the back button (navigates up in the NavGraph). */
    override fun onBackClicked() {
        navController.navigateUp()
    }

    /**
    Handles the click action to close the entire flow.
     */
    override fun onCloseClicked() {
        val activity = requireActivity()
        // Finishing the activity closes the whole payment flow, not only this screen.
        activity.finish()
    }

    companion object {
        /**
         * Argument key for the installment tenure, read with a default of -1.
         */
        const val TENURE_INTENT_KEY = "tenureKey"
    }

}
