/*
 * Binds a fixed array of house-call requests to RecyclerView rows that all share one layout. Each
 * bind fills a request number, a patient or group name, a date, a line showing either insurance
 * status or a sub-appointment count, a colored status line and an optional pay-now badge. Each
 * section runs in its own try block that swallows exceptions, so a failing field leaves the other
 * sections filled. Utils' language setting picks Arabic or English text, and tapping a row starts
 * EditHouseCallActivity with that row's model.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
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
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity
import peltevik.patient.jo.utilites.Utils

class HouseCallListAdapter(
    val activity: Activity,
    val itemList: Array<HouseCallListModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds no view references, so onBindViewHolder looks up every child view by id on each bind.
     */
    class MyOrdersAdapter(v: View) : RecyclerView.ViewHolder(v)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.item_recycler_house_call_list, parent, false)
        return MyOrdersAdapter(
            view
        )
    }

    override fun getItemCount(): Int {
        // The array is fixed in size, so the row count only changes if a new adapter is built.
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        try {
            // Mirrors the details arrow horizontally so it points the other way in Arabic layouts.
            if (Utils().getLanguage(activity).toString() == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.ivDetails)
                    .setScaleX(-1f)
            }
        } catch (e: Exception) {
        }


        try {
            holder.itemView.findViewById<TextView>(R.id.idHC)
                .setText("#" + itemList[i].requestID.toString())
        } catch (e: Exception) {
        }

        try {
            holder.itemView.findViewById<TextView>(R.id.patName)
                .setText(itemList[i].patientName.toString())
        } catch (e: Exception) {
        }

        try {
            holder.itemView.findViewById<TextView>(R.id.date)
                .setText(itemList[i].appointmentDate.toString())
        } catch (e: Exception) {
        }

        try {
            // Cleared first because recycled rows keep old text; if no branch below sets it (an
            // empty status, or a language that is neither ar nor en), the line stays blank.
            holder.itemView.findViewById<TextView>(R.id.loation).setText("")
            // A null countSubAppointment throws here; the catch then leaves the line blank and
            // skips the group-name override. Example: a count of 3 gives the patient-number label
            // followed by 3.
            if (itemList[i].countSubAppointment!!.toInt() == 0){
                if (itemList[i].insuranceStatusArabic.toString() != "" && Utils().getLanguage(activity).equals("ar",false) ) {
                    holder.itemView.findViewById<TextView>(R.id.loation).setText(
                        "${activity.getString(R.string.insuarnce_status)} ${
                            itemList[i].insuranceStatusArabic.toString()
                        }"
                    )
                }
                else if (itemList[i].insuranceStatusEnglish.toString() != "" && Utils().getLanguage(activity).equals("en",false) ){
                    holder.itemView.findViewById<TextView>(R.id.loation).setText(
                        "${
                            activity.getString(R.string.insuarnce_status)
                        } ${itemList[i].insuranceStatusEnglish.toString()}"
                    )
                }

            }
            else{
                holder.itemView.findViewById<TextView>(R.id.loation).setText(
                    "${
                        activity.getString(R.string.patient_number_of)
                    } ${itemList[i].countSubAppointment!!}"
                )
            }

            // A count of 1 keeps the patient's name; only counts above 1 show the group-visit text
            // instead.
            if (itemList[i].countSubAppointment!!.toInt() > 1){
                holder.itemView.findViewById<TextView>(R.id.patName)
                    .setText(activity.getString(R.string.groub_visit))
            }

        } catch (e: Exception) {
        }

        try {
            val statusTextView = holder.itemView.findViewById<TextView>(R.id.status)
            // On a view's first bind, its layout color list is stored in a tag keyed by
            // R.id.status. Later binds restore that color first, so if the model color below fails
            // to parse, the row shows the default color rather than the previous item's.
            if (statusTextView.getTag(R.id.status) == null) statusTextView.setTag(R.id.status, statusTextView.textColors)
            statusTextView.setTextColor(statusTextView.getTag(R.id.status) as ColorStateList)
            if (Utils().getLanguage(activity).equals("ar",false)){
                holder.itemView.findViewById<TextView>(R.id.status)
                    .setText("${activity.getString(R.string.appountment_status)} ${itemList[i].appointmentStatusArabic.toString()}")
            }else{
                holder.itemView.findViewById<TextView>(R.id.status)
                    .setText("${activity.getString(R.string.appountment_status)} ${itemList[i].appointmentStatusEnglish.toString()}")
            }
            if (holder.itemView.findViewById<TextView>(R.id.status).text.equals("")){
                holder.itemView.findViewById<TextView>(R.id.status).visibility = View.GONE
            }
            // parseColor throws on a malformed string, and a null color becomes the text "null",
            // which also throws. The catch then keeps the restored default color.
            holder.itemView.findViewById<TextView>(R.id.status)
                .setTextColor(Color.parseColor(itemList[i].appointmentColor.toString()))
        }catch (e:java.lang.Exception){

        }

        try {
            // "Pay now" is shown only for unpaid, confirmed visits while pre-payment is active
            if (itemList[i].paid != null && itemList[i].paid == 0 && itemList[i].appointmentStatusEnglish.equals("Confirmed",true) && Utils().isPrePaymentActive(activity) ) {
                holder.itemView.findViewById<TextView>(R.id.statusText)
                    .setText(activity.getString(R.string.pay_now).replace("xxxx",""))
                holder.itemView.findViewById<TextView>(R.id.statusText)
                    .setTextColor(activity.resources.getColor(R.color.gray_dark))
                // mutate() gives this row its own drawable state, so tinting it does not change
                // other drawables loaded from circle_orange.
                val unwrappedDrawable =
                    AppCompatResources.getDrawable(activity, R.drawable.circle_orange)?.mutate()
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    activity.resources.getColor(R.color.gray_dark)
                )
                holder.itemView.findViewById<RelativeLayout>(R.id.circle)
                    .setBackground(unwrappedDrawable)
                holder.itemView.findViewById<LinearLayout>(R.id.statusView)
                    .setBackground(activity.getDrawable(R.drawable.gray_shape_pay_now))
                holder.itemView.findViewById<LinearLayout>(R.id.statusView)
                    .setPadding(10, 14, 10, 14)
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility = View.VISIBLE
            } else {
                // The badge is hidden explicitly because a recycled row may still show it from an
                // earlier item.
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility =
                    View.GONE
            }


            // Replaced on every bind, so a recycled row opens the item at its current position i,
            // not the one it showed before.
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, EditHouseCallActivity::class.java)
                intent.putExtra("objectData", itemList[i])
                activity.startActivity(intent)
            }
        }catch (e:java.lang.Exception){

        }



    }

}
