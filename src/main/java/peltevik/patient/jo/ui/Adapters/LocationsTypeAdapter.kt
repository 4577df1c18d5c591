/*
 * Shows address types as selectable chips, allowing only one selection. The selection state lives
 * in each AddressTypeModel's isSelected flag inside the shared array. Binding styles each chip
 * from that flag. A tap rewrites the flags, rebinds every row and reports the chosen type's name
 * through onTypeSelected.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AddressTypeModel

/**
 * objectData is changed in place when a chip is tapped, so the caller's array shows the current
 * selection afterward.
 */
class LocationsTypeAdapter(
    val mcontext: Context,
    val objectData: Array<AddressTypeModel>,
    val onSelected: onTypeSelected
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(
                R.layout.address_type,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.locationTypeName).text = objectData[position].name
            holder.itemView.findViewById<ImageView>(R.id.locationTypeIcon).setImageResource(objectData[position].image)
            for(i in objectData.indices){
                // Both branches set the background and the icon tint. A recycled view therefore
                // never keeps the style of the row it showed before: selected chips get the
                // selected shape with a white icon, and the others get the gray shape with a gray
                // icon.
                if (objectData[position].isSelected){
                    holder.itemView.findViewById<LinearLayout>(R.id.view).setBackgroundResource(R.drawable.shape_selected_ion)
                    holder.itemView.findViewById<ImageView>(R.id.locationTypeIcon).setColorFilter(ContextCompat.getColor(mcontext, R.color.white_), PorterDuff.Mode.SRC_IN)
                }else{
                    holder.itemView.findViewById<LinearLayout>(R.id.view).setBackgroundResource(R.drawable.shape_gray_non_selected)
                    holder.itemView.findViewById<ImageView>(R.id.locationTypeIcon).setColorFilter(ContextCompat.getColor(mcontext, R.color.gray__), PorterDuff.Mode.SRC_IN)
                }
            }
            // Single selection: clear all, mark the tapped type, then notify the listener
            holder.itemView.setOnClickListener {
                // Example with three types and the third one tapped: all three flags become false,
                // then index 2 is set true. This leaves exactly one selected, even after repeated
                // taps.
                for(i in objectData.indices){
                    objectData[i].isSelected = false
                }
                objectData[position].isSelected = true
                // Rebinds all rows so the chip that was selected before loses its highlight and
                // the tapped one gains it.
                notifyDataSetChanged()
                // Called after the flags are updated, so the listener sees the array already
                // showing the new selection.
                onSelected.onSelected(objectData[position].name)
            }


        } catch (e: java.lang.Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Implemented by the caller to receive the name of the tapped address type.
     */
    interface onTypeSelected{
        fun onSelected(name:String)
    }

}
