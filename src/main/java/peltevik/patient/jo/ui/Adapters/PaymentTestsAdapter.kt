/*
 * Shows the separately chosen tests as a flat list with no nesting or expanding. Each row shows
 * the test's name and its price followed by the text that getAppCurrency returns.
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
import peltevik.patient.jo.utilites.Utils

class PaymentTestsAdapter(
    val mcontext: Context,
    val objectData: List<PaymentDetailsHCModel.LHCAppointmentDetail.LHCSaveTest?>


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(mcontext).inflate(R.layout.adapter_selected_tests_payment, parent, false)
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        // The list type is non-null, so the count is simply the list's size, and an empty list
        // shows no rows.
        return objectData!!.size
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {




          try {
              holder.itemView.findViewById<TextView>(R.id.testName).text=objectData?.get(position)?.testName.toString()
              // For a price of 40 the row reads "40 " followed by the currency text. A null entry
              // or price shows as "null", and any exception is caught.
              holder.itemView.findViewById<TextView>(R.id.testPrice).text=objectData!!.get(position)?.price.toString()+" "+Utils()!!.getAppCurrency(mcontext,true)
          }catch (ex:Exception){
              ex.toString()
          }





    }
}
