/*
 * Shows one row per patient in a payment summary. The header holds the patient's name and the
 * discounted total with the app currency, and an expandable body holds nested lists of that
 * patient's tests, packages and profiles. Whether a row is open is kept in each model's isExpanded
 * flag, so the bind path draws open or closed rows from the data and not from the recycled view. A
 * tap clears every flag, opens the tapped row only if it was closed, and calls
 * notifyDataSetChanged so that every row is bound again, which keeps at most one row open.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.PaymentDetailsHCModel
import peltevik.patient.jo.utilites.Utils

class PaymentHeaderDetailsPersonAdapter(val mcontext: Activity, val objectData:
List<PaymentDetailsHCModel.LHCAppointmentDetail?>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = (LayoutInflater.from(mcontext).inflate(R.layout.adapter_payment_header_person, parent, false))
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give zero rows.
        return if (objectData==null || objectData!!.isEmpty()) {
            0
        } else {
            objectData!!.size
        }
    }

    /** Gives an open row the lists of its patient's tests, packages and profiles. */
    private fun showChildLists(itemView: View, position: Int) {
        // Each call sets a fresh LinearLayoutManager and adapter, replacing whatever a recycled
        // view held. When the model returns null for a list, the ?.let yields null and that
        // RecyclerView is left with no adapter.
        itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).layoutManager = LinearLayoutManager(mcontext)
        itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).adapter =
            objectData!![position]!!.getlHCSaveTest()?.let {
                PaymentTestsAdapter(
                    mcontext,
                    it
                )
            }
        itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).layoutManager = LinearLayoutManager(mcontext)
        itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).adapter = objectData!![position]!!.getLHCPackage()?.let {
            PaymentPacakgeHeaderAdapter(
                mcontext,
                it
            )
        }
        itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).layoutManager = LinearLayoutManager(mcontext)
        itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).adapter = objectData!![position]!!.getLHCProfile()?.let {
            PaymentProfileHeaderAdapter(
                mcontext,
                it
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            holder.apply {
                itemView.findViewById<TextView>(R.id.tvHeader).text=
                    objectData!![position]!!.patname.toString()
                // The price comes first, then one space, then the currency text from Utils.
                itemView.findViewById<AppCompatTextView>(R.id.total).text= "${objectData!![position]!!.totalPriceAfterDiscount} ${Utils().getAppCurrency(mcontext,true)}"
                // Every open or closed visual is set in both branches because holders are reused.
                // viewAmount is hidden in both branches, and the arrow turns 180 degrees only for
                // an open row.
                if(objectData!![position]!!.isExpanded)
                {
                    itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).visibility =View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).visibility =View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).visibility =View.VISIBLE
                    itemView.findViewById<View>(R.id.amountView).visibility = View.VISIBLE

                    itemView.findViewById<LinearLayout>(R.id.viewAmount).visibility= View.GONE

                    showChildLists(itemView, position)

                    itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 180f

                }
                else
                {
                    itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).visibility =View.GONE
                    itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).visibility =View.GONE
                    itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).visibility =View.GONE
                    itemView.findViewById<View>(R.id.amountView).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.viewAmount).visibility= View.GONE
                    itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 0f
                }

                // Take three rows with row 1 open. Tapping row 2 clears all flags, finds row 2's
                // package list GONE and sets row 2's flag, so the rebind closes row 1 and opens
                // row 2. Tapping row 2 again clears all flags, finds its list VISIBLE and takes
                // the else branch, so the rebind shows every row closed.
                itemView.setOnClickListener{
                    for(i in 0 until objectData!!.size)
                    {
                        objectData!![i]!!.isExpanded = false
                    }


                    // The flags were just cleared, so the package list's visibility is what tells
                    // whether this row is currently open.
                    if(itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).visibility ==View.GONE)
                    {
                        itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).visibility =View.VISIBLE
                        itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).visibility =View.VISIBLE
                        itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).visibility =View.VISIBLE
                        itemView.findViewById<View>(R.id.amountView).visibility = View.VISIBLE

                        itemView.findViewById<LinearLayout>(R.id.viewAmount).visibility= View.GONE

                        objectData!![position]!!.isExpanded = true

                        // The child adapters are created here when a tap opens the row, and again
                        // in the bind path whenever an open row is rebound.
                        showChildLists(itemView, position)
                        notifyDataSetChanged()
                    }
                    else
                    {
                        // All flags are already false here, so the rebind also closes this row and
                        // resets its arrow. The hides below change the views directly, without
                        // waiting for that rebind.
                        notifyDataSetChanged()
                        itemView.findViewById<RecyclerView>(R.id.childPacakgeRecycler).visibility =View.GONE
                        itemView.findViewById<RecyclerView>(R.id.childTestsRecycler).visibility =View.GONE
                        itemView.findViewById<RecyclerView>(R.id.childProfileRecycler).visibility =View.GONE
                        itemView.findViewById<View>(R.id.amountView).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.viewAmount).visibility= View.GONE
                    }
                }
            }
        }
        catch (e:Exception)
        {
            // Any exception, for example from a !! on a null entry, stops binding at that step and
            // leaves the row as far as it had got.
            e.toString()
        }
    }

}
