/*
 * Shows one date's time slots as a single-choice list and reports the checked slot's id to a
 * SelectTimeSlot listener. It reuses the slot_date_adapter row layout and works the same way as
 * SlotDatesAdapter. The isCheck flags in the passed list are the selection state, a tap resets
 * them and calls notifyDataSetChanged, and the id is sent while the checked row is being bound.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AvilableTimeModel

class SlotDaysAdapter(
    val mcontext: Context,
    val arraySlots: List<AvilableTimeModel>?,
    val select :SelectTimeSlot
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SlotDatesAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(mcontext).inflate(R.layout.slot_date_adapter, parent, false)
        return SlotDatesAdapter(view)
    }

    override fun getItemCount(): Int {
        // arraySlots must be non-null by the time the RecyclerView asks for a count, because the
        // !! here throws on null.
        return arraySlots!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (arraySlots?.get(position)!!.isCheck) {
                holder.itemView.findViewById<TextView>(R.id.dateText).setTextColor(mcontext.resources.getColor(R.color.colorPrimary))
                // The id goes through toString, so a null id is reported as "null". Because this
                // runs on each bind of the checked row, the same id can be reported many times.
                select.selectTimeSlot(arraySlots?.get(position)?.id.toString())
            } else {
                holder.itemView.findViewById<TextView>(R.id.dateText).setTextColor(mcontext.resources.getColor(R.color.colorAccentapha))
            }
            holder.itemView.findViewById<TextView>(R.id.dateText).text = arraySlots?.get(position)?.dateTimeavailableFrom.toString()

            holder.itemView.setOnClickListener {
                for (i in 0 until arraySlots!!.size)
                    arraySlots[i].isCheck =false

                arraySlots[position].isCheck =true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    interface SelectTimeSlot{
        fun selectTimeSlot (id : String)
    }
}
