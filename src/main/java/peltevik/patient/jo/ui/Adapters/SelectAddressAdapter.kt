/*
 * Shows a list of AddressModel entries as rows of which exactly one can be checked. Each bind
 * styles the row through select from the entry's isCheck flag and fills the title and address
 * text. It also installs a click handler that clears every flag, sets the tapped row's flag,
 * redraws all rows and passes the position as a string to the SelectAddressInterFace callback. The
 * selection lives in the objectData list passed in, so its owner sees the flags change.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AddressModel

import kotlinx.android.synthetic.main.item_recycler_select_address.view.*

class SelectAddressAdapter(
    val mcontext: Context,
    val objectData: ArrayList<AddressModel>,
    val selectAddressInterFace: SelectAddressInterFace
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var view = LayoutInflater.from(mcontext)
            .inflate(R.layout.item_recycler_select_address, parent, false)
        return MyOrdersAdapter(view)

    }
    override fun getItemCount(): Int {

        return objectData.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {

            // Both branches make the same call, because select itself picks the style from the
            // flag.
            if (objectData[position].isCheck) {
                select(objectData[position].isCheck,holder.itemView.llBackground,holder.itemView.tvTitle,holder.itemView.imageViewRight)
            }
            else{
                select(objectData[position].isCheck,holder.itemView.llBackground,holder.itemView.tvTitle,holder.itemView.imageViewRight)
            }

            try {

                holder.itemView.tvTitle.setText("${objectData[position].subject}")

                // A row whose subject equals the localized my_location string gets an empty
                // description; it is set explicitly because recycled views would otherwise keep an
                // earlier row's text. Any other row shows location, street, apartment number and
                // building number joined by " , ".
                if ("${objectData[position].subject}"!=mcontext.getString(R.string.my_location)) {
                    holder.itemView.description.setText("${objectData[position].location} , ${objectData[position].street} , ${objectData[position].apartmentNumber} , ${objectData[position].buildingNumber}")
                } else {
                    holder.itemView.description.setText("")
                }


            } catch (e: Exception) {
            }

            // Only one address can be selected at a time
            holder.itemView.setOnClickListener {

                for (index in 0 until objectData.size)
                {
                    objectData[index].isCheck=false
                }
                objectData[position].isCheck=true
                // A full redraw is needed so the row that was checked before loses its highlight.
                notifyDataSetChanged()
                // The id argument is always an empty string; the receiver gets only the position,
                // as text such as "3".
                selectAddressInterFace.selectAddressInterFace("","${position}")

            }

        } catch (e: Exception) {
            e.toString()
        }
    }



    // A checked row gets the blue outline and the radio_check image, and an unchecked row gets the
    // gray outline and radio_un_check. The title colour is colorPrimary in both cases.
    fun select(isCheck: Boolean, liner: LinearLayout,tvName:TextView,imageView:ImageView) {
        if (isCheck) {
            liner.setBackgroundResource(R.drawable.background_blue_outline_shape)
            imageView.setImageResource(R.drawable.radio_check)
            tvName.setTextColor(mcontext.resources.getColor(R.color.colorPrimary))
        }
        else {

            liner.setBackgroundResource(R.drawable.background_gray_outline_shape)
            imageView.setImageResource(R.drawable.radio_un_check)
            tvName.setTextColor(mcontext.resources.getColor(R.color.colorPrimary))

        }
    }



    // Plain holder; row views are reached through synthetic properties on itemView.
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface SelectAddressInterFace {
        fun selectAddressInterFace(id:String,position:String)
    }


}
