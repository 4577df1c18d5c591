/*
 * Shows the names of chosen tests as a plain list and reports which row was tapped. A null list
 * gives no rows. A tap sends the row's position as a string through onTypeSelected and then
 * rebinds every row.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallRequestModel

class SelectTestAdapter(val activity: Activity, val itemList: ArrayList<HouseCallRequestModel.LHCSaveTest>?, val onSelected: onTypeSelected) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(activity).inflate(R.layout.item_recycler_selected_test, parent, false)
        return MyOrdersAdapter(itemView)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.testname)
                .setText(itemList?.get(position)?.testName.toString())

            holder.itemView.setOnClickListener {
                // The position is turned into text; for example, row 3 sends "3". The receiver
                // gets no test name.
                onSelected.onSelected("" + position)
                notifyDataSetChanged()
            }
        } catch (ex: Exception) {
        }


    }


    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives taps; despite the parameter name, it gets the row position as a string.
     */
    interface onTypeSelected {
        fun onSelected(name: String)
    }
}
