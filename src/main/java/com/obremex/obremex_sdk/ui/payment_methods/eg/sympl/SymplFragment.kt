/*
 * Shows the Sympl payment screen through data binding and acts as its click handler. On view
 * creation it copies the amount from the activity-scoped home view model and sets header data from
 * the activity's shared SDK view model. Once the view exists it takes the nav controller and reads
 * the payment_method argument, falling back to requiredDataNotFound when it is absent.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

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
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSymplBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SymplFragment : Fragment(), SymplHandler {

    private var paymentMethod: PaymentMethod? = null
    private lateinit var binding: ObremexSdkFragmentSymplBinding
    private val symplViewModel: SymplViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance the home
     * screen used.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private lateinit var navController: NavController
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_sympl, container, false)
        // Lets observable values bound in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.symplHandler = this

        // A one-time snapshot taken on each view creation; later changes to the home amount are
        // not followed here.
        symplViewModel.amount.value = homeViewModel.amount.value
        binding.symplViewModel = symplViewModel

        // Handling header
        sharedViewModel = ViewModelProvider(requireActivity()).get(ObremexSdkSharedViewModel::class.java)
        val appName = sharedViewModel.appName
        val logo = sharedViewModel.logo
        symplViewModel.setHeaderData(HeaderData(appName, logo))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned only here, so navigation calls depend on the view having been created.
        navController = Navigation.findNavController(view)

        // Retrieving arguments [paymentMethod]
        if (arguments != null && arguments!!.containsKey("payment_method")) {
            paymentMethod = arguments!!.getParcelable("payment_method")
        } else {
            requiredDataNotFound(this, navController)
        }

    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onCloseClicked() {
        // Finishes the host activity rather than popping back one screen.
        requireActivity().finish()
    }

    override fun pay() {

    }

    override fun addNewCard() {

    }
}
