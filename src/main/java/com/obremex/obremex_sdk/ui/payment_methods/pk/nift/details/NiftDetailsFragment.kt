/*
 * Shows the details screen for a payment method passed in through navigation arguments, using data
 * binding to connect the layout to this fragment as its click handler and to a screen view model.
 * onCreateView copies the amount from the activity-scoped home view model and the app name and
 * logo from the activity-scoped shared view model before returning the view. onViewCreated then
 * reads the payment method argument, or hands control to requiredDataNotFound when it is absent.
 * Back navigates up, while close finishes the host activity.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftDetailsBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NiftDetailsFragment : Fragment(), NiftDetailsHandler {

    private val niftDetailsViewModel: NiftDetailsViewModel by viewModel()

    /**
     * Activity-scoped, so the amount set on an earlier screen of the same activity is readable
     * here.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    private lateinit var navController: NavController

    private lateinit var binding: ObremexSdkFragmentNiftDetailsBinding

    /**
     * Null until onViewCreated reads the argument, and stays null when the argument is missing.
     */
    private var paymentMethod: PaymentMethod? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_nift_details, container, false
        )
        // Lets values bound in the layout update the views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.niftDetailsHandler = this

        // Copies the current value once, so later changes in homeViewModel are not carried over.
        niftDetailsViewModel.amount.value = homeViewModel.amount.value
        binding.niftDetailsViewModel = niftDetailsViewModel

        // Scoped to the activity, so this fragment gets the same instance other fragments of the
        // activity get.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)

        val appName = sharedViewModel.appName
        val logo = sharedViewModel.logo
        niftDetailsViewModel.setHeaderData(HeaderData(appName, logo))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because it needs the created view, and the back handler depends on it.
        navController = Navigation.findNavController(view)
        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method")
        } else {
            // Missing-argument handling is delegated to requiredDataNotFound, together with the
            // nav controller.
            requiredDataNotFound(this, navController)
        }
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Ends the whole host activity, not just this screen.
        requireActivity().finish()
    }

    override fun pay() {

    }

}
