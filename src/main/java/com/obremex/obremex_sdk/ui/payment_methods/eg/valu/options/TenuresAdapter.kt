/*
 * Shows a list of tenures as single-choice rows, each displaying a tenure's emi and tenorMonth.
 * Tapping a row stores its position, then calls notifyDataSetChanged so every visible row is
 * rebound, then hands the tenure to the caller's callback. During rebinding, the row matching the
 * stored position is drawn with a checked radio button and the selected background. Every other
 * row is drawn unchecked with the normal background.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBinding

class TenuresAdapter(
    private val tenureList: List<Tenure>,
    private val context: Context,
    private val onClickListener: (Tenure) -> Unit
) : BaseAdapter() {

    /**
     * -1 matches no position, so no row is selected until the first tap.
     */
    private var lastCheckedPosition = -1
    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Overwritten on every getView call, so it holds only the row bound most recently.
     */
    lateinit var binding: ObremexSdkItemInstallmentPlanBinding

    @SuppressLint("InflateParams", "MissingInflatedId")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val tenure = tenureList[position]
        // With no convertView a new row is inflated. Otherwise the view's tag is cast to the
        // binding, and a fresh row is inflated when the tag holds no binding.
        binding =
            if (convertView == null) DataBindingUtil.inflate<ObremexSdkItemInstallmentPlanBinding>(
            layoutInflater,
            R.layout.obremex_sdk_item_installment_plan,
            parent,
            false
        ) else convertView.tag as? ObremexSdkItemInstallmentPlanBinding ?: ObremexSdkItemInstallmentPlanBinding.inflate(
            layoutInflater,parent,false
        )

        // The listener captures this call's position and tenure, so a recycled row reports the
        // item it was last bound to.
        binding.root.setOnClickListener {
            lastCheckedPosition = position
            notifyDataSetChanged()
            onClickListener(tenure)
        }

        if (lastCheckedPosition == position) {
            binding.itemInstallmentRbSelect.isChecked = true
            binding.obremexSdkBankInstallmentMain.background =
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_selected)
        } else {
            binding.itemInstallmentRbSelect.isChecked = false
            binding.obremexSdkBankInstallmentMain.background =
                ContextCompat.getDrawable(context, R.drawable.obremex_sdk_bg_payment_method_item_normal)
        }

        binding.tvItemInstallmentPlanCost.text = tenureList[position].emi.toString()
        binding.tvItemInstallmentPlanPeriod.text = tenureList[position].tenorMonth.toString()

        return binding.root
    }

    override fun getItem(position: Int): Any {
        return tenureList[position];
    }

    override fun getItemId(position: Int): Long {
        // Every row reports -1, so item ids cannot tell rows apart.
        return (-1).toLong();
    }

    override fun getCount(): Int {
        return tenureList.size;
    }
}
