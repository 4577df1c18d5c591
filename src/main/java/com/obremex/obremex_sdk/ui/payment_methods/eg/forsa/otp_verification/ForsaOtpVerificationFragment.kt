/*
 * Runs the Forsa OTP step. It reads the payment method and transaction reference from the
 * navigation arguments and sends a six-digit code to ForsaOtpViewModel on verify. It then routes
 * on the view model's flows: an error opens the fail screen, a pending reply reopens this screen
 * with the new reference, success opens the success screen, and a rejected code shows a toast.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast

import org.koin.androidx.viewmodel.ext.android.viewModel

// The screen uses valU's OTP layout, whose binding takes a ValuOtpHandler for its verify button.
class ForsaOtpVerificationFragment : Fragment(), ForsaOtpHandler, ValuOtpHandler {

    private lateinit var binding: ObremexSdkFragmentValuOtpVerificationBinding
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    /**
     * Resolved through Koin and scoped to this fragment, unlike the shared view model taken from
     * the activity.
     */
    private val forsaOtpViewModel: ForsaOtpViewModel by viewModel()
    private lateinit var navController: NavController
    lateinit var paymentMethod: PaymentMethod
    lateinit var transactionReference: String

    companion object {
        /**
         * Key read on entry and rewritten when a pending reply carries a new reference.
         */
        const val TRANSACTION_REFERENCE_KEY = "transactionReference"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_valu_otp_verification,
            container,
            false,
        )

        binding.lifecycleOwner = this
        binding.handler = this

        // Activity-scoped, so it holds the app name and logo shared across fragments of this
        // activity.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]

        forsaOtpViewModel.setHeaderData(
            HeaderData(
                sharedViewModel.appName,
                sharedViewModel.logo,
            ),
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Only the payment_method key is checked, so the reference must also be present or the !!
        // on it throws. Without arguments or that key, requiredDataNotFound runs and both lateinit
        // fields stay unset.
        arguments?.takeIf {
            it.containsKey("payment_method")
        }?.let {
            paymentMethod = it.getParcelable("payment_method")!!
            transactionReference = it.getString(TRANSACTION_REFERENCE_KEY)!!
        } ?: requiredDataNotFound(fragment = this, navController = navController)
        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, forsaOtpViewModel.loading)
        launchCoroutine(this) {
            forsaOtpViewModel.error.collect {
                // Null emissions are skipped, and any message opens the fail screen with it as
                // errorText.
                if (it != null) {
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        Bundle().apply {
                            putString("errorText", it)
                        },
                    )
                }
            }
        }
        launchCoroutine(this) {
            forsaOtpViewModel.otpVerificationResponse.collect {
                if (it != null) {
                    // Pending means another code is needed. This fragment's own arguments bundle
                    // is changed in place to hold the new reference, which must be non-null, and
                    // the same destination is opened with it. For example, reference A is replaced
                    // by B before the next verify.
                    if (it.pending) {
                        navController.navigate(
                            R.id.forsaOtpVerificationFragment,
                            arguments?.apply { putString(TRANSACTION_REFERENCE_KEY, it.reference!!) },
                        )
                    } else if (it.success) {
                        navController.navigate(R.id.navigation_open_fragment_success)
                    } else {
                        // The reply is neither pending nor successful, so the user stays here and
                        // sees the server message, or the wrong-OTP text when there is none.
                        showToast(
                            this,
                            it.dataMessage ?: getString(R.string.obremex_sdk_error_wrong_otp),
                        )
                    }
                }
            }
        }
    }

    override fun onCloseClicked() {
        // Finishes the whole hosting activity, not just this step.
        requireActivity().finish()
    }

    override fun onBackClicked() {}

    override fun verify() {
        val otp = binding.otpLayout.otpView.otp
        // Only codes of exactly six characters are sent. A null code or, for example, the
        // five-character "12345" shows the OTP error toast instead.
        if (otp != null && otp.length == 6) {
            forsaOtpViewModel.verifyOtp(
                paymentMethod.key,
                transactionReference,
                otp,
            )
        } else {
            showToast(this, getString(R.string.obremex_sdk_valu_error_otp))
        }
    }
}
