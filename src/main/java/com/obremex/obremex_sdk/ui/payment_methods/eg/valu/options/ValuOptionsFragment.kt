/*
 * Shows installment tenures for a payment method and lets the user change a down payment before
 * paying. onCreateView copies the order amount from the shared home view model and derives the
 * down-payment ceiling. onViewCreated renders any tenures passed in the arguments and starts the
 * collectors. Each down-payment edit is debounced by a timer, checked against 80% of the amount,
 * and sent as a new inquiry; the result comes back through the view model's tenure stream into the
 * list adapter. The selected tenure and the mobile number from the arguments are sent on pay, and
 * the pay response chooses the OTP, success or failure screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOptionsBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import com.obremex.obremex_sdk.ui.utils.toCurrencyInteger
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValuOptionsFragment : Fragment(), ValuOptionsHandler {

    /**
     * Set in onCreateView and read by every other method, so nothing here may run before the view
     * is inflated.
     */
    private lateinit var binding: ObremexSdkFragmentValuOptionsBinding

    private val valuOptionsViewModel: ValuOptionsViewModel by viewModel<ValuOptionsViewModel>()

    /**
     * Activity-scoped through Koin, so the amount it holds is the one entered on the earlier
     * screen.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel<HomeViewModel>()

    lateinit var navController: NavController

    /**
     * Assigned in onViewCreated from the "payment_method" argument; its key goes into the
     * configuration call, each inquiry and pay.
     */
    lateinit var paymentMethod: PaymentMethod

    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    /**
     * Set by the adapter's click callback and reset to null whenever a new inquiry starts, so pay
     * only sends a tenure picked from the current list.
     */
    var selectedTenure: Tenure? = null

    /**
     * The last down payment sent to inquiry, as text with empty stored as "0"; the timer task
     * compares against it so an unchanged value starts no second inquiry.
     */
    private var previousDownPaymentAmount: String? = null

    companion object {

        /**
         * Read for inquiry and pay, and written back into the arguments before the OTP screen is
         * opened.
         */
        const val MOBILE_NUMBER_KEY: String = "mobileNumber"

        const val TENURES_RESPONSE_KEY: String = "tenorsKey"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_valu_options,
            container,
            false
        )
        binding.lifecycleOwner = this

        binding.valuOptionsHandler = this

        // Must run before the next line, which parses this copied value.
        valuOptionsViewModel.amount.value = homeViewModel.amount.value

        valuOptionsViewModel.maximumDownPayment = valuOptionsViewModel.amount.value.replace(",", "").toDouble() * 0.8

        binding.valuOptionsViewModel = valuOptionsViewModel

        // Taken from the activity's ViewModelProvider so the header shows the same app name and
        // logo as the host activity.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        valuOptionsViewModel.headerData =
            HeaderData(sharedViewModel.getAppName(), sharedViewModel.getLogo())

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        val args = arguments

        if (args != null && args.containsKey("payment_method"))
            // The !! throws if the key is present but holds null; when the key is missing the
            // method returns before any observer or watcher is attached.
            paymentMethod = args.getParcelable("payment_method")!!

        else return requiredDataNotFound(this, navController)

        valuOptionsViewModel.getValueConfigurations(paymentMethod.key)

        // Shows the tenures handed over by the previous screen right away; a missing response is
        // ignored by renderInstallmentTenures.
        arguments?.let { renderInstallmentTenures(it.getParcelable(TENURES_RESPONSE_KEY)) }

        // Collectors start before the text watcher, so the inquiry result of the first edit is
        // already being observed.
        observeState()

        // The tenures in the arguments are for the bound down payment, so the binding's first
        // setText of that value starts no inquiry.
        if (previousDownPaymentAmount == null)
            previousDownPaymentAmount = valuOptionsViewModel.downPaymentAmount.value.ifEmpty { "0" }

        handleDownPaymentUpdates()

    }

    override fun onResume() {

        super.onResume()

    }

    private fun handleDownPaymentUpdates() {

        binding.etValuOptionsDownPayment.editText.addTextChangedListener(object : TextWatcher {

            // Replaced on every edit because a cancelled java.util.Timer cannot schedule again and
            // would throw IllegalStateException.
            private var timer = Timer()

            private val DELAY: Long = 1000 // Milliseconds

            init {
                // Cancels any pending task when the view is destroyed, so no task touches the
                // binding afterwards.
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
                })
            }

            override fun afterTextChanged(s: Editable) {

                // Debounce: typing "1", "12", "120" within a second cancels the first two tasks,
                // and only the last runs 1000 ms after the final keystroke.
                timer.cancel()

                timer = Timer()

                timer.schedule(

                    object : TimerTask() {

                        // Runs on the timer's own thread, so view changes are posted with
                        // runOnUiThread while inquiry is called from this thread.
                        override fun run() {

                            val newDownPaymentAmount: String =
                                binding.etValuOptionsDownPayment.editText.text.toString()
                                    .ifEmpty { "0" }

                            if (newDownPaymentAmount == previousDownPaymentAmount) return

                            else previousDownPaymentAmount = newDownPaymentAmount

                            // If toCurrencyInteger returns 10000, the limit is 8000.0; a down
                            // payment of 8000 or more shows the error toast, turns the maximum
                            // label red and stops here.
                            if (newDownPaymentAmount.toInt() >= homeViewModel.amount.value.toCurrencyInteger() * 0.8) {

                                activity?.runOnUiThread {

                                    showToast(getString(R.string.obremex_sdk_error_high_down_payment))

                                    binding.tvMaxDownPayment.setTextColor(Color.RED)

                                }

                                return

                            }

                            // Below the limit, the maximum label goes back to the info colour.
                            activity?.runOnUiThread {

                                binding.tvMaxDownPayment.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.obremex_sdk_color_info
                                    )
                                )

                            }

                            if (newDownPaymentAmount.toInt() >= homeViewModel.amount.value.toCurrencyInteger()) {

                                activity?.runOnUiThread {

                                    showToast(getString(R.string.obremex_sdk_error_high_down_payment))

                                }
                                return

                            }

                            // The mobile number argument is required here; the new tenures arrive
                            // through the valuTenuresInquiry collector.
                            valuOptionsViewModel.inquiry(
                                arguments?.getString(MOBILE_NUMBER_KEY)!!,
                                paymentMethod.key,
                                downPaymentAmount = newDownPaymentAmount
                            )

                            // Clears the selection and empties the list until new tenures arrive,
                            // so a tenure for the old down payment cannot be paid.
                            activity?.runOnUiThread {

                                selectedTenure = null

                                binding.valuInstallmentPlanList.setAdapter(
                                    TenuresAdapter(
                                        listOf(),
                                        requireContext()
                                    ) { selectedTenure = it }
                                )

                            }

                        }

                    }, DELAY
                )


            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

        })

    }

    private fun observeState() {

        observeLoadingState(this, valuOptionsViewModel.loading)

        launchCoroutine(this) {

            // Down payment, cash back and gift card changes each recompute the over-total warning.
            valuOptionsViewModel.downPaymentAmount.collect { updateViewsVisibility() }

        }

        launchCoroutine(this) {

            valuOptionsViewModel.cashBack.collect { updateViewsVisibility() }

        }

        launchCoroutine(this) {

            valuOptionsViewModel.giftCardAmount.collect { updateViewsVisibility() }

        }

        launchCoroutine(this) {

            valuOptionsViewModel.error.collect { errorMsg -> showToast(errorMsg) }

        }

        launchCoroutine(this) {

            valuOptionsViewModel.resourceStringError.collect { errorResId ->
                // Null resource ids are skipped so "getString" is never called with null.
                errorResId?.let { showToast(getString(it)) }

            }

        }

        launchCoroutine(this) {

            valuOptionsViewModel.payResponse.collect { payCardResponse ->

                payCardResponse?.let {

                    // A pending payment needs an OTP step, so the reference and mobile number are
                    // put into the arguments bundle passed to that screen.
                    if (it.pending) {

                        arguments?.putString("transactionReference", it.reference!!)

                        arguments?.putString(MOBILE_NUMBER_KEY, arguments?.getString(MOBILE_NUMBER_KEY)!!)

                        navController.navigate(
                            R.id.navigation_open_otp_from_valu_options,
                            arguments
                        )

                    } else {

                        if (it.success)
                            navController.navigate(R.id.navigation_open_fragment_success)

                        else {

                            // On failure the response message is passed to the fail screen under
                            // "errorText".
                            val bundle = Bundle()
                            bundle.putString("errorText", it.dataMessage)
                            navController.navigate(R.id.navigation_open_fragment_fail, bundle)

                        }

                    }

                }

            }

        }

        launchCoroutine(this) {

            // Each inquiry result replaces the list adapter through renderInstallmentTenures.
            valuOptionsViewModel.valuTenuresInquiry.collect { renderInstallmentTenures(it) }

        }

    }

    /**
     * renders the retrieved installment plan tenures in the installment plan list
     */
    fun renderInstallmentTenures(tenuresResponse: ValuTenuresInquiryResponse?) {

        tenuresResponse?.let {

            // A response without a tenure list leaves the current adapter in place.
            if (it.tenureList == null) return

            binding.valuInstallmentPlanList.setAdapter(
                TenuresAdapter(it.tenureList, requireContext()) { tenure ->

                    selectedTenure = tenure

                }
            )
        }

    }

    /**
     * Called through ValuOptionsHandler from the bound layout; without a selected tenure it shows
     * a toast and sends nothing.
     */
    override fun pay() {

        if (selectedTenure == null) {

            showToast(getString(R.string.obremex_sdk_valu_error_select_tenure))
            return

        }

        valuOptionsViewModel.pay(
            paymentMethod.key, selectedTenure!!, arguments?.getString(MOBILE_NUMBER_KEY)!!
        )

    }

    /**
     * Shows the warning when any two nonzero amounts together exceed the order total. Example:
     * total "1,000", down payment 600, cash back 500 gives 1100 > 1000, so the warning shows and
     * the maximum label hides.
     */
    private fun updateViewsVisibility() {

        val downPayment =
            valuOptionsViewModel.downPaymentAmount.value.ifEmpty { "0.0" }.toDouble()
        val cashBackAmount = valuOptionsViewModel.cashBack.value.ifEmpty { "0.0" }.toDouble()
        val giftCardsAmount =
            valuOptionsViewModel.giftCardAmount.value.ifEmpty { "0.0" }.toDouble()
        val totalAmount =
            valuOptionsViewModel.amount.value.replace(",", "").ifEmpty { "0.0" }.toDouble()

        val list = mutableListOf<Boolean>()

        // A pair is compared only when both amounts are nonzero, and the sum of all three is never
        // compared.
        if (downPayment != 0.0 && cashBackAmount != 0.0)
            list.add((downPayment + cashBackAmount) > totalAmount)

        if (downPayment != 0.0 && giftCardsAmount != 0.0)
            list.add((downPayment + giftCardsAmount) > totalAmount)

        if (cashBackAmount != 0.0 && giftCardsAmount != 0.0)
            list.add((cashBackAmount + giftCardsAmount) > totalAmount)

        val shouldDisplayTotalLabel = list.count { it } >= 1

        if (shouldDisplayTotalLabel)
            binding.tvTotalGreaterThanAmount.visibility = View.VISIBLE

        else binding.tvTotalGreaterThanAmount.visibility = View.GONE

        // The maximum label and the warning are shown one at a time, never both.
        if (binding.tvTotalGreaterThanAmount.visibility == View.VISIBLE)
            binding.tvMaxDownPayment.visibility = View.GONE

        else binding.tvMaxDownPayment.visibility = View.VISIBLE

    }

    override fun onBackClicked() {

        // Goes back one destination in the navigation graph.
        navController.navigateUp()

    }

    override fun onCloseClicked() {

        // Finishes the whole host activity.
        requireActivity().finish()

    }

}
