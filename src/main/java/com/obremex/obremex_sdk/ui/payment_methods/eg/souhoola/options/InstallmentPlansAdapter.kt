/*
 * A BaseAdapter over a fixed list of plans, whose only state is the selected position. Each
 * getView call builds a cell from that position: the radio button and background follow the
 * selection, and the two texts come from the plan. A tap stores the position, asks the parent to
 * redraw every cell, and then hands the plan to the listener.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

/**
 * Grid of Souhoola plans, one cell per plan with its monthly installment and tenure. Tapping a
 * cell selects it and passes its plan to onClickListener.
 */
class InstallmentPlansAdapter(
    private val installmentsPlans: List<InstallmentsPlan>,
    private val context: Context,
    private val onClickListener: (InstallmentsPlan) -> Unit
) : BaseAdapter() {

    /**
     * -1 means no cell is selected yet.
     */
    private var lastCheckedPosition = -1
    /**
     * Built once from the constructor context and reused by every getView call.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val installmentsPlan = installmentsPlans[position]
        // convertView is never reused and a fresh cell is inflated each time, so nothing from
        // another position carries over.
        val binding = ObremexSdkItemInstallmentPlanBinding.inflate(layoutInflater, parent, false)

        // The lambda captures this call's position and plan, so each cell reports its own plan.
        binding.root.setOnClickListener {
            lastCheckedPosition = position
            // Redraws every cell so the previously selected cell is reset; without this, two cells
            // would look selected.
            notifyDataSetChanged()
            onClickListener(installmentsPlan)
        }

        // With -1 no cell is checked. After tapping position 2, only the cell at 2 is checked.
        binding.itemInstallmentRbSelect.isChecked = lastCheckedPosition == position
        binding.obremexSdkBankInstallmentMain.background = ContextCompat.getDrawable(
            context,
            if (lastCheckedPosition == position) R.drawable.obremex_sdk_bg_payment_method_item_selected
            else R.drawable.obremex_sdk_bg_payment_method_item_normal
        )

        // Both values are shown through toString with no currency or unit formatting.
        binding.tvItemInstallmentPlanCost.text = installmentsPlan.installment.toString()
        binding.tvItemInstallmentPlanPeriod.text = installmentsPlan.tenure.toString()

        return binding.root
    }

    /**
     * Returns the plan typed as Any, as BaseAdapter requires.
     */
    override fun getItem(position: Int): Any = installmentsPlans[position]

    /**
     * The position doubles as the id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = installmentsPlans.size
}
