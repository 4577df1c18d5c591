/*
 * Shows payment methods in a RecyclerView with a single selected row and passes each tapped method
 * to onClickListener. A tap stores the row's adapter position in lastCheckedPosition and asks
 * RecyclerView to rebind the old and new rows. bind then compares each row's position with it to
 * pick the selected or normal look. Icons are chosen by the method's lowercased name.
 */
package com.obremex.obremex_sdk.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayOptionBinding
import com.obremex.obremex_sdk.domain.model.PaymentMethod

class PaymentMethodsAdapter(
    private val paymentMethods: List<PaymentMethod>,
    private val onClickListener: ((PaymentMethod) -> Unit)
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodHolder>() {

    /**
     * -1 means no row is selected yet; only one position is marked at a time.
     */
    private var lastCheckedPosition = -1
    /**
     * Created from the first parent's context and reused for later rows.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ObremexSdkItemPayOptionBinding>(
            inflater!!,
            R.layout.obremex_sdk_item_pay_option,
            parent,
            false
        )
        return PaymentMethodHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
        holder.bind(paymentMethods[position])
        // Set on every bind, replacing the listener a recycled holder had before.
        holder.itemView.setOnClickListener {
            // Refresh both the previously selected item and the newly selected one
            val previousPosition = lastCheckedPosition
            // Example: with row 0 selected, tapping row 2 sets previousPosition to 0 and
            // lastCheckedPosition to 2, so rebinding shows only row 2 as selected.
            lastCheckedPosition = holder.adapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(lastCheckedPosition)
            // Uses the position captured at bind time, while the selection above uses the position
            // read at tap time.
            onClickListener(paymentMethods[position])
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the list passed in, which the adapter never changes.
        return paymentMethods.size
    }

    inner class PaymentMethodHolder(
        private val binding: ObremexSdkItemPayOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMethod: PaymentMethod) {
            // Both branches set visibility and background, so a recycled view never keeps another
            // row's selection look.
            if (lastCheckedPosition == adapterPosition) {
                binding.paymentOptionSelectedImage.visibility = View.VISIBLE
                binding.paymentOptionMainLayout.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.obremex_sdk_bg_payment_method_item_selected
                )
            } else {
                binding.paymentOptionSelectedImage.visibility = View.GONE
                binding.paymentOptionMainLayout.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.obremex_sdk_bg_payment_method_item_normal
                )
            }
            // Shows the name as given; only the icon lookup below ignores case.
            binding.paymentOptionText.text = paymentMethod.name
            // Lowercased first so Card and CARD both match; versioned names like souhoolav3,
            // symplv2 and premium6 reuse their base icon.
            when (paymentMethod.name.lowercase()) {
                "card" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_card)
                }
                "card-installment" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_card_installment)
                }
                "souhoola" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_souhoola)
                }
                "souhoolav3" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_souhoola)
                }
                "postpay" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_postpay)
                }
                "sympl" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_sympl)
                }
                "symplv2" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_sympl)
                }
                "wallet" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_wallet)
                }
                "forsa" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_forsa)
                }
                "tabby" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_tabby)
                }
                "nift" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_nift)
                }
                "premium" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_premium)
                }
                "premium6" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_premium)
                }
                "valu" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_valu)
                }
                "jazzcash" -> {
                    binding.paymentOptionImage.setImageResource(R.drawable.obremex_sdk_ic_payment_jazzcash)
                }
                else -> {
                    // Unknown names clear the icon so a recycled view does not show a stale one.
                    binding.paymentOptionImage.setImageDrawable(null)
                }
            }
        }

    }

}
