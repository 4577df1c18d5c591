/*
 * Runs the OTP entry step of an OmanNet card payment: it reads the payment id and payment method
 * from the navigation arguments, sends a four-character OTP to the view model, and routes to the
 * success, pending or fail screen based on the response. onViewCreated must set navController
 * before observeState starts collecting, because every collector navigates with it. verify depends
 * on the fields filled from the arguments in that same step.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentOmanNetOtpVerificationBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.utils.QueryParamsExtractor
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.showToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OmanNetOtpVerificationFragment : Fragment(), OmanNetOtpHandler {
    companion object {
        const val PAYMENT_ID = "payment_id"
    }
    private lateinit var binding: ObremexSdkFragmentOmanNetOtpVerificationBinding
    /**
     * Obtained through Koin's viewModel delegate, so it is created on first access and kept across
     * configuration changes.
     */
    private val omanNetOtpViewModel : OmanNetOtpViewModel by viewModel()
    private var paymentMethod: PaymentMethod? = null
    lateinit var paymentId : String
    lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, container, false)
        binding.lifecycleOwner = this
        // Gives the layout this fragment as its handler, so the layout can call onCloseClicked,
        // onBackClicked and verify on it.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        arguments?.let { bundle ->
            paymentId = bundle.getString(PAYMENT_ID).orEmpty()
            // Only the key's presence is checked here; the method itself is read in the else
            // branch.
            if (!bundle.containsKey("payment_method"))
                requiredDataNotFound(this, navController)
            else paymentMethod = bundle.getParcelable("payment_method")
        }
        observeState()
    }
    private fun observeState(){
        observeLoadingState(omanNetOtpViewModel.loading)
        launchCoroutine {
            // Any non-null error sends the user to the fail screen; null values are skipped.
            omanNetOtpViewModel.error.collect { error ->
                if (error != null) navController.navigate(R.id.navigation_open_fragment_fail)
            }
        }
        launchCoroutine {
            omanNetOtpViewModel.otpVerificationResponse.collect { dto ->
                if (dto!=null){
                    // The payment result is carried in the redirect URL's query parameters
                    val queryParams = QueryParamsExtractor.getQueryParams(dto.redirect_url!!)!!
                    // The extracted parameters are parsed as JSON so the flags can be looked up by
                    // name.
                    val jsonObject = JSONObject(queryParams)
                    // Values are compared through toString, so a boolean true and the string
                    // "true" both match. Success is checked first, so it wins when both success
                    // and pending are true.
                    if (jsonObject.get("success").toString() == "true") {
                        navController.navigate(R.id.navigation_open_fragment_success)
                    } else if (jsonObject.get("pending").toString() == "true") {
                        val bundle = Bundle()
                        // Uses the response's message when present, otherwise the default pending
                        // text from resources.
                        bundle.putString("pendingText", dto.dataMessage?:getString(R.string.Pending_Text_Message))
                        navController.navigate(R.id.pendingFragment, bundle)
                    } else navController.navigate(R.id.navigation_open_fragment_fail)
                }
            }
        }
    }
    override fun onCloseClicked() {
        // Finishes the whole host activity, not just this fragment, which leaves the payment flow.
        requireActivity().finish()
    }

    /**
     * Back is deliberately a no-op on this screen.
     */
    override fun onBackClicked() {}

    override fun verify() {
        val otp = binding.otpView.getOTP()
        // Only an OTP of exactly four characters is sent. For example, "123" or a null value shows
        // the error toast instead.
        if (otp != null && otp.length == 4) omanNetOtpViewModel.verifyOtp(paymentMethod!!.key,paymentId,otp)
        else showToast(this,getString(R.string.obremex_sdk_valu_error_otp))
    }
}
