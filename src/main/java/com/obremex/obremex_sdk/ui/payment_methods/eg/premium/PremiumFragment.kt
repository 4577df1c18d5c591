/*
 * Shows a premium payment screen, then forwards its incoming arguments to the new-card screen.
 * onCreateView inflates the data-bound layout, copies the amount from the shared HomeViewModel
 * into PremiumViewModel, and sets header data from the activity-scoped ObremexSdkSharedViewModel.
 * onViewCreated then obtains the NavController, which pay and onBackClicked depend on, and reads
 * the payment method argument.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumFragment : Fragment(), PremiumHandler {

    private lateinit var binding: ObremexSdkFragmentPremiumBinding
    private lateinit var navController: NavController
    private var paymentMethod: PaymentMethod? = null
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private val premiumViewModel: PremiumViewModel by viewModel()
    private val homeViewModel : HomeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_premium, container, false
        )
        // Needed so that the layout's bound observable values update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.premiumHandler = this
        // Assigns the current home amount once at creation; later changes to the home amount are
        // not followed here.
        premiumViewModel.amount.value = homeViewModel.amount.value
        binding.premiumViewModel = premiumViewModel
        sharedViewModel =
            requireActivity().run { ViewModelProvider(this)[ObremexSdkSharedViewModel::class.java] }
        val appName = sharedViewModel.appName
        val appLogo = sharedViewModel.logo
        premiumViewModel.setHeaderData(HeaderData(appName, appLogo))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // A missing bundle and a missing payment_method key both lead to requiredDataNotFound.
        arguments.let {
            if (it != null && it.containsKey("payment_method")) {
                paymentMethod = it.getParcelable("payment_method")
            }else requiredDataNotFound(this@PremiumFragment,navController)
        }
    }

    override fun pay() {
        // requireArguments throws if the fragment has no arguments; the same bundle, including
        // payment_method, is passed on unchanged to the new-card destination.
        navController.navigate(R.id.fragment_new_card, requireArguments())
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Closes the whole host activity, not just this screen.
        requireActivity().finish()
    }

}
