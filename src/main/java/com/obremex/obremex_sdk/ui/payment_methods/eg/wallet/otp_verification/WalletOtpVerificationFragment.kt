/*
 * Shows the wallet OTP screen and handles its header buttons. onCreateView inflates the data-bound
 * layout and makes the fragment its handler. It also fills the view model's header from the
 * activity-scoped shared view model. onViewCreated then looks up the NavController, which the back
 * button needs.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletOtpVerificationBinding
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.base.BaseHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletOtpVerificationFragment : Fragment(), BaseHandler {
    private val walletOtpVerificationViewModel: WalletOtpVerificationViewModel by viewModel()
    private lateinit var binding: ObremexSdkFragmentWalletOtpVerificationBinding
    private lateinit var navController: NavController
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_wallet_otp_verification,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.handler = this
        // Scoped to the activity, so the app name and logo match what the other screens of the
        // flow share.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        walletOtpVerificationViewModel.headerData =
            HeaderData(sharedViewModel.appName, sharedViewModel.logo)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up only once the view exists, and onBackClicked relies on this having run.
        navController = Navigation.findNavController(view)
    }

    override fun onBackClicked() {
        // Returns to the previous destination in the navigation graph.
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Closes the whole hosting activity, not just this screen.
        requireActivity().finish()
    }
}
