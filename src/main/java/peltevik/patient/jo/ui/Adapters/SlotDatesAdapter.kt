/*
 * Shows the available appointment dates as a single-choice list and reports the chosen date's time
 * slots to a SelectDatesLisner. The selection lives in each AvilableTimeMainModel's isCheck flag
 * inside the caller's list, which this adapter changes in place. A tap clears every flag, sets the
 * tapped one and forces a full rebind. The listener is then called from onBindViewHolder for the
 * checked row, not from the click handler.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AvilableTimeMainModel
import peltevik.patient.jo.data.models.AvilableTimeModel

class SlotDatesAdapter(
    val mcontext: Context,
    val arraySlots: ArrayList<AvilableTimeMainModel>,
    val selectAddressInterFace: SelectDatesLisner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SlotDatesAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(mcontext).inflate(R.layout.slot_date_adapter, parent, false)
        return SlotDatesAdapter(view)
    }

    override fun getItemCount(): Int {
        return arraySlots.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.dateText).text = arraySlots[position].dateStrinng.toString()
            // This runs on every bind, so the listener fires again whenever the checked row is
            // rebound, for example after it scrolls back into view.
            if (arraySlots[position].isCheck) {
                holder.itemView.findViewById<TextView>(R.id.dateText).setTextColor(mcontext.resources.getColor(R.color.colorPrimary))
                selectAddressInterFace.selectedDates(arraySlots[position].timeModel!!)
            } else {
                holder.itemView.findViewById<TextView>(R.id.dateText).setTextColor(mcontext.resources.getColor(R.color.colorAccentapha))
            }
            holder.itemView.setOnClickListener {
              // Example: with dates A, B and C and A checked, tapping C leaves the flags false,
              // false, true. The rebind then recolors A and calls selectedDates with C's
              // timeModel.
              for (i in 0 until arraySlots.size) {
                    arraySlots[i].isCheck =false
                }
                arraySlots[position].isCheck =true
                notifyDataSetChanged()

            }
        } catch (e: Exception) {
        }
    }

    interface SelectDatesLisner {
        fun selectedDates(timeModel: List<AvilableTimeModel>)
    }
}
