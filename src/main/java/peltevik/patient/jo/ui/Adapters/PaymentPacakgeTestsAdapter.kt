/*
 * Fills one row for each test inside an expanded package row, showing the test's name and its
 * price followed by the text that getAppCurrency returns.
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

/**
 * Lists the tests of one package. The list may be null in type; a null list shows no rows.
 */
class PaymentPacakgeTestsAdapter(
    val mcontext: Context,
    val objectData: List<PaymentDetailsHCModel.LHCAppointmentDetail.LHCPackageTest?>?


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


            // Calling toString on a null name or price gives the text "null" and does not throw.
            // An exception anywhere in this block is caught, and the row keeps whatever was filled
            // before it.
            holder.itemView.findViewById<TextView>(R.id.testName).text=objectData?.get(position)?.testName.toString()
            // For example, a price of 25 gives "25 " followed by the value getAppCurrency returns
            // for this context with true.
            holder.itemView.findViewById<TextView>(R.id.testPrice).text=objectData?.get(position)?.price.toString()+" "+Utils()!!.getAppCurrency(mcontext,true)
        }catch (ex:Exception){
            ex.toString()
        }






    }
}
