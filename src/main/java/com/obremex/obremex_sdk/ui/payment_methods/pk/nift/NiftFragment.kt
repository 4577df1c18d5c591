/*
 * Runs the Nift payment screen. It inflates a data-bound layout and registers itself as the click
 * handler. It copies the amount from the activity-shared home view model, and the app name and
 * logo from the activity-scoped shared view model, into its own view model. Once the view exists,
 * it reads the "payment_method" argument, or calls requiredDataNotFound when it is absent. Pay
 * forwards the arguments to the details destination, back navigates up, and close finishes the
 * host activity.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NiftFragment : Fragment(), NiftHandler {
    private val niftViewModel: NiftViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()

    private lateinit var binding: ObremexSdkFragmentNiftBinding
    private lateinit var navController: NavController
    private var paymentMethod: PaymentMethod? = null
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_nift,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.niftHandler = this
        // Copies the amount once, at view creation, so later changes to homeViewModel.amount do
        // not reach this screen.
        niftViewModel.amount.value = homeViewModel.amount.value
        binding.niftViewModel = niftViewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        val appName: String? = sharedViewModel.appName
        val logo = sharedViewModel.logo

        niftViewModel.headerData = HeaderData(appName, logo)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here and not in onCreateView, because the view must already be attached to find
        // its NavController.
        navController = Navigation.findNavController(view)

        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable<PaymentMethod>("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }
    }

    override fun pay() {
        // Passes this fragment's own arguments, payment_method included, unchanged to the details
        // destination; requireArguments throws if none were set.
        navController.navigate(R.id.navigation_open_details_from_nift, requireArguments())
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        requireActivity().finish()
    }
}
