package com.obremex.obremex_sdk.ui.result.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentFailBinding
import com.obremex.obremex_sdk.ui.ObremexSdkActivity

/**
 * Shows why the payment failed, from the "errorText" argument. Cancel reports the failure to the
 * host app and closes the SDK; Try again goes back to the previous screen.
 */
class FailFragment : Fragment(), FailHandler {
    private lateinit var binding: ObremexSdkFragmentFailBinding
    private val failViewModel: FailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_fail, container, false)
        binding.lifecycleOwner = this
        binding.failHandler = this
        failViewModel.errorMessage = arguments?.getString(ERROR_TEXT_KEY)
        binding.viewModel = failViewModel
        return binding.root
    }

    override fun retry() {
        findNavController().navigateUp()
    }

    override fun finishSdk() {
        (requireActivity() as ObremexSdkActivity).failedPayment()
    }

    companion object {
        const val ERROR_TEXT_KEY = "errorText"
    }
}
