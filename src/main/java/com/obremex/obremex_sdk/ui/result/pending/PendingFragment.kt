/*
 * Shows the pending-payment screen and routes the user once a status check finishes. onCreateView
 * binds the layout to an activity-shared PendingViewModel and copies the navigation arguments into
 * it. onViewCreated registers a network callback that retries the status inquiry when a network
 * becomes available. It then starts collectors whose error and inquiry results pick the next
 * destination. The callback registered in onViewCreated is released in onDestroyView, so the two
 * must stay paired.
 */
package com.obremex.obremex_sdk.ui.result.pending

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.FragmentPendingBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PendingFragment : Fragment(), PendingHandler {
    private lateinit var binding: FragmentPendingBinding
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    lateinit var navController: NavController
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so the values written
     * below persist beyond this fragment's view.
     */
    private val viewModel: PendingViewModel by sharedViewModel()

    companion object {
        const val PENDING_TEXT = "pendingText"
        const val INTERNET_ISSUE_KEY = "internet_issue"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending, container, false)

        //set the lifecycleOwner to be able to observe LiveData from the view
        binding.lifecycleOwner = this

        binding.pendingHandler = this

        binding.viewModel = viewModel

        // These fields are overwritten on every view creation; when arguments is null each becomes
        // null, while a missing "transaction_id" key with arguments present yields 0.
        viewModel.apply {
            errorMessage = arguments?.getString(PENDING_TEXT)
            internetIssueReason = arguments?.getBoolean(INTERNET_ISSUE_KEY, false)
            paymentMethod = arguments?.getParcelable<PaymentMethod>("payment_method")
            transactionId = arguments?.getInt("transaction_id")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder().build()
        // A callback registered this way is also notified about networks already up, so a retry
        // can fire right after registration.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        observeStates()
    }

    private fun observeStates() {
        observeLoadingState(this, viewModel.loading)

        // Any non-null error leaves this screen for the fail destination, passing the text under
        // "errorText".
        launchCoroutine {
            viewModel.error.collect { error ->
                error?.let {
                    val bundle = Bundle().apply { putString("errorText", error) }
                    navController.navigate(R.id.navigation_open_fragment_fail, bundle)
                }
            }
        }

        launchCoroutine {
            viewModel.inquiry.collect {
                it?.let {
                    // Success is checked before pending, so a result with both flags set goes to
                    // success; pending alone pops back, and neither flag shows a fixed failure
                    // message.
                    if (it.success)
                        navController.navigate(R.id.action_pendingFragment_to_fragment_success)
                    else if (it.pending)
                        navController.popBackStack()
                    else {
                        val bundle = Bundle().apply {
                            putString(
                                "errorText",
                                "Something went wrong, Please try again later."
                            )
                        }

                        navController.navigate(R.id.action_pendingFragment_to_fragment_fail, bundle)
                    }

                }
            }
        }
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // Retries only when the screen was opened for an internet issue; transactionId!!
                // throws if the arguments bundle was absent, and a null payment method is sent as
                // the string "null".
                if (viewModel.internetIssueReason == true)
                    viewModel.inquire(
                        viewModel.transactionId!!,
                        viewModel.paymentMethod?.key.toString()
                    )
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the callback from onViewCreated so no inquiry is triggered after the view is
        // gone.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Requires the host activity to be ObremexSdkActivity; any other host makes the cast throw.
     */
    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).pendingPayment()
    }
}
