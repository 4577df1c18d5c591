/*
 * Flow collector that redraws the fragment's installment plan list each time a non-null plans
 * response is emitted, and ignores null emissions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import kotlinx.coroutines.flow.FlowCollector

class PlansUpdateCollector(private val fragment: SouhoolaOptionsFragment) :
    FlowCollector<Souhoola3InstallmentPlansResponse?> {
    override suspend fun emit(value: Souhoola3InstallmentPlansResponse?) {
        value?.let {
            fragment.renderInstallmentTenures(it)
        }
    }
}
