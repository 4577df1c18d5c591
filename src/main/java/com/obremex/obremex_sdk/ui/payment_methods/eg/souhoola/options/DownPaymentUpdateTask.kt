/*
 * Debounced job that a java.util.Timer runs once the down payment field has stopped changing. It
 * rejects a down payment at or above the order amount with a toast. Otherwise it passes the amount
 * and the payment method key to updateDownPayment, then clears the shown plans and the pending
 * selection.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.utils.showToast
import com.obremex.obremex_sdk.ui.utils.toCurrencyInteger
import java.util.TimerTask

class DownPaymentUpdateTask(private val fragment: SouhoolaOptionsFragment) : TimerTask() {
    override fun run() {
        val downPaymentAmount =
            fragment.binding.etSouhoolaOptionsDownPayment.editText.text.toString().ifEmpty { "0" }

        // The comparison is inclusive, so a down payment equal to the whole amount is rejected as
        // well.
        if (downPaymentAmount.toInt() >= (fragment.homeViewModel.amount.value.toCurrencyInteger())) {
            // The task runs on the timer's background thread, so all view work is posted to the UI
            // thread; if the fragment has no activity, it is skipped.
            fragment.activity?.runOnUiThread {
                showToast(
                    fragment,
                    fragment.getString(R.string.obremex_sdk_error_high_down_payment)
                )
            }
            return
        }

        fragment.souhoolaOptionsViewModel.updateDownPayment(
            downPaymentAmount.toInt(),
            fragment.paymentMethod.key
        )

        fragment.activity?.runOnUiThread {
            fragment.souhoolaOptionsViewModel.installmentsPlan = null
            fragment.binding.souhoolaInstallmentPlanList.adapter = InstallmentPlansAdapter(
                emptyList(),
                fragment.requireContext()
            ) { tenureNum ->
                fragment.souhoolaOptionsViewModel.installmentsPlan = tenureNum
            }
        }
    }
}
