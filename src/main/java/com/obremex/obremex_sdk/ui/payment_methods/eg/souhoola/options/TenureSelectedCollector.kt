/*
 * Handles a successful tenure selection. It adds the chosen plan, the financed amount from the
 * latest plans response and the typed down payment to the fragment's existing arguments, then
 * navigates to the transaction summary with them.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import kotlinx.coroutines.flow.FlowCollector

class TenureSelectedCollector(private val fragment: SouhoolaOptionsFragment) :
    FlowCollector<Souhoola3SelectTenureResponse?> {
    override suspend fun emit(value: Souhoola3SelectTenureResponse?) {
        value?.let {
            fragment.arguments?.putParcelable(
                "installmentPlans",
                fragment.souhoolaOptionsViewModel.installmentsPlan
            )
            // The financed amount is turned into a string, so a missing plans response is passed
            // on as the text "null".
            fragment.arguments?.putString(
                "financedAmount",
                fragment.souhoolaOptionsViewModel.souhoola3UpdatedInstallmaentPlans.value?.financedAmount.toString()
            )
            fragment.arguments?.putString(
                "downPayment",
                fragment.binding.etSouhoolaOptionsDownPayment.editText.text.toString()
            )
            fragment.navController.navigate(
                R.id.navigation_open_transaction_summary_from_options,
                fragment.arguments
            )

            // To consume it
            fragment.souhoolaOptionsViewModel.souhoola3SelectedTenureResponse.value = null
        }
    }
}
