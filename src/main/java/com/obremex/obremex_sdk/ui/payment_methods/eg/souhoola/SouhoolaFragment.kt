/*
 * Runs the Souhoola payment screen. It inflates a data-bound layout, sets itself as the layout's
 * handler, and gives its own view model the amount from the activity-scoped home view model and
 * the header data from the shared view model. Once the view exists, it reads the payment method
 * from the arguments and starts collecting the view model's flows. Plan requests take the entered
 * phone and PIN, and returned plans lead on to the options screen.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import android.content.Intent
import android.net.Uri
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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaBinding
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

internal class SouhoolaFragment : Fragment(), SouhoolaHandler {

    internal lateinit var binding: ObremexSdkFragmentSouhoolaBinding

    internal lateinit var navController: NavController

    private var paymentMethod: PaymentMethod? = null

    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    internal val souhoolaViewModel by viewModel<SouhoolaViewModel>()

    private val homeViewModel by sharedViewModel<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_souhoola, container, false
        )
        binding.lifecycleOwner = this
        binding.souhoolaHandler = this

        // The amount is copied once when the view is created, so later changes to the home value
        // do not reach this screen.
        souhoolaViewModel.amount.value = homeViewModel.amount.value
        binding.souhoolaViewModel = souhoolaViewModel

        // This view model is scoped to the activity, so appName and logo come from the instance
        // that other screens in the activity share.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        souhoolaViewModel.setHeaderData(
            HeaderData(
                appName = sharedViewModel.appName, logo = sharedViewModel.logo
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // The fallback runs only when the arguments are null or lack the key, because the let
        // block returns Unit even if getParcelable gives null.
        arguments?.takeIf { it.containsKey("payment_method") }?.let {
            paymentMethod = it.getParcelable("payment_method")
        } ?: requiredDataNotFound(
            fragment = this,
            navController = navController
        )

        // Collection starts after navController is assigned, because the error and plan collectors
        // navigate with it.
        observeStates()
    }


    private fun observeStates() {
        observeLoadingState(view = this, loadingFlow = souhoolaViewModel.loading)

        launchCoroutine(view = this) {
            // Null values are skipped, and each message sends the user to the failure screen under
            // "errorText".
            souhoolaViewModel.error.collect {
                it?.let {
                    val bundle = Bundle()
                    bundle.putString("errorText", it)
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }

            }
        }

        launchCoroutine(view = this) {
            souhoolaViewModel.resourceStringError.collect { resourceStringId ->
                resourceStringId?.let {
                    val stringText = getString(it)
                    showToast(this@SouhoolaFragment, stringText)
                }
            }
        }

        launchCoroutine(view = this) {
            souhoolaViewModel.souhoola3InstallmaentPlans.collect {
                it?.let {
                    // The fragment's own arguments bundle becomes the navigation arguments, so the
                    // incoming payment method travels along with the plans, phone number and PIN.
                    arguments?.putParcelable("tenorsKey", it)
                    arguments?.putString("mobileNumber", binding.etSouhoolaPhoneNumber.text.toString())
                    arguments?.putString("pinCode",binding.etSouhoolaPin.editText.text.toString())
                    // Clearing the value before navigating stops a later collection, such as when
                    // this view is recreated on return, from navigating again on the same plans.
                    souhoolaViewModel.souhoola3InstallmaentPlans.value = null
                    navController.navigate(R.id.navigation_open_options_from_souhoola,arguments)
                }
            }
        }
    }

    override fun getInstallmentPlans(phoneNumber: String) {
        // This call relies on paymentMethod having been read in onViewCreated. The PIN comes
        // straight from the view.
        souhoolaViewModel.getSouhoola3InstallmentPlans(paymentMethod?.key!!,phoneNumber,binding.etSouhoolaPin.editText.text.toString())
    }

    override fun signUpSouhoola() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.cicapital.cicf.android.myapplication&pli=1")
        startActivity(intent)
    }

    override fun onBackClicked() {
        navController.navigateUp()

    }

    override fun onCloseClicked() {
        // Unlike onBackClicked, which goes up one destination, this ends the whole hosting
        // activity.
        requireActivity().finish()
    }
}
