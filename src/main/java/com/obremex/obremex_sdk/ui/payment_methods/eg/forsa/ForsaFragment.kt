/*
 * Runs the Forsa installment payment screen. It reads a PaymentMethod from the fragment arguments
 * and asks ForsaViewModel for installment plans, which it shows as a selectable list. Down-payment
 * edits and tenure picks feed the view model's fee and financed-amount calculations. The pay
 * action sends the typed phone number. The error, plan and payment-response flows drive navigation
 * to the failure screen, the plan list and the OTP screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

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
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForsaFragment : Fragment(), ForsaHandler {
    private lateinit var binding: ObremexSdkFragmentForsaBinding
    private val forsaViewModel: ForsaViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Scoped to the hosting activity through ViewModelProvider(requireActivity()), so the app name
     * and logo are shared across the activity's screens.
     */
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private var paymentMethod: PaymentMethod? = null
    /**
     * Set only by the tenure adapter's click callback, which also writes the same value into
     * forsaViewModel.selectedTenure.
     */
    private var selectedTenure: InstallmentData? = null
    /**
     * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_forsa, container, false
        )
        binding.lifecycleOwner = this
        binding.forsaHandler = this
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        val appName: String? = sharedViewModel.appName
        val logo: Int? = sharedViewModel.logo
        // Header and amount are set before binding.forsaViewModel is assigned, so the layout binds
        // to filled values.
        forsaViewModel.headerData = HeaderData(appName, logo)
        // Copies the amount once; later changes to homeViewModel.amount are not followed.
        forsaViewModel.amount.value = homeViewModel.amount.value
        binding.forsaViewModel = forsaViewModel


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val data = arguments
        // Without arguments or the "payment_method" key, requiredDataNotFound runs and the method
        // returns early, so no observers start and no plan request is sent.
        if (data != null && data.containsKey("payment_method")){
            paymentMethod = data.getParcelable<PaymentMethod>("payment_method")
        }else{
            return requiredDataNotFound(fragment=this,navController =navController)
        }
        // Observers start before getInstallmentData is called, and paymentMethod must be non-null
        // from here.
        observeTheState()
        forsaViewModel.getInstallmentData(paymentMethod!!)

        binding.downPaymentEditText.editText.let { it ->
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                   s?.let{
                       // Empty text is skipped, so clearing the field leaves the previous
                       // downPayment value in the view model.
                       if (it.isNotEmpty()){
                           forsaViewModel.downPayment.value=it.toString()
                           // Fees are recalculated before the financed amount, on every non-empty
                           // edit.
                           forsaViewModel.calculateFees()

                           forsaViewModel.calculateFinancedAmount()
                       }
                   }
                }

                override fun afterTextChanged(s: Editable?) {

                }


            })
        }
    }

    private fun observeTheState() {
        observeLoadingState(this, forsaViewModel.loading)

        launchCoroutine(this) {
            forsaViewModel.error.collect { errorText ->
                errorText?.let {
                    val bundle = Bundle()
                    bundle.putString(
                        "errorText",
                        errorText
                    )
                    navController.navigate(
                        R.id.navigation_open_fragment_fail,
                        bundle
                    )
                }

            }
        }

        launchCoroutine(this) {
            forsaViewModel.installmentPlansResponse.collect {
                it?.let {
                    renderInstallmentTenures(it.installmentData)
                }
            }

        }
        launchCoroutine(this) {
            // Every emission opens the OTP screen, whatever the response holds.
            forsaViewModel.forsaPayResponse.collect() {
                navController.navigate(
                    R.id.navigation_open_otp_from_forsa
                )
            }
        }
    }


    fun renderInstallmentTenures(installmentData: List<InstallmentData?>?) {
        //Drop nulls
        val list = ArrayList<InstallmentData>()
        // installmentData must be non-null. Null entries are dropped, so [a, null, b] becomes [a,
        // b] before it reaches the adapter.
        for (data in installmentData!!) {
            data?.let { list.add(it) }
        }
        // On a tenure click, the choice is stored locally and in the view model, then fees are
        // recalculated with it.
        val adapter = ForsaTenuresRVAdapter(list, requireContext(), {
            selectedTenure = it
            forsaViewModel.selectedTenure.value = it
            forsaViewModel.calculateFees()
        })
        binding.forsaPlanList.adapter = adapter
        binding.forsaPlanList.setHasFixedSize(true)
    }


    override fun pay() {
        // Sends the raw phone-number text along with the payment method taken from the arguments.
        forsaViewModel.pay(paymentMethod!!, binding.walletEtPhoneNumber.text.toString())
    }

    override fun onBackClicked() {
        navController.navigateUp()

    }

    override fun onCloseClicked() {
        // Finishes the whole hosting activity rather than only popping this screen.
        requireActivity().finish()
    }
}
