/*
 * Lists payment methods as rows with a name, an icon and a checkbox, and keeps the selection in
 * each model's isChecked flag. A touch on the checkbox and a tap on the row both clear every flag,
 * set the tapped method's flag and report its id through onTypeSelected. Both then rebind all
 * rows, so after a selection only that one checkbox shows as checked.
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
import peltevik.patient.jo.data.models.PaymentMethodModel

class PaymentMethodAdapter(val activity: Activity, val PaymentMethod: ArrayList<PaymentMethodModel>, val onSelected: onTypeSelected): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = (LayoutInflater.from(activity).inflate(R.layout.adapter_payment_methhod, parent, false))
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        return PaymentMethod.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {
            holder.itemView.findViewById<TextView>(R.id.tvName).text = PaymentMethod[position].title.toString()
            holder.itemView.findViewById<ImageView>(R.id.img).setImageResource(PaymentMethod[position].icon)


            // The checkbox is set from the model on every bind because the holder may have shown a
            // different method before.
            if(PaymentMethod[position].isChecked)
            {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked =true
            }
            else
            {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked =false
            }
            // isPressed is true only while the user is touching the box. Checked changes made from
            // code, such as the assignment in the bind path above, are therefore ignored here.
            holder.itemView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
                if(buttonView.isPressed)
                {
                   for (i in PaymentMethod.indices) {
                       PaymentMethod[i].isChecked = false
                   }
                   PaymentMethod[position].isChecked =true
                   onSelected.onSelected(PaymentMethod[position].id)
                   this@PaymentMethodAdapter.notifyDataSetChanged()
               }
            }
            holder.itemView.setOnClickListener{
                // Flipping the checkbox gives feedback at once, but the rebind below sets it again
                // from the model, so tapping the method that is already chosen leaves it checked.
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = !holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked
                for (i in PaymentMethod.indices) {
                    PaymentMethod[i].isChecked = false
                }
                PaymentMethod[position].isChecked =true
                onSelected.onSelected(PaymentMethod[position].id)
                notifyDataSetChanged()
            }
        } catch (_: Exception) {

        }

    }

    /**
     * Receives the id of the chosen method on every selection, including repeated taps on the same
     * row.
     */
    interface onTypeSelected
    {
        fun onSelected(name:String)
    }

}
