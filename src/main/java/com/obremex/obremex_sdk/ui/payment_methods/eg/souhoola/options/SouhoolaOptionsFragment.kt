/*
 * Screen where the user sets a down payment and picks an installment tenure for a Souhoola payment
 * method. onCreateView inflates and binds the view. onViewCreated then reads the payment method
 * and initial plans from the arguments, starts the flow collectors and attaches a debounced down
 * payment watcher. A down payment edit schedules DownPaymentUpdateTask, and plans updates reach
 * the list through PlansUpdateCollector. A confirmed tenure comes back through
 * TenureSelectedCollector, which navigates on. Those helper classes read this fragment's internal
 * binding, view models and navController directly.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SouhoolaOptionsFragment : Fragment(), SouhoolaOptionsHandler {
    internal lateinit var binding: ObremexSdkFragmentSouhoolaOptionsBinding
    internal val souhoolaOptionsViewModel by viewModel<SouhoolaOptionsViewModel>()
    internal val homeViewModel: HomeViewModel by sharedViewModel()
    internal lateinit var navController: NavController
    lateinit var paymentMethod: PaymentMethod
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_souhoola_options, container, false
        )
        binding.lifecycleOwner = this

        binding.apply {
            souhoolaOptionsHandler = this@SouhoolaOptionsFragment
            // Copies the current order amount from the activity-scoped home view model into this
            // screen's view model.
            this@SouhoolaOptionsFragment.souhoolaOptionsViewModel.amount.value = homeViewModel.amount.value
            souhoolaOptionsViewModel = this@SouhoolaOptionsFragment.souhoolaOptionsViewModel
        }

        // The header's app name and logo come from the activity-scoped shared view model.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        val appName = sharedViewModel.appName
        val logoRes = sharedViewModel.logo

        souhoolaOptionsViewModel.headerData = HeaderData(appName, logoRes)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // A missing payment method is handed to requiredDataNotFound, and paymentMethod is left
        // uninitialised in that branch.
        if (arguments?.containsKey("payment_method") == true) {
            paymentMethod = arguments?.getParcelable<PaymentMethod>("payment_method")!!
        } else {
            requiredDataNotFound(this, navController)
        }

        // The initial response seeds the plans flow, so TenureSelectedCollector can later read
        // financedAmount from it. It is also rendered right away.
        souhoolaOptionsViewModel.souhoola3UpdatedInstallmaentPlans.value =
            arguments?.getParcelable(TENURES_RESPONSE_KEY)
        renderInstallmentTenures(
            if (arguments != null)
                arguments?.getParcelable(TENURES_RESPONSE_KEY)
            else {
                null
            }
        )

        observeState()
        // Once per view: the watcher lives as long as the field it watches.
        handleDownPaymentUpdates()
    }

    private fun handleDownPaymentUpdates() {
        binding.etSouhoolaOptionsDownPayment.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            private var timer = java.util.Timer()
            private val DELAY: Long = 1000 // Millisecond

            // Each edit cancels the pending timer and schedules a fresh task, so only the last
            // edit within one second triggers an update. For example, typing 5, 0, 0 quickly runs
            // a single task for 500.
            override fun afterTextChanged(s: Editable) {
                timer.cancel()
                timer = java.util.Timer()
                timer.schedule(DownPaymentUpdateTask(this@SouhoolaOptionsFragment), DELAY)
            }
        })
    }

    private fun observeState() {
        // Each flow is collected in its own coroutine, because collect suspends and a flow that
        // never completes would block any collection placed after it.
        observeLoadingState(this, souhoolaOptionsViewModel.loading)
        launchCoroutine(this) {
            souhoolaOptionsViewModel.error.collect {
                showToast(this@SouhoolaOptionsFragment, it)
            }
        }
        launchCoroutine(this) {
            souhoolaOptionsViewModel.resourceStringError.collect(
                ResourceErrorCollector(
                    this@SouhoolaOptionsFragment
                )
            )
        }
        launchCoroutine(this) {
            souhoolaOptionsViewModel.souhoola3SelectedTenureResponse.collect(
                TenureSelectedCollector(
                    this@SouhoolaOptionsFragment
                )
            )
        }
        launchCoroutine(this) {
            souhoolaOptionsViewModel.souhoola3UpdatedInstallmaentPlans.collect(
                PlansUpdateCollector(
                    this@SouhoolaOptionsFragment
                )
            )
        }
    }

    internal fun renderInstallmentTenures(souhoola3InstallmentPlansResponse: Souhoola3InstallmentPlansResponse?) {
        // Leaves the current adapter in place when the response or its plan list is null. The
        // click callback stores the tapped plan as the pending selection.
        if (souhoola3InstallmentPlansResponse != null && souhoola3InstallmentPlansResponse.installmentsPlans !== null) {
            val adapter = InstallmentPlansAdapter(
                souhoola3InstallmentPlansResponse.installmentsPlans,
                requireContext()
            ) { tenureNum ->
                souhoolaOptionsViewModel.installmentsPlan = tenureNum
            }

            binding.souhoolaInstallmentPlanList.adapter = adapter
        }
    }

    override fun selectTenure() {
        // A plan must be tapped in the list first; otherwise a toast asks for one and nothing is
        // sent.
        if (souhoolaOptionsViewModel.installmentsPlan == null) {
            showToast(this, getString(R.string.obremex_sdk_valu_error_select_tenure))
            return
        }

        // The result comes back through souhoola3SelectedTenureResponse, which
        // TenureSelectedCollector handles.
        souhoolaOptionsViewModel.souhoola3SelectTenure(
            paymentMethod.key,
            souhoolaOptionsViewModel.installmentsPlan!!.tenure
        )
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }

    /**
     * Bundle keys for arguments; TENURES_RESPONSE_KEY holds the initial plans response read in
     * onViewCreated.
     */
    companion object {
        const val MOBILE_NUMBER_KEY = "mobileNumber"
        const val PIN_CODE_KEY = "pinCode"
        const val TENURES_RESPONSE_KEY = "tenorsKey"
    }
}
