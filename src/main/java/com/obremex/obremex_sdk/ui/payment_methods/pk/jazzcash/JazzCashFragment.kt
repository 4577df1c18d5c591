/*
 * Shows the JazzCash payment screen and routes its button actions. onCreateView inflates a
 * data-bound layout, copies the amount from the home view model and builds header data from the
 * activity-scoped shared view model. onViewCreated then gets the navigation controller and reads
 * the payment method argument. The handler callbacks use that controller, so they work only after
 * the view is created.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JazzCashFragment : Fragment(), JazzCashHandler {

    private val jazzCashViewModel by viewModel<JazzCashViewModel>()
    /**
     * Koin scopes this to the activity, so the amount entered on the home screen is visible here.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()

    private lateinit var binding: ObremexSdkFragmentJazzCashBinding
    private lateinit var navController: NavController
    /**
     * Set only when the arguments hold a "payment_method" entry; otherwise it stays null.
     */
    private var paymentMethod: PaymentMethod? = null
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_jazz_cash, container, false
        )

        binding.lifecycleOwner = this
        // The layout calls pay, back and close on this fragment through this variable.
        binding.jazzCashHandler = this

        // Set amount from the home view model to view
        jazzCashViewModel.amount.value = homeViewModel.amount.value

        // The amount is copied once above, so later changes in the home view model do not reach
        // this screen.
        binding.jazzCashViewModel = jazzCashViewModel

        // Using the activity as owner returns the same instance that holds the app name and logo
        // for every fragment in it.
        sharedViewModel = requireActivity().let {
            ViewModelProvider(it).get(ObremexSdkSharedViewModel::class.java)
        }

        jazzCashViewModel.headerData =
            HeaderData(sharedViewModel.appName, sharedViewModel.logo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the check below, because the missing-data path needs the controller.
        navController = Navigation.findNavController(view)

        when {
            arguments?.containsKey("payment_method") == true -> {
                paymentMethod = arguments?.getParcelable<PaymentMethod>("payment_method")
            }
            else -> {
                requiredDataNotFound(this, navController)
            }
        }
    }

    /**
     * Forwards this fragment's whole argument bundle, payment method included, to the new-card
     * destination; requireArguments throws if there are none.
     */
    override fun pay() {
        navController.navigate(
            R.id.fragment_new_card,
            requireArguments()
        )
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    /**
     * Unlike back, which pops one navigation step, this ends the whole hosting activity.
     */
    override fun onCloseClicked() {
        requireActivity().finish()
    }


}
