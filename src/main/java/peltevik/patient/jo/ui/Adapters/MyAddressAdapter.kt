/*
 * Shows a fixed array of AddressModel rows, each with its subject and a comma-joined address line.
 * Tapping a row opens EditAddressActivity with that model. Tapping deleteAddress only hands the
 * row's id to the onDelete callback, which leaves removal and refreshing the list to the caller.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AddressModel
import peltevik.patient.jo.ui.Activities.EditAddressActivity

import java.io.Serializable

class MyAddressAdapter(val mcontext: Context, val objectData: Array<AddressModel>,val onDelete: onItemDeleted) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(R.layout.my_address_adapter, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return objectData.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.subject).text = objectData[position].subject.toString()
            // Joins four fields with " , ". For location Amman, street Main, apartment 3 and
            // building 12, the line reads "Amman , Main , 3 , 12".
            holder.itemView.findViewById<TextView>(R.id.otherParamter).text = objectData[position].location+" , "+objectData[position].street+" , "+objectData[position].apartmentNumber+" , "+objectData[position].buildingNumber
            holder.itemView.findViewById<TextView>(R.id.deleteAddress).setOnClickListener {
                onDelete.delete(objectData[position].id.toString())
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext, EditAddressActivity::class.java)
                // The model travels as a Serializable extra under "editModel", so AddressModel
                // must implement Serializable for this cast to succeed.
                intent.putExtra("editModel", objectData[position] as Serializable)
                mcontext.startActivity(intent)

            }
        } catch (e: Exception) {

        }
    }

    interface onItemDeleted{
        fun delete(id:String)
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

}
