/*
 * Collects a phone number and email for a payment, validates them, asks TabbyViewModel to pay, and
 * routes to the next screen based on the result. onCreateView binds the layout and copies the
 * amount and header data. onViewCreated then reads the payment_method argument, picks a default
 * country, subscribes to the view model flows and listens for the web view result. proceed runs
 * isValid and then pay. The tabbyPay flow either opens the three-D-secure screen or the fail
 * screen. The web view's JSON answer comes back through the fragment result listener and leads to
 * the success or fail screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTabbyBinding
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
 * The layout's data binding calls proceed, onBackClicked and onCloseClicked through TabbyHandler.
 * The same instance is the focus listener for both input fields.
 */
class TabbyFragment: Fragment(), TabbyHandler, View.OnFocusChangeListener {
    lateinit var binding: ObremexSdkFragmentTabbyBinding
    lateinit var navController: NavController
    internal val tabbyViewModel: TabbyViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    /**
     * Set from the fragment arguments in onViewCreated. proceed dereferences it and its key with
     * !!, so both must be present before paying.
     */
    var paymentMethod: PaymentMethod? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_tabby,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.tabbyHandler = this


        // The amount is copied once, when the view is created. Later changes to
        // homeViewModel.amount are not followed.
        tabbyViewModel.amount.value = homeViewModel.amount.value
        binding.tabbyViewModel = tabbyViewModel

        // The shared view model is scoped to the activity, so every fragment in it sees the same
        // appName and logo used for the header.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        tabbyViewModel.setHeaderData(HeaderData(sharedViewModel.appName,sharedViewModel.logo))


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()

        navController = Navigation.findNavController(view)

        // The default country follows the currency. For example, "SAR" selects SA, and any other
        // value, such as "AED", selects AE.
        if (homeViewModel.currency.value == "SAR") {
            binding.countryCodePicker.setCountryForNameCode("SA")
        } else {
            binding.countryCodePicker.setCountryForNameCode("AE")
        }

        val editText = binding.countryCodePicker

        // Once the phone field is registered, the picker reads its digits, which lets
        // isValidFullNumber and fullNumberWithPlus combine them with the selected country code.
        editText.registerCarrierNumberEditText(binding.walletEtPhoneNumber)
        val basePaymentMethod = arguments

        if (basePaymentMethod != null &&
            basePaymentMethod.containsKey("payment_method")
        ) {
            val paymentMethod =
                basePaymentMethod.getParcelable<PaymentMethod>("payment_method")
            this.paymentMethod = paymentMethod
            paymentMethod?.let { tabbyViewModel.setPaymentMethod(it) }
        } else {
            // Without a payment_method argument the screen cannot pay, so requiredDataNotFound
            // handles leaving it.
            requiredDataNotFound(this, navController)
        }


        observeStates()


        // The three-D-secure web view answers under this key, with the JSON text stored under
        // "urlKey". A null string is ignored.
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val result = bundle.getString("urlKey")
            result?.let {
                val jsonResult = JSONObject(result)
                // Comparing the string form means both a boolean true and the string "true" count
                // as success.
                val isSuccess = (jsonResult["success"].toString() == "true")
                if (isSuccess) {
                    navController.navigate(R.id.navigation_open_fragment_success)
                } else {
                    val errorText = jsonResult.getString("data.message")
                    val bundle = Bundle()
                    bundle.putString("errorText", errorText)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }

            }
        }
    }


    private fun observeStates() {
        observeLoadingState(this, tabbyViewModel.loading)

        launchCoroutine(this) {
            // Null emissions are skipped. Any non-null error text opens the fail screen with that
            // text as errorText.
            tabbyViewModel.error.collect { errorData ->
                if (errorData != null) {
                    val bundle = Bundle()
                    bundle.putString("errorText", errorData)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }
        launchCoroutine(this) {
            tabbyViewModel.resourceStringError.collect { errorData ->
                if (errorData != null) {
                    // This flow carries a string resource id rather than text. It is resolved here
                    // and shown as a toast, and the user stays on the screen.
                    val message = getString(
                        errorData
                    )
                    showToast(this, message)
                }
            }
        }

        launchCoroutine(this) {
            tabbyViewModel.tabbyPay.collect { payResponse ->
                if (payResponse != null) {
                    // When the payment is pending, the bundle passes the redirection URL, the
                    // payment method and the transaction id to the three-D-secure screen. Its
                    // outcome returns through the listener registered in onViewCreated.
                    if (payResponse.pending) {
                        val bundle = Bundle()
                        bundle.putString(
                            "three_d_url_key",
                            payResponse.redirectionUrl
                        )
                        bundle.putParcelable("payment_method", paymentMethod)
                        bundle.putInt("transaction_id", payResponse.transactionId!!)
                        navController.navigate(
                            R.id.navigation_open_three_d_secure_from_tabby,
                            bundle
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("errorText", payResponse.dataMessage)
                        navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                    }

                }
            }
        }

        launchCoroutine(this) {
            // Every emission recomputes whether the proceed button is enabled. All three checks
            // must pass: a valid full number, no leading zero, and a valid email in the first
            // element of the emission.
            tabbyViewModel.validationFlow.collect { errorData ->
                binding.btnProceedPayment.isEnabled =
                    (binding.countryCodePicker.isValidFullNumber &&
                            !binding.walletEtPhoneNumber.text.startsWith("0") &&
                            tabbyViewModel.isEmailValid(errorData[0]))
            }

        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Errors are only updated when a field loses focus, so nothing is flagged while the user
        // is still typing.
        if (!hasFocus) {
            val editText = v as EditText
            if (v == binding.email.editText) {
                val invalid = !tabbyViewModel.isEmailValid(editText.text.toString())
                binding.emailError.visibility =
                    if (invalid) View.VISIBLE else View.GONE
            } else if (v == binding.walletEtPhoneNumber) {
                val invalid =
                    editText.text.isEmpty() || !binding.countryCodePicker.isValidFullNumber ||
                            binding.walletEtPhoneNumber.text.startsWith("0")
                binding.mobileNumberError.visibility =
                    if (invalid) View.VISIBLE else View.GONE
            }
        }
    }

    override fun proceed() {
        if (isValid()) {
            // The number includes the country code. For example, AE with digits 501234567 gives
            // "+971501234567".
            val phoneNumber = binding.countryCodePicker.fullNumberWithPlus
            tabbyViewModel.pay(phoneNumber, paymentMethod!!.key!!)
        }
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }


    private fun isValid(): Boolean {
        // The phone is checked first and the method returns early. While the phone is invalid, the
        // email error visibility is left unchanged.
        if (!binding.countryCodePicker.isValidFullNumber ||
            binding.walletEtPhoneNumber.text.startsWith("0")
        ) {
            binding.mobileNumberError.visibility = View.VISIBLE
            return false
        } else {
            binding.mobileNumberError.visibility = View.GONE
        }


        if (!tabbyViewModel.isEmailValid(binding.email.editText.text.toString())) {
            binding.emailError.visibility = View.VISIBLE
            return false
        } else {
            binding.emailError.visibility = View.GONE
        }

        return true
    }

    private fun attachListeners() {
        // Both fields share this listener. onFocusChange tells them apart by comparing the view
        // against each binding field.
        binding.email.editText.onFocusChangeListener = this
        binding.walletEtPhoneNumber.onFocusChangeListener = this
    }
}
