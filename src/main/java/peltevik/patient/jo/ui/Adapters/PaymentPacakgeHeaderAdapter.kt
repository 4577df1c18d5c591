/*
 * Shows each package in an appointment's payment details as a header row, with a nested list of
 * that package's tests built by PaymentPacakgeTestsAdapter. Each package object's isExpanded flag
 * is the shared state. Binding reads the flag to show or hide the nested list. A tap rewrites the
 * flags for the whole list and then rebinds every row.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.PaymentDetailsHCModel

class PaymentPacakgeHeaderAdapter(
    val mcontext: Context,
    val objectData: List<PaymentDetailsHCModel.LHCAppointmentDetail.LHCPackage?>


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(mcontext).inflate(R.layout.adapter_pacakge_header_payment, parent, false)
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        return objectData!!.size
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {


            // Package rows show "> " before the name and leave the price field blank. A null
            // package or name shows as "> null".
            holder.itemView.findViewById<TextView>(R.id.testName).text="> "+objectData?.get(position)?.packageName
            holder.itemView.findViewById<TextView>(R.id.testPrice).text=""

            holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).layoutManager= LinearLayoutManager(mcontext)
            // Each bind sets a new layout manager and nested adapter, so a recycled row never
            // keeps another package's tests.
            holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).adapter= PaymentPacakgeTestsAdapter(mcontext,objectData!!.get(position)?.lHCPackageTest)

            if (objectData!!.get(position)!!.isExpanded) {
                holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.VISIBLE



            } else {

                holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.GONE

            }

            // Only one package can be expanded at a time
            holder.itemView.setOnClickListener {
                // Every flag is cleared first. The check below then reads this row's visibility,
                // not its flag, to decide whether the tap opens or closes the row.
                for (i in objectData!!.indices) objectData!!.get(i)!!.isExpanded = false
                if (holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility == View.GONE) {
                    objectData!!.get(position)!!.isExpanded = true

                    holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.VISIBLE

                    // Rebinding every row hides any other open package, because only this
                    // package's flag is still true.
                    notifyDataSetChanged()

                } else {
                    notifyDataSetChanged()
                    holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.GONE

                }
            }
        }catch (ex:Exception){
            ex.toString()
        }






    }
}
