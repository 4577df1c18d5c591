/*
 * Shows a one-time code entry screen for a Souhoola payment and turns the entered code into a pay
 * request through SouhoolaOtpViewModel. onCreateView inflates the data-bound layout, sets this
 * fragment as its handler and fills the view model's header from the activity-scoped shared view
 * model. onViewCreated then finds the NavController, reads the PaymentMethod argument and starts
 * observing. pay() reads the code from the OTP view, checks its length and forwards it with the
 * method key. Error text from the view model leads to the failure destination, a successful
 * response leads to the success destination, and a failed response shows a toast.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast

import org.koin.androidx.viewmodel.ext.android.viewModel

class SouhoolaOtpVerificationFragment : Fragment(), SouhoolaOtpHandler {

    companion object

    private lateinit var binding: ObremexSdkFragmentSouhoolaOtpVerificationBinding
    private val souhoolaOtpViewModel: SouhoolaOtpViewModel by viewModel()
    lateinit var paymentMethod: PaymentMethod
    /**
     * Taken from the activity's ViewModelProvider, so every fragment in the same activity gets
     * this one instance, which is where the app name and logo come from.
     */
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    /**
     * Set in onViewCreated, so it is not ready during onCreateView.
     */
    lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_souhoola_otp_verification,
            container,
            false
        )
        // Needed so the layout's bound observable values refresh while this fragment is active.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.souhoolaOtpViewModel = souhoolaOtpViewModel
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        souhoolaOtpViewModel.headerData = HeaderData(
            appName = sharedViewModel.getAppName(),
            logo = sharedViewModel.getLogo()
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val args = this.arguments
        // Both a non-null bundle and the key must be present before the parcelable is read.
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")!!

        } else {
            requiredDataNotFound(this, navController)
        }
        // Called after navController is assigned, because both collectors navigate with it.
        observeState()
    }

    private fun observeState() {
        observeLoadingState(this, souhoolaOtpViewModel.loading)
        launchCoroutine(this) {
            souhoolaOtpViewModel.error.collect {
                // Null emissions are skipped, so only a real error text navigates, and it is
                // passed on under the key errorText.
                it?.let { errorText ->
                    val bundle = bundleOf("errorText" to errorText)
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }
            }
        }

        launchCoroutine(this) {
            souhoolaOtpViewModel.souhoolaPayResponse.collect {
                it?.let { payResponse ->
                    if (payResponse.success) {
                        navController.navigate(
                            R.id.navigation_open_success_from_souhoola_otp
                        )
                    } else {
                        // Uses the server message when there is one, otherwise a generic
                        // wrong-code string.
                        showToast(
                            this,
                            payResponse.message ?: getString(R.string.obremex_sdk_error_wrong_otp)
                        )
                    }
                }
            }
        }
    }

    override fun onCloseClicked() {
        // Finishes the whole host activity, not just this screen.
        this.requireActivity().finish()
    }

    override fun onBackClicked() {
    }

    override fun pay() {
        val otp = binding.otpView.otp
        // The OTP must be exactly 5 characters long
        if (otp != null && otp.length == 5) {
            // Only the method key goes with the code, and the result comes back through
            // souhoolaPayResponse, which is observed above.
            souhoolaOtpViewModel.pay(paymentMethod.key, otp)
            return
        }
        // Reached when the code is null or has any length other than 5, such as a 4-digit entry.
        showToast(this, getString(R.string.obremex_sdk_souhoola_error_otp))
    }
}
