/*
 * Shows discount types as a checkable list in which a tap leaves exactly one entry selected.
 * Selection lives in each model's isChecked flag: a tap clears every flag, marks the tapped item,
 * reports it through onTypeSelected and redraws the whole list, so each checkbox is rebound from
 * those flags.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.DiscountTypeModel
import peltevik.patient.jo.utilites.Utils

import java.util.ArrayList

class DiscountAdapter(
    val activity: Activity,
    val PaymentMethod: ArrayList<DiscountTypeModel>,
    val onSelected: onTypeSelected
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(activity).inflate(R.layout.adapter_payment_methhod, parent, false)
        return MyOrdersAdapter(holder)
    }

    override fun getItemCount() = PaymentMethod.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (Utils().getLanguage(activity).equals("ar", false)){
                holder.itemView.findViewById<TextView>(R.id.tvName).text = PaymentMethod[position].discountNameAR.toString()
            }else{
                holder.itemView.findViewById<TextView>(R.id.tvName).text = PaymentMethod[position].discountName.toString()
            }
            holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.GONE
            // Rebinding from the model keeps recycled rows from showing another item's checked
            // state.
            if (PaymentMethod[position].isChecked ) {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = true
            } else {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = false
            }
            // The isPressed guard lets only a touch on the box act; programmatic isChecked
            // changes, from binding or from the row click, reaching a listener left on a recycled
            // view are ignored.
            holder.itemView.findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener { view, _ ->
                    if (view.isPressed) {
                        for (i in PaymentMethod.indices) {
                            PaymentMethod[i].isChecked = false

                        }
                        PaymentMethod[position].isChecked = true
                        onSelected.onSelected(PaymentMethod[position])
                        notifyDataSetChanged()
                    }
                }
            // A tap anywhere on the row selects this item; the toggle only flips the box briefly,
            // and the redraw resets it from the flags, so a selected row stays checked.
            holder.itemView.setOnClickListener {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = !holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked
                for (i in PaymentMethod.indices) {
                    PaymentMethod[i].isChecked = false

                }
                PaymentMethod[position].isChecked = true
                onSelected.onSelected(PaymentMethod[position])
                notifyDataSetChanged()
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Receives the chosen model on every selection, including a repeated tap on the selected row.
     */
    interface onTypeSelected {
        fun onSelected(name: DiscountTypeModel)
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
