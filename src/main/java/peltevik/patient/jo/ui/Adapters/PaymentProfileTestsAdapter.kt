/*
 * Fills one row for each test inside an expanded profile row, using the same row layout as package
 * tests but setting only the name.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.PaymentDetailsHCModel

/**
 * Lists the tests of one profile. A null list shows as an empty list.
 */
class PaymentProfileTestsAdapter(
    val mcontext: Context,
    val objectData: List<PaymentDetailsHCModel.LHCAppointmentDetail.LHCProfileTest?>?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(mcontext).inflate(R.layout.adapter_packages_tests_payment, parent, false)
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        return objectData?.size ?: 0
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {


            // A null test or name shows as "null". Exceptions are caught and ignored, so a bad
            // entry leaves only its own row incomplete.
            holder.itemView.findViewById<TextView>(R.id.testName).text=objectData?.get(position)?.testName.toString()
            // The price field is set empty on every bind so no earlier text stays, since profile
            // prices appear on the header row instead.
            holder.itemView.findViewById<TextView>(R.id.testPrice).text=""
        }catch (ex:Exception){
            ex.toString()
        }






    }
}
