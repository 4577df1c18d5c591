/*
 * Shows the tests saved on a pre-insurance request as rows with a test name and an approval label,
 * and lets the host pick a row for editing. onBindViewHolder sets the label from each test's
 * approval value and installs a click listener on the row. The listener passes the row position to
 * onSelected only when approval is exactly 0; otherwise it shows a cannot-edit alert if the host
 * is an EditPreInsuranceActivity.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.PreInsuranceListModel
import peltevik.patient.jo.ui.Activities.EditPreInsuranceActivity

import java.util.ArrayList

class PreInsuranceTestsAdapter(val activity: Activity, val itemList: ArrayList<PreInsuranceListModel.LInsSaveTest>?, val houseccallEdit: PreInsuranceListModel, val onSelected: onTypeSelected) :
        RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_recycler_selected_test, parent, false)
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        if (itemList == null)
            return 0
        return itemList.size
    }

    /**
     * Any exception thrown while binding is swallowed, so a failing row keeps whatever text and
     * listener it had from its last binding.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        try {
            holder.itemView.findViewById<TextView>(R.id.testname).text=itemList?.get(position)?.testName.toString()

            holder.itemView.setOnClickListener {
                // A null or non-zero approval blocks editing; for example approval 1 shows the
                // alert, while approval 0 at position 3 calls onSelected("3").
                if(itemList!![position].approval==null||(itemList[position].approval!=0)) {
                    // If the activity is not an EditPreInsuranceActivity the cast throws and the
                    // exception is swallowed, so the click does nothing.
                    try {
                        (activity as EditPreInsuranceActivity).errorAlert("",activity.getString(R.string.you_cannot_edit),null)
                    }catch (e:Exception){}
                }else{
                    onSelected.onSelected(position.toString())
                }
            }
            // Approval 0 is shown as declined with the red icon; every other value, null included,
            // is labelled approved and hides the icon.
            if(itemList!![position].approval==0) {
                holder.itemView.findViewById<ImageView>(R.id.ivDelete).setImageResource(R.drawable.error_operation_icon)
                holder.itemView.findViewById<TextView>(R.id.notConfirmed).text=activity.getString(R.string.declined_)
                holder.itemView.findViewById<TextView>(R.id.notConfirmed).setTextColor(activity.getColor(R.color.red))
                holder.itemView.findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.notConfirmed).text=activity.getString(R.string.approved_)
                holder.itemView.findViewById<TextView>(R.id.notConfirmed).setTextColor(activity.getColor(R.color.accept_order))
            }

        } catch (e: Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    interface onTypeSelected{
        fun onSelected(name:String)
    }
}
