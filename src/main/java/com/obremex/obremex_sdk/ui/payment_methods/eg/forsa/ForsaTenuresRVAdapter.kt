/*
 * A RecyclerView version of the installment plan list, with one row per InstallmentData showing
 * its early settlement fee and months, and one selectable row. onCreateViewHolder inflates the
 * data-bound row and ViewHolder keeps its binding. onBindViewHolder fills the row and wires up the
 * tap. The selection is kept in lastCheckedPosition, where -1 means no row is selected.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.forsa.installments.InstallmentData
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

class ForsaTenuresRVAdapter(
    private val tenureList: List<InstallmentData>,
    private val context: Context,
    private val onClickListener: (InstallmentData) -> Unit
) : RecyclerView.Adapter<ForsaTenuresRVAdapter.ViewHolder>() {

    private var lastCheckedPosition = -1

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ObremexSdkItemInstallmentPlanBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.obremex_sdk_item_installment_plan,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = tenureList[position]

        // The position is read from the holder when the tap happens, not from the bound position.
        // The full notifyDataSetChanged then rebinds every row, so the previously checked row is
        // cleared before the callback receives the data.
        holder.binding.root.setOnClickListener { v ->
            lastCheckedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onClickListener(data)
        }
        // Both states are written every time because holders are recycled. Otherwise a holder
        // would keep the previous row's radio button and background.
        if (lastCheckedPosition == position) {
            holder.binding.itemInstallmentRbSelect.isChecked = true
            holder.binding.obremexSdkBankInstallmentMain.background = ContextCompat.getDrawable(
                context, R.drawable.obremex_sdk_bg_payment_method_item_selected)
        } else {
            holder.binding.itemInstallmentRbSelect.isChecked = false
            holder.binding.obremexSdkBankInstallmentMain.background = ContextCompat.getDrawable(
                context, R.drawable.obremex_sdk_bg_payment_method_item_normal)
        }
        holder.binding.tvItemInstallmentPlanCost.text = tenureList[position].earlySettlementFees.toString()
        holder.binding.tvItemInstallmentPlanPeriod.text = tenureList[position].months.toString()
    }

    override fun getItemCount(): Int = tenureList.size

    class ViewHolder(val binding: ObremexSdkItemInstallmentPlanBinding) : RecyclerView.ViewHolder(binding.root)
}
