/*
 * Collects a phone number and email for a post-pay payment method, checks both, and asks
 * PostPayViewModel to pay with the method passed in the fragment arguments. onCreateView fills the
 * view model with the amount from HomeViewModel and with header data. onViewCreated reads the
 * method, wires listeners and starts observing the view model's flows. A pending pay response
 * opens the 3-D Secure screen, and the result that screen sends back is routed to the success or
 * failure screen. Any other response or error opens the failure screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPostPayBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the binding's click handler and as the focus listener for both input fields.
 */
internal class PostPayFragment : Fragment(), PostPayHandler, View.OnFocusChangeListener {

    private lateinit var binding: ObremexSdkFragmentPostPayBinding

    private lateinit var navController: NavController

    /**
     * Stays null until onViewCreated reads the argument; proceed and the 3-D Secure bundle both
     * depend on it being set.
     */
    private var paymentMethod: PaymentMethod? = null

    //Viewmodel
    private val postPayViewModel: PostPayViewModel by viewModel()

    private val homeViewModel: HomeViewModel by sharedViewModel()

    private lateinit var sharedViewModel: ObremexSdkSharedViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set up data binding
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_post_pay, container, false
        )
        binding.setLifecycleOwner(this)
        binding.postPayHandler = this

        // Copies the amount once, when the view is created; later changes in HomeViewModel do not
        // reach this screen.
        postPayViewModel.amount.value = homeViewModel.amount.value
        binding.postPayViewModel = postPayViewModel

        // Get the ViewModel
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]

        // Use the ViewModel
        val name = sharedViewModel.getAppName()
        val logo = sharedViewModel.getLogo()

        //Set Header Data
        postPayViewModel.headerData = HeaderData(name, logo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachListeners()

        // Set before the argument check and observeStates, because requiredDataNotFound and every
        // collector below navigate with it.
        navController = Navigation.findNavController(view)

        // Linking the field lets the picker's isValidFullNumber and fullNumberWithPlus reflect
        // what the user typed.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.walletEtPhoneNumber)

        val bundle = arguments
        // A missing argument goes to requiredDataNotFound, but the observers and result listener
        // below are still registered.
        if (bundle != null && bundle.containsKey("payment_method")) {
            paymentMethod = bundle.getParcelable("payment_method")
            paymentMethod?.let {
                postPayViewModel.setPaymentMethod(it)
            }
        } else {
            requiredDataNotFound(this, navController)
        }

        observeStates()

        // Listen for the callback
        setFragmentResultListener("WebViewResultRequestKey") { _, resultBundle ->
            resultBundle.getString("urlKey")?.let { urlResult ->
                val jsonObject = JSONObject(urlResult)
                // Compares the string form, so both a JSON boolean true and the string "true"
                // count as success.
                val isSuccess = jsonObject["success"].toString() == "true"
                if (isSuccess) {
                    navController.navigate(R.id.navigation_open_fragment_success)
                } else {
                    val errorBundle = Bundle().apply {
                        // JSONObject.getString looks up the key exactly as written, dot included,
                        // and throws if that key is absent.
                        putString(
                            "errorText",
                            jsonObject.getString("data.message")
                        )
                    }
                    navController.navigate(R.id.navigation_open_fragment_fail, errorBundle)
                }
            }
        }
    }

    private fun observeStates() {
        observeLoadingState(this, postPayViewModel.loading)
        launchCoroutine(this) {
            // Null values are ignored; each non-null message opens the failure screen carrying
            // that text.
            postPayViewModel.error.collect { errorMessage ->
                errorMessage?.let {
                    val bundle = Bundle().apply {
                        putString("errorText", errorMessage)
                    }
                    navController.navigate(
                        R.id.navigation_open_fragment_fail, bundle
                    )
                }
            }
        }

        launchCoroutine(this) {
            // Emits a string resource id, which is resolved here and shown as a toast without
            // leaving the screen.
            postPayViewModel.resourceStringError.collect {
                if (it!=null){
                    showToast(this@PostPayFragment, getString(it))
                }
            }
        }

        launchCoroutine(this) {
            postPayViewModel.postPayResponse.collect { response ->
                response?.let {
                    // Pending means a 3-D Secure step is needed; the transactionId !! requires
                    // that every pending response carries an id.
                    if (it.pending) {
                        val bundle = Bundle()
                        bundle.putString("three_d_url_key", it.redirectionUrl)
                        bundle.putParcelable("payment_method", paymentMethod)
                        bundle.putInt("transaction_id", it.transactionId!!)
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_postPay, bundle
                        )
                    } else {
                        // Any response that is not pending is treated as a failure and shows its
                        // dataMessage.
                        val bundle = Bundle()
                        bundle.putString("errorText", it.dataMessage)
                        navController.navigate(
                            R.id.navigation_open_fragment_fail, bundle
                        )
                    }
                }
            }
        }

        // Re-evaluated on each emission; phone validity is read from the picker, not from the
        // emitted phoneNumber.
        launchCoroutine(this) {
            // The button is enabled only when both the phone number and the first validation value are valid
            postPayViewModel.validationFlow.collect { (email, phoneNumber) ->
                binding.btnProceedPayment.isEnabled =
                    (binding.countryCodePicker.isValidFullNumber && postPayViewModel.isEmailValid(
                        email
                    ))
            }
        }
    }

    /**
     * Errors are refreshed only when a field loses focus; the cast holds because attachListeners
     * registers only these two EditTexts.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            v as EditText
            when (v) {
                binding.email.editText -> {
                    binding.emailError.isVisible =
                        !postPayViewModel.isEmailValid(v.text.toString())
                }

                binding.walletEtPhoneNumber -> {
                    // An empty field counts as an error even before the picker's own check.
                    binding.mobileNumberError.isVisible =
                        v.text.isEmpty() || !binding.countryCodePicker.isValidFullNumber
                }
            }
        }
    }

    /**
     * Payment starts only after isValid passes, so an invalid form makes no view model call.
     */
    override fun proceed() {
        if (isValid()) {
            val number = binding.countryCodePicker.fullNumberWithPlus
            val methodKey = paymentMethod?.key!!
            postPayViewModel.pay(number, methodKey)
        }
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }

    /**
     * The phone is checked first and a failure returns early, so with an invalid phone and an
     * invalid email only the phone error is shown and the email error keeps its previous state.
     */
    private fun isValid(): Boolean {
        if (!binding.countryCodePicker.isValidFullNumber) {
            binding.mobileNumberError.isVisible = true
            return false
        }
        binding.mobileNumberError.isVisible = false

        if (!postPayViewModel.isEmailValid(binding.email.editText.text.toString())) {
            binding.emailError.isVisible = true
            return false
        }
        binding.emailError.isVisible = false

        return true
    }

    /**
     * Must run before the user can focus a field; otherwise onFocusChange never updates the error
     * labels.
     */
    private fun attachListeners() {
        binding.email.editText.onFocusChangeListener = this
        binding.walletEtPhoneNumber.onFocusChangeListener = this
    }
}
