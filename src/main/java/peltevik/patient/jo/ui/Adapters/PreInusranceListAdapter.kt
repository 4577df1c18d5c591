/*
 * Lists pre-insurance requests, showing each one's id, patient name, localized status and
 * insurance company, and opens EditPreInsuranceActivity with the whole request when a row is
 * tapped. Binding is split into independent try blocks, so a failure in one part, such as an
 * unparsable status colour, leaves the other parts bound. The language from Utils picks the Arabic
 * or English fields and mirrors the details arrow for Arabic. A pay-now strip is added only when
 * the request is unpaid, its status matches, and Utils reports pre-payment as active.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.PreInsuranceListModel
import peltevik.patient.jo.ui.Activities.EditPreInsuranceActivity
import peltevik.patient.jo.utilites.Utils

import java.io.Serializable

class PreInusranceListAdapter(val activity: Activity, val itemList: Array<PreInsuranceListModel>) :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_preinsurance_list, parent, false)
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        try {
            // A scaleX of -1 flips the arrow horizontally to suit the right-to-left Arabic layout.
            if(Utils().getLanguage(activity).toString()=="ar"){
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX=-1f
            }
        }catch (e:Exception){}
        try {
            // The patName view carries the request id with a leading #, so id 42 shows "#42"; the
            // date view carries the patient name.
            holder.itemView.findViewById<TextView>(R.id.patName).text = "#" + itemList.get(position).id
        } catch (e: Exception) {
        }
        try {
            holder.itemView.findViewById<TextView>(R.id.date).text =
                itemList.get(position).patientName.toString()
        } catch (e: Exception) {
        }
        try {
            if (Utils().getLanguage(activity).equals("ar")) {
                holder.itemView.findViewById<TextView>(R.id.status).text =
                    itemList.get(position).arabicReqStatus.toString()

                holder.itemView.findViewById<TextView>(R.id.insuranceComnayValue).text = itemList.get(position).insuranceNameArabic.toString()
            } else {
                holder.itemView.findViewById<TextView>(R.id.status).text =
                    itemList.get(position).englishReqStatus.toString()
                holder.itemView.findViewById<TextView>(R.id.insuranceComnayValue).text = itemList.get(position).insuranceNameEnglish.toString()
            }
            // An empty status hides the status view, so no blank label takes up space.
            if(holder.itemView.findViewById<TextView>(R.id.status).text.equals("")){
                holder.itemView.findViewById<TextView>(R.id.status).visibility=View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.status).visibility=View.VISIBLE
            }
            // parseColor throws on a null or malformed colorStatus, and the catch below swallows
            // the exception. The text colour is then left unchanged, and because this is the last
            // step, nothing else in the block is skipped.
            holder.itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor(itemList.get(position).colorStatus))
        } catch (e: Exception) {
        }
        try {

            holder.itemView.setOnClickListener {
                var intent = Intent(
                    activity,
                    EditPreInsuranceActivity::class.java
                )
                // The model is passed whole as a Serializable extra under objectData, so the cast
                // throws on click if the model class is not serializable.
                intent.putExtra("objectData", itemList.get(position) as Serializable)
                activity.startActivity(intent)
            }
            // A null English status becomes an empty string, so the contains checks below still
            // run and yield false.
            val status = itemList.get(position).englishReqStatus ?: ""
            // Pay-now is shown only while paid is "0", for an approved, partially approved or not
            // approved request. Example: paid "1" with "Partially approved" gives false.
            var showPayNow =
                itemList.get(position).paid == "0" && (status!!.contains("approved", true) || status!!.contains(
                    "partially", true) || status!!.contains("not approved", true))
            if (showPayNow && Utils().isPrePaymentActive(activity)) {
                var test = ""
                holder.itemView.findViewById<TextView>(R.id.statusText).text =
                    activity.getString(R.string.pay_now).replace("xxxx", test)
                holder.itemView.findViewById<TextView>(R.id.statusText)
                    .setTextColor(activity.resources.getColor(R.color.gray_dark))
                // mutate gives this row its own drawable state, so tinting it gray does not change
                // the circle_orange drawable shared with other views.
                var unwrappedDrawable =
                    AppCompatResources.getDrawable(activity, R.drawable.circle_orange)?.mutate()
                var wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    activity.resources.getColor(R.color.gray_dark)
                )
                holder.itemView.findViewById<RelativeLayout>(R.id.circle)
                    .setBackgroundDrawable(unwrappedDrawable)


                holder.itemView.findViewById<LinearLayout>(R.id.statusView)
                    .setBackground(activity.getDrawable(R.drawable.gray_shape_pay_now))
                // The padding values are raw pixels and are applied after setBackground, since
                // setting a background can reset the view's padding from the drawable.
                holder.itemView.findViewById<LinearLayout>(R.id.statusView)
                    .setPadding(10, 14, 10, 14)

                holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility =
                    View.VISIBLE

            } else {
                // Hiding the strip here matters because row views are recycled; without it, a view
                // bound earlier to a payable request would keep showing pay-now.
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility =
                    View.GONE
            }

        } catch (e: Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

}
