/*
 * Inflates the success layout, sets itself as its click handler and fills its own view model with
 * the amount and currency read from the activity-wide home view model. The copy is made on each
 * onCreateView, so later changes to the home values do not reach this screen. finishSdk casts the
 * host activity to ObremexSdkActivity and hands the result to it.
 */
package com.obremex.obremex_sdk.ui.result.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSuccessBinding
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Tells the user the payment went through. Done reports the success to the host app and closes
 * the SDK.
 */
class SuccessFragment : Fragment(), SuccessHandler {
    private lateinit var binding: ObremexSdkFragmentSuccessBinding
    /**
     * Fragment-scoped, and its values are set again every time the view is created.
     */
    private val successViewModel: SuccessViewModel by viewModels()
    /**
     * Koin's sharedViewModel returns the activity-scoped instance that other screens share.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_success, container, false)
        // The layout needs a lifecycle owner to observe the state flows it binds.
        binding.lifecycleOwner = this
        binding.successHandler = this
        successViewModel.amount.value = homeViewModel.amount.value
        successViewModel.currency.value = homeViewModel.currency.value
        binding.successViewModel = successViewModel
        return binding.root
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).successfulPayment()
    }
}
