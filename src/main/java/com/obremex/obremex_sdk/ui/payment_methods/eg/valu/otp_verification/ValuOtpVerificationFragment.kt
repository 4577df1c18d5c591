/*
 * Shows the ValU OTP entry screen, checks the entered code and submits it through ValuOtpViewModel
 * with the payment method key and transaction reference taken from the fragment arguments.
 * onCreateView inflates the data-bound layout, makes this fragment its handler and fills the
 * header from the activity-scoped shared view model. onViewCreated then resolves navController and
 * the arguments before observeState starts collecting. Errors navigate to the failure screen,
 * while verification responses either reopen this screen with a new reference when pending, go to
 * success, or show a toast.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValuOtpVerificationFragment : Fragment(), ValuOtpHandler {
    private lateinit var binding: ObremexSdkFragmentValuOtpVerificationBinding
    private val valuOtpViewModel by viewModel<ValuOtpViewModel>()
    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var navController: NavController
    lateinit var paymentMethod: PaymentMethod
    /**
     * Read from the arguments under TRANSACTION_REFERENCE_KEY, and replaced by the reference of a
     * pending response when the screen reopens.
     */
    lateinit var transactionReference: String
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    companion object {
        const val TRANSACTION_REFERENCE_KEY = "transactionReference"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_valu_otp_verification,
            container,
            false
        )
        binding.lifecycleOwner = this
        // The layout calls verify and onCloseClicked through this handler reference.
        binding.handler = this
        binding.valuOtpViewModel = valuOtpViewModel
        // Activity scope gives this screen the same appName and logo instance that other screens
        // of the activity use.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        valuOtpViewModel.setHeaderData(
            HeaderData(
                appName = sharedViewModel.appName,
                logo = sharedViewModel.logo,
                returnable = false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Only the payment_method key is checked; if it is absent, requiredDataNotFound handles
        // navigation and the return skips observeState, but a missing reference with a present
        // method throws at the !!.
        arguments?.takeIf {
            it.containsKey("payment_method")
        }?.also {
            paymentMethod = it.getParcelable("payment_method")!!
            transactionReference = it.getString(TRANSACTION_REFERENCE_KEY)!!
        } ?: return requiredDataNotFound(navController)

        // Throws if mobileNumber was not passed, since no fallback exists.
        val mobileNumber = arguments?.getString("mobileNumber")!!
        valuOtpViewModel.setMobileNumber(mobileNumber)
        observeState()
    }

    private fun observeState() {
        observeLoadingState(valuOtpViewModel.loading)

        //observe for error response
        launchCoroutine {
            // Null emissions are ignored, so only a non-null message triggers the failure screen.
            valuOtpViewModel.error.collect { error ->
                error?.let { errorMessage ->
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundleOf("errorText" to errorMessage)
                    )
                }
            }
        }

        //observe for otp verification response
        launchCoroutine {
            valuOtpViewModel.otpVerificationResponse.collect { response ->
                response?.let {
                    // Pending is tested before success, so a response with both flags set reopens
                    // this screen instead of finishing.
                    when {
                        response.pending -> {
                            // Writes the new reference into this fragment's own arguments bundle
                            // and navigates to this same destination, so the new instance reads it
                            // in onViewCreated.
                            arguments?.putString(TRANSACTION_REFERENCE_KEY, response.reference!!)
                            navController.navigate(
                                R.id.fragment_valu_otp_verification,
                                arguments
                            )
                        }

                        response.success -> {
                            navController.navigate(R.id.navigation_open_success_from_valu_otp)
                        }

                        else -> {
                            // Falls back to the generic wrong-OTP text when the response carries
                            // no message.
                            val message = response.dataMessage
                                ?: getString(R.string.obremex_sdk_error_wrong_otp)
                            showToast(message)
                        }
                    }
                }
            }
        }
    }

    override fun verify() {
        val otp = binding.otpLayout.otpView.otp
        // A code such as "12345" (length 5) or a null value only shows a toast and sends no
        // request.
        if (otp == null || otp.length != 6) {
            showToast(getString(R.string.obremex_sdk_valu_error_otp))
        } else {
            valuOtpViewModel.verifyOtp(
                paymentMethodID = paymentMethod.key,
                transactionRef = transactionReference,
                otp = otp
            )
        }
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }

    /**
     * Back presses are deliberately ignored on this screen.
     */
    override fun onBackClicked() {
    }
}
