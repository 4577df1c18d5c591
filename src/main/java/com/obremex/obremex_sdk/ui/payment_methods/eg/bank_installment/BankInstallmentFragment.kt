/*
 * Shows a bank installment screen where the view model's bank list fills a spinner, choosing a
 * bank fills a list with that bank's plans as tenures, and tapping a plan stores it as the
 * selected tenure. onCreateView binds the layout and passes header data from the activity-wide
 * shared view model. onViewCreated then reads the required "payment_method" argument, requests
 * banks by its key and starts collecting the results. pay() writes the chosen tenure's months into
 * the arguments bundle and navigates on with it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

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
import com.obremex.obremex_sdk.data.model.response.bank_installment.toTenure
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentBankInstallmentBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.TenuresAdapter
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BankInstallmentFragment : Fragment(), BankInstallmentHandler {
    private val bankInstallmentsViewModel by viewModel<BankInstallmentsViewModel>()
    private lateinit var binding: ObremexSdkFragmentBankInstallmentBinding
    private lateinit var navController: NavController
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private lateinit var paymentMethod: PaymentMethod

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_bank_installment, container, false
        )
        // Without a lifecycle owner, the layout would not follow changes to observable values in
        // the bound view model.
        binding.lifecycleOwner = this
        binding.bankInstallmentsHandler = this
        binding.bankInstallmentsViewModel = bankInstallmentsViewModel

        // Setup Shared Data
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        val appName = sharedViewModel.getAppName()
        val logo = sharedViewModel.getLogo()
        bankInstallmentsViewModel.setHeaderData(HeaderData(appName, logo))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the argument check because requiredDataNotFound needs the controller.
        navController = Navigation.findNavController(view)

        // Get Required Data
        arguments?.let {
            // A missing bundle or missing key both return early, so no bank request or collection
            // is started.
            if (it.containsKey("payment_method"))
                // Throws if the key is present but holds null.
                paymentMethod = it.getParcelable("payment_method")!!
            else
                return requiredDataNotFound(this, navController)
        } ?: return requiredDataNotFound(this, navController)

        bankInstallmentsViewModel.getBanksList(paymentMethod.key)
        observeState()
    }

    private fun observeState() = launchCoroutine(this) {
        bankInstallmentsViewModel.banksListResponse.collect { banks ->
            banks?.let { bankList ->
                val listOfListNames = ArrayList<String>()
                // Names are added in installments order, so the spinner's newIndex points to the
                // same bank in installments below; a null item or name throws here.
                bankList.installments?.forEach { items ->
                    listOfListNames.add(items?.name!!)
                }

                binding.bankInstallmentChooseBankSpinner.setItems(listOfListNames)
                // Each new emission replaces the listener, which captures that emission's
                // bankList.
                binding.bankInstallmentChooseBankSpinner.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
                    bankInstallmentsViewModel.selectedTenure.value = null
                    val plans = bankList.installments?.get(newIndex)?.plans

                    // Selecting another bank clears the previously selected tenure,
                    // so only a plan of the current bank can be selected

                    binding.bankInstallmentPlanList.adapter =
                        TenuresAdapter(plans!!.map { it!!.toTenure() }, requireContext()) {
                            // Tapping a plan stores its tenure, which pay() later reads.
                            bankInstallmentsViewModel.selectedTenure.value = it
                        }
                }
            }
        }

    }

    /**
     * A selected tenure is required, since a null selection throws before navigation; with no
     * arguments bundle, no tenure is written and navigate receives null.
     */
    override fun pay() {
        arguments?.let { bundle ->
            bundle.putInt("tenureKey", bankInstallmentsViewModel.selectedTenure.value?.tenorMonth!!)
        }
        // The forwarded bundle carries both payment_method and tenureKey.
        navController.navigate(R.id.navigation_open_card_from_bank_installment, arguments)
    }

    // region handlers
    override fun onBackClicked() {
        // Navigate Back
        navController.navigateUp()
    }

    /**
     * Ends the whole hosting activity, not only this screen.
     */
    override fun onCloseClicked() {
        // Close the Activity
        requireActivity().finish()
    }
    // endregion
}
