/*
 * Offers a row of suggested amounts, highlights the one picked and reports it to an onSelectAmount
 * listener. The isChecked flags on the caller's SuggestedModel list hold the selection and are
 * changed in place. Unlike the slot adapters, the listener is called straight from the tap, so a
 * row that starts out checked is drawn highlighted without any callback.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.SuggestedModel

class SuggestedPointsAdapter(
    val mcontext: Context,
    val objectData: ArrayList<SuggestedModel>,
    val onSelect: onSelectAmount
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SuggestedPointsAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mcontext).inflate(R.layout.adapter_suggested_points,parent,false)
        return SuggestedPointsAdapter(view)
    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.textBalance).text = objectData[position].amount.toString()
            // The background is set in both branches because a recycled row would otherwise keep
            // the drawable from its previous item.
            if(objectData[position].isChecked){
                holder.itemView.findViewById<TextView>(R.id.textBalance).background = mcontext.getDrawable(R.drawable.gray_shape_pay_now)
            }else{
                holder.itemView.findViewById<TextView>(R.id.textBalance).background = mcontext.getDrawable(R.drawable.rounded_unselected_points)
            }
            holder.itemView.setOnClickListener {
                    for (i in 0 until objectData.size)
                        objectData[i].isChecked = false
                    objectData[position].isChecked = true
                notifyDataSetChanged()
                // The amount is sent as text. Tapping a row that is already checked clears and
                // sets the same flag again and reports the same amount again.
                onSelect.selectAmount(objectData[position].amount.toString())
            }

        }catch (e : Exception) {

        }

    }

    interface onSelectAmount {
        fun selectAmount(amount : String)
    }


}
