/*
 * Shows each profile in an appointment's payment details as a header row with its price, plus a
 * nested list of its tests from PaymentProfileTestsAdapter. It reuses the package header layout,
 * so the ids testName, testPrice and pacakgesTests hold profile data here. Each profile's
 * isExpanded flag decides at bind time whether the nested list shows. A tap rewrites all the flags
 * and then rebinds every row.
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
import peltevik.patient.jo.utilites.Utils

class PaymentProfileHeaderAdapter(
    val mcontext: Context,
    val objectData: List<PaymentDetailsHCModel.LHCAppointmentDetail.LHCProfile?>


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


            // Unlike package rows, profile rows show the price on the header, and the test rows
            // below them show none.
            holder.itemView.findViewById<TextView>(R.id.testName).text="> "+objectData?.get(position)?.profileName
            holder.itemView.findViewById<TextView>(R.id.testPrice).text=objectData.get(position)?.profilePrice.toString()+" "+Utils().getAppCurrency(mcontext,true)

            holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).layoutManager= LinearLayoutManager(mcontext)
            // Each bind sets a fresh layout manager and adapter, so a recycled row shows only this
            // profile's tests.
            holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).adapter= PaymentProfileTestsAdapter(mcontext,objectData!!.get(position)?.lHCProfileTest)

            if (objectData!!.get(position)!!.isExpanded) {
                holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.VISIBLE

            } else {

                holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.GONE

            }

            // Only one profile can be expanded at a time
            holder.itemView.setOnClickListener {
                for (i in objectData!!.indices) objectData!!.get(i)!!.isExpanded = false
                // Every flag has just been set to false, so the tap reads the row's current
                // visibility. A hidden list opens and the others close on rebind; a shown list
                // closes.
                if (holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility == View.GONE) {
                    objectData!!.get(position)!!.isExpanded = true

                    holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.VISIBLE

                    notifyDataSetChanged()

                } else {
                    // With no flag left true, the rebind hides the tests of every profile, this
                    // one included.
                    notifyDataSetChanged()
                    holder.itemView.findViewById<RecyclerView>(R.id.pacakgesTests).visibility = View.GONE

                }
            }
        }catch (ex:Exception){
            ex.toString()
        }






    }
}
