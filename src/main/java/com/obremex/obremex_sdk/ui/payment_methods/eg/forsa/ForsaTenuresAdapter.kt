/*
 * Shows installment plans through a BaseAdapter, one row per InstallmentData with its early
 * settlement fee and months, and allows one selected row. A tap records that row's position and
 * redraws every row, so only it shows the checked radio button and selected background. It then
 * passes the row's data to the callback. The selection lives only in lastCheckedPosition, which
 * starts at -1 so no row is checked at first.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

class ForsaTenuresAdapter(
    private val tenureList: List<InstallmentData>,
    private val context: Context,
    private val onClickListener: (InstallmentData) -> Unit
) : BaseAdapter() {
    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the binding of whichever row getView built last. Each call overwrites it, so it does
     * not belong to any one row.
     */
    lateinit var binding: ObremexSdkItemInstallmentPlanBinding
    private var lastCheckedPosition = -1

    override fun getCount(): Int {
        return tenureList.size
    }

    override fun getItem(p0: Int): Any {
        return tenureList[p0]
    }

    override fun getItemId(p0: Int): Long {
        return -1
    }

    @SuppressLint("MissingInflatedId", "ViewHolder")
    override fun getView(position: Int, convertViewValue: View?, parent: ViewGroup?): View {
        val data = tenureList[position]
        if (convertViewValue == null) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.obremex_sdk_item_installment_plan, parent, false
            )
        } else {
            // Reuse the binding stored on the recycled view, if any
            binding = convertViewValue.tag as? ObremexSdkItemInstallmentPlanBinding
                ?: ObremexSdkItemInstallmentPlanBinding.inflate(
                    layoutInflater, parent, false
                )
        }

        // The listener captures this call's position and data, so a reused view reports the row it
        // was last bound to. For example, tapping row 2 sets lastCheckedPosition to 2, and the
        // full refresh unchecks the row that was checked before.
        binding.root.setOnClickListener { v ->
            lastCheckedPosition = position
            notifyDataSetChanged()
            onClickListener(data)
        }
        // Both branches set the radio button and the background because views are reused. Setting
        // only the checked case would leave a stale selection on a recycled row.
        if (lastCheckedPosition == position) {
            binding.itemInstallmentRbSelect.isChecked = true
            binding.obremexSdkBankInstallmentMain.background = ContextCompat.getDrawable(
                context, R.drawable.obremex_sdk_bg_payment_method_item_selected
            )
        } else {
            binding.itemInstallmentRbSelect.isChecked = false
            binding.obremexSdkBankInstallmentMain.background = ContextCompat.getDrawable(
                context, R.drawable.obremex_sdk_bg_payment_method_item_normal
            )
        }
        binding.tvItemInstallmentPlanCost.text = tenureList[position].earlySettlementFees.toString()
        binding.tvItemInstallmentPlanPeriod.text = tenureList[position].months.toString()

        return binding.root
    }

}
