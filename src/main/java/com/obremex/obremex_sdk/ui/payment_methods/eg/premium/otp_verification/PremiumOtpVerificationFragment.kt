/*
 * Shows the premium OTP verification screen: it inflates a data-bound layout, hands the binding
 * its own view model and itself as click handler, and fills that view model's amount and header
 * from the home and activity-wide view models. Once the view exists, it reads the payment method
 * from the "payment_method" argument. Back and close either move up the nav stack or end the host
 * activity.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PremiumOtpVerificationFragment : Fragment(), PremiumOtpHandler {

    private lateinit var binding: ObremexSdkFragmentPremiumOtpVerificationBinding
    private lateinit var navController: NavController
    private val premiumOtpViewModel : PremiumOtpViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so it reads the amount held by the
     * activity's HomeViewModel rather than a fresh instance.
     */
    private val homeViewModel : HomeViewModel by sharedViewModel()
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    lateinit var paymentMethod: PaymentMethod
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.obremex_sdk_fragment_premium_otp_verification, container, false
        )
        binding.lifecycleOwner = this
        binding.premiumOtpVerificationViewModel = premiumOtpViewModel
        // The amount is copied once at inflation, so later changes to the home amount are not
        // carried over to this screen.
        premiumOtpViewModel.amount.value = homeViewModel.amount.value
        binding.premiumOtpVerificationHandler = this
        val activity: FragmentActivity = requireActivity()
        // Built with ViewModelProvider on the activity, so it is the activity-scoped instance that
        // supplies the app name and logo for the header.
        sharedViewModel =
            ViewModelProvider(activity).get(ObremexSdkSharedViewModel::class.java)
        val appName = sharedViewModel.getAppName()
        val logo = sharedViewModel.getLogo()

        premiumOtpViewModel.setHeaderData(HeaderData(appName, logo))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // navController is set above because the missing-argument branch passes it to
        // requiredDataNotFound, and paymentMethod is assigned only on this branch.
        if (arguments != null && arguments!!.containsKey("payment_method")) {
            paymentMethod = arguments?.getParcelable("payment_method")!!
        } else {
            requiredDataNotFound(this, navController)
        }
        observeState()
    }


    fun observeState() {

    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Ends the host activity, which closes every fragment it holds rather than only this
        // screen.
        requireActivity().finish()
    }

    override fun verify() {
        TODO("Not yet implemented")
    }

}
