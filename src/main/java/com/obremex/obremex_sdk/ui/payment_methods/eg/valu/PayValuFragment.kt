/*
 * Runs the ValU mobile-number step of a payment flow. When the view is built, it copies amount and
 * currency from the activity-shared home view model into its own view model, sets header data from
 * the shared SDK view model, and binds itself as the layout's click handler. Once the view exists,
 * it reads the required payment method argument and starts three collectors: errors open the
 * failure screen, string-resource errors show a toast, and a tenure inquiry result is forwarded to
 * the options screen. inquiry depends on the payment method having been read first.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayValuBinding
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

internal class PayValuFragment : Fragment(), PayValuHandler {
    internal val payValuViewModel: PayValuViewModel by viewModel()

    lateinit var binding: ObremexSdkFragmentPayValuBinding
    lateinit var navController: NavController
    private var paymentMethod: PaymentMethod? = null
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private val homeViewModel: HomeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_pay_valu,
            container, false
        )
        // Needed so that observable values bound in the layout refresh while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.payValuHandler = this

        // Copies the current values once, at view creation; later changes in homeViewModel are not
        // carried over.
        payValuViewModel.amount.value =
            homeViewModel.amount.value
        payValuViewModel.currency.value =
            homeViewModel.currency.value

        binding.payValuViewModel = payValuViewModel

        // Scoped to the activity, so this returns the same instance other screens of the activity
        // get, which holds the app name and logo.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        val appName = sharedViewModel.appName
        val logo = sharedViewModel.logo
        payValuViewModel.setHeaderData(HeaderData(appName, logo))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        val arg = arguments
        // Without the payment method no inquiry can be built, so control goes to
        // requiredDataNotFound; the collectors are still started in both branches.
        if (arg != null && arg.containsKey("payment_method")) {
            paymentMethod = arg.getParcelable("payment_method")
        } else {
            requiredDataNotFound(navController)
        }
        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(this, payValuViewModel.loading)

        launchCoroutine {
            payValuViewModel.error.collect { error ->
                error?.let {
                    val bundle = Bundle().apply {
                        putString("errorText", it)
                    }
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }


        launchCoroutine {
            payValuViewModel.resourceStringError.collect { error ->
                error?.let {
                    showToast(getString(it))
                }
            }
        }

        launchCoroutine {
            payValuViewModel.valuTenuresInquiry.collect { response ->
                response?.let {
                    // The response and the typed mobile number are written into this fragment's
                    // own arguments bundle, which is then passed on to the options destination; if
                    // arguments is null, nothing is stored and navigate receives null.
                    arguments?.putParcelable("tenorsKey", it)
                    arguments?.putString(
                        "mobileNumber",
                        binding.etValuMobileNumber.text.toString()
                    )
                    // Clearing the value before navigating keeps the same response from navigating
                    // again if the flow is collected anew, such as on return to this screen.
                    payValuViewModel.valuTenuresInquiry.value = null
                    navController.navigate(R.id.navigation_open_options_from_valu, arguments)
                }
            }
        }
    }

    override fun inquiry(mobileNumber: String) {
        // Throws a NullPointerException through !! when the payment method or its key is null, for
        // example when the argument was missing.
        val integrationId = paymentMethod?.key!!
        payValuViewModel.inquiry(mobileNumber, integrationId)
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Finishes the whole host activity rather than stepping back within the navigation graph.
        requireActivity().finish()
    }
}
