/*
 * Runs a mobile-wallet payment screen. It copies the amount from the shared home view model and
 * reads the payment method from its arguments. When the layout calls pay(), it passes the entered
 * phone number to WalletViewModel. It then collects that view model's error and pay-response flows
 * and navigates to a fail screen or a 3-D Secure screen. A fragment-result listener later receives
 * the 3-D Secure outcome as JSON and routes to success or fail; every route uses navController,
 * which is assigned in onViewCreated.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : Fragment(), WalletHandler {
    private val walletViewModel by viewModel<WalletViewModel>()
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    lateinit var navController: NavController
    private var paymentMethod: PaymentMethod? = null
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private lateinit var binding: ObremexSdkFragmentWalletBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_wallet, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update while this
        // fragment's view is alive.
        binding.lifecycleOwner = this
        binding.walletHandler = this

        // The amount is copied once, when the view is created, so later changes to
        // homeViewModel.amount do not reach this screen.
        walletViewModel.amount.value = homeViewModel.amount.value
        binding.walletViewModel = walletViewModel

        // Activity-scoped, so appName and logo are the values held for every screen of the hosting
        // activity.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        walletViewModel.setHeaderData(HeaderData(sharedViewModel.appName, sharedViewModel.logo))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // extract data from bundle
        val bundle = this.arguments
        // The payment method is required input; with no "payment_method" key the fragment hands
        // off to requiredDataNotFound instead of setting it.
        if (bundle != null && bundle.containsKey("payment_method")) {
            paymentMethod = bundle.getParcelable("payment_method")
            walletViewModel.paymentMethod.value = paymentMethod!!
        } else {
            requiredDataNotFound(this, navController)
        }

        // Collection starts only after navController is assigned, because every handled value
        // navigates.
        observeStates()

        // The result string is parsed as JSON; only when the "success" value's string form equals
        // "true" (a boolean true or the string "true") does it go to success, otherwise to fail. A
        // missing "urlKey" is ignored.
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val result: String? = bundle.getString("urlKey")
            if (result != null) {
                val data = JSONObject(result)
                if (data.get("success")
                        .toString() == "true"
                ) { // payment successful
                    navController.navigate(R.id.navigation_open_success_from_wallet)
                } else {
                    val args = Bundle().apply {
                        putString("errorText", data.getString("data.message"))
                    }
                    navController.navigate(R.id.navigation_open_fail_from_wallet, args)
                }
            }
        }
    }


    private fun observeStates() {
        observeLoadingState(this, walletViewModel.loading)

        launchCoroutine(this) {
            // Null values are skipped, so an empty error state never navigates.
            walletViewModel.error.collect { errorText ->
                if (errorText != null) {
                    val args = Bundle().apply {
                        putString("errorText", errorText)
                    }
                    navController.navigate(R.id.navigation_open_fragment_fail, args)
                }
            }
        }

        launchCoroutine(this) {
            walletViewModel.payResponse.collect { payResponse ->
                if (payResponse != null) {
                    // Success is not handled here: a non-pending response goes straight to fail,
                    // and success only arrives through the web view result listener.
                    if (payResponse.pending) { // need to open 3d-secure screen
                        val args = Bundle().apply {
                            putString("three_d_url_key", payResponse.redirectionUrl)
                        }
                        navController.navigate(R.id.navigation_open_three_d_secure_from_wallet, args)
                    } else { // payment has failed
                        val args = Bundle().apply {
                            putString("errorText", payResponse.dataMessage)
                        }
                        navController.navigate(R.id.navigation_open_fail_from_wallet, args)
                    }
                }
            }
        }
    }


    override fun pay() {
        // only the last 10 characters of the phone number are sent
        walletViewModel.pay(binding.walletEtPhoneNumber.text.subSequence((binding.walletEtPhoneNumber.text.length - 10).coerceAtLeast(0), binding.walletEtPhoneNumber.text.length).toString())
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // This ends the whole hosting activity, not only this screen.
        requireActivity().finish()
    }
}
