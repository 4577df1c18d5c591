/*
 * Shows the saved tests of a house call being edited as rows with the test name, a delete control
 * and an approval label. Each bind first works out whether the house call still allows deletion,
 * then wires the delete click to that result. A click is refused with a "you cannot edit" alert
 * through EditHouseCallActivity when isProfile is set or the row cannot be deleted. Otherwise the
 * row position is handed to onSelected as a string, and that callback does the removal.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity

class EditSelectTestAdapter(
    val activity: Activity,
    val itemList: List<EditHouseCallModel.LHCSaveTest?>?,
    val  houseccallEdit: EditHouseCallModel,
    val houseCallObject: HouseCallListModel,
    var isProfile: Boolean,
    val onSelected: onTypeSelected
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holder with no cached fields, so every bind looks its views up by id again.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(this.activity).inflate(
            R.layout.item_recycler_selected_test, parent, false
        )
        return MyOrdersAdapter(itemView)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows rather than failing.
        return if (this.itemList == null) 0 else this.itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is swallowed, so the row keeps whatever was set before the
        // failure.
        try {
            run {
                // Deleting is only allowed while the appointment is still not confirmed
                var needHcAck = false
                // If reading the statuses throws, needHcAck stays false and every delete click on
                // this row is refused.
                try {
                    val statue = houseCallObject!!.appointmentStatusEnglish.toString()
                    val hcStatue: String? = houseccallEdit.insuranceNameEnglish
                    val isHcStatue = hcStatue.isNullOrEmpty() && houseccallEdit.insuranceNameArabic.isNullOrEmpty()

                    // The status is compared with the English literal, so any other text leaves
                    // deletion off.
                    if ("Not Confirmed" == statue) {
                        needHcAck = true
                    }

                    if(isHcStatue && "Not Confirmed" == statue){
                        needHcAck = true
                    }
                }catch (ex:Exception){
                }
                // A null test or test name shows the text "null", because toString on a null value
                // returns that string.
                holder.itemView.findViewById<TextView>(R.id.testname).text=itemList?.get(position)?.testName.toString()

                // The lambda captures the position from this bind, so the callback gets the index
                // the row had when it was bound.
                holder.itemView.findViewById<LinearLayout>(R.id.deleteView).setOnClickListener(View.OnClickListener {

                    // isProfile is read when the row is clicked, not when it is bound, so changing
                    // it affects rows that are already shown.
                    if (isProfile){
                        try {
                            (activity as EditHouseCallActivity).errorAlert("", activity.getString(R.string.you_cannot_edit), null)
                        }catch (ex:Exception){
                        }
                        return@OnClickListener
                    }

                    // Both conditions must hold. For example, row 3 with approval 0 in a "Not
                    // Confirmed" house call sends "3" to the callback, while approval 1 shows the
                    // alert.
                    if (this.itemList!![position]!!.approval == 0  && needHcAck) {
                        onSelected.onSelected(position.toString())
                    } else {
                        try {
                            (activity as EditHouseCallActivity).errorAlert("", activity.getString(R.string.you_cannot_edit), null)
                        }catch (ex:Exception){
                        }
                    }
                })

                // Unapproved rows show the delete icon with an empty label. Approved rows hide the
                // icon and show the approved text in the accept colour.
                if (this.itemList!![position]!!.approval == 0) {
                    holder.itemView.findViewById<ImageView>(R.id.ivDelete)
                        .setImageResource(R.drawable.error_operation_icon)
                    holder.itemView.findViewById<TextView>(R.id.notConfirmed).text = ""
                    holder.itemView.findViewById<TextView>(R.id.notConfirmed).setTextColor(activity.getColor(R.color.red))
                    holder.itemView.findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.notConfirmed).text = activity.getString(R.string.approved_)
                    holder.itemView.findViewById<TextView>(R.id.notConfirmed).setTextColor(activity.getColor(R.color.accept_order))
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Callback that receives the clicked row index as a decimal string.
     */
    interface onTypeSelected{
        fun onSelected(name: String)
    }
}
