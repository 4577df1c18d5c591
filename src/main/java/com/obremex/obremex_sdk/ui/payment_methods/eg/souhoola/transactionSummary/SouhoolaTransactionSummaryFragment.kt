/*
 * Drives the Souhoola transaction summary screen. It inflates a data-bound layout, then copies the
 * amount from HomeViewModel and the app name and logo from the activity-scoped shared view model
 * into its own view model. From the fragment arguments it reads the payment method, installments
 * plan, down payment and financed amount. The layout calls back through the handler methods, and
 * sendOTP asks the view model to send an OTP. When souhoola3SendOtpResponse emits a non-null
 * value, the fragment passes its arguments on to the OTP screen and clears the response.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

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
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaTransactionSummaryBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SouhoolaTransactionSummaryFragment : Fragment(), SouhoolaTransactionSummaryHandler {

    private lateinit var binding: ObremexSdkFragmentSouhoolaTransactionSummaryBinding
    lateinit var navController: NavController
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private val souhoolaTransactionSummaryViewModel: SouhoolaTransactionSummaryViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()

    lateinit var paymentMethod: PaymentMethod

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_souhoola_transaction_summary,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.souhoolaTransactionSummaryHandler = this
        // Copied once when the view is created, so later changes to the home amount are not
        // followed here.
        souhoolaTransactionSummaryViewModel.amount.value = homeViewModel.amount.value
        binding.souhoolaTransactionSummaryViewModel = souhoolaTransactionSummaryViewModel

        // Scoped to the activity, so the header shows the app name and logo held for the whole
        // host activity rather than per fragment.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        val appName = sharedViewModel.appName
        val logo = sharedViewModel.logo
        souhoolaTransactionSummaryViewModel.setHeaderData(
            HeaderData(
                appName,
                logo,
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")!!
            // Only payment_method is checked before reading, so a bundle without the installments
            // plan throws a NullPointerException here; the two strings below just stay null if
            // missing.
            souhoolaTransactionSummaryViewModel.installmentsPlan =
                args.getParcelable<InstallmentsPlan>(INSTALLMENT_PLANS_RESPONSE_KEY)!!
            souhoolaTransactionSummaryViewModel.downPayment = args.getString(DOWN_PAYMENT_KEY)
            souhoolaTransactionSummaryViewModel.financedAmount =
                args.getString(FINANCED_AMOUNT_KEY)
        } else {
            requiredDataNotFound(this, navController)
        }
        observeState()
    }

    private fun observeState() {

        observeLoadingState(this, souhoolaTransactionSummaryViewModel.loading)
        launchCoroutine(this) {
            // Each non-null response navigates to the OTP screen with this fragment's own
            // arguments bundle, so the next screen also gets the payment method, down payment and
            // financed amount.
            souhoolaTransactionSummaryViewModel.souhoola3SendOtpResponse.collect() {
                it?.let {
                    // Writes the plan back into the bundle being passed on, under the same key it
                    // was read from.
                    arguments?.putParcelable(
                        INSTALLMENT_PLANS_RESPONSE_KEY,
                        souhoolaTransactionSummaryViewModel.installmentsPlan
                    )
                    navController.navigate(
                        R.id.navigation_open_otp_from_transaction_summary,
                        arguments
                    )
                    // Reset after navigating so that a retained response does not navigate a
                    // second time when this collector restarts.
                    souhoolaTransactionSummaryViewModel.souhoola3SendOtpResponse.value = null
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys for reading this bundle and for the bundle sent on to the OTP screen.
         */
        const val INSTALLMENT_PLANS_RESPONSE_KEY = "installmentPlans"
        const val DOWN_PAYMENT_KEY = "downPayment"
        const val FINANCED_AMOUNT_KEY = "financedAmount"
    }

    override fun sendOTP() {
        // Needs paymentMethod from onViewCreated; the result comes back through
        // souhoola3SendOtpResponse, not as a return value.
        souhoolaTransactionSummaryViewModel.souhoola3SendOTP(paymentMethod.key)
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finish()
    }
}
