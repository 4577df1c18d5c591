/*
 * Binds a nullable list of BioScan history responses into result rows that show a transaction
 * number, a reformatted date and a status badge. The badge is tinted from the item's color string,
 * and a gray pay-now badge replaces it when the price is above zero and payment is active. Rows
 * whose transNo matches an entry in listResultsEditable show that entry's patientName, which is
 * also written back into the item's traNo. Tapping a row either asks the hosting BioScanActivity
 * for a checkout ID or, for status "1", opens the details screen for a result with request code
 * 100.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.BioScanHistoryModel
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.ui.Activities.BioScanActivity
import peltevik.patient.jo.ui.Activities.BioScanResultDetailsActivity
import peltevik.patient.jo.utilites.Utils
import kotlinx.android.synthetic.main.item_recycler_results.view.*

class BioScanResultsAdapter(val itemList : List<BioScanHistoryModel.Response>?,val context: Activity,var listResultsEditable: ArrayList<ResultsEditableNameModel>, val patientID : String) : RecyclerView.Adapter<BioScanResultsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_results, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Under Arabic the details icon is mirrored horizontally so it faces the other direction
        // in right-to-left text.
        if (Utils().getLanguage(context).toString() == "ar") {
            holder.itemView.ivDetails.scaleX =-1F
        }
        try {
            holder.itemView.titleResult.text = itemList?.get(position)?.traNo.toString()
            try {
                // yyyyMMdd -> yyyy-MM-dd
                holder.itemView.date.text = itemList?.get(position)?.traDate.toString().substring(0,4) + "-" +  itemList?.get(position)?.traDate.toString().substring(4,6) + "-" +  itemList?.get(position)?.traDate.toString().substring(6,8)
            }
            catch (e: Exception) {
                // A traDate shorter than eight characters makes substring throw, so the raw value
                // is shown unchanged instead.
                holder.itemView.date.text = itemList?.get(position)?.traDate.toString()
            }

            // An empty or null color hides the whole status badge, so rows without a color show
            // neither the status text nor the pay-now badge.
            if (itemList?.get(position)?.color.isNullOrEmpty()) {
                holder.itemView.statusView.visibility = View.GONE
            } else {
                holder.itemView.statusView.visibility = View.VISIBLE
                if (Utils().getLanguage(context).equals("ar")){
                    holder.itemView.statusText.text = itemList?.get(position)?.statusTransArabic.toString()
                } else {
                    holder.itemView.statusText.text = itemList?.get(position)?.statusTrans.toString()
                }

                try {
                    // Color.parseColor throws on an unrecognised string, and the empty catch below
                    // then leaves the already set status text in its default color with an
                    // untinted circle.
                    holder.itemView.statusText.setTextColor(Color.parseColor(itemList?.get(position)?.color.toString()))
                    // mutate() gives this row its own drawable state, so tinting it does not
                    // change other uses of circle_orange.
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.circle_orange)?.mutate()
                    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                    DrawableCompat.setTint(wrappedDrawable, Color.parseColor(itemList?.get(position)?.color.toString()))
                    holder.itemView.circle.setBackground(drawable)
                } catch (e: Exception) {

                }
            }

            if (itemList?.get(holder.adapterPosition)?.price.toString().toDouble() > 0 && Utils().isPaymentActive(context)) {
                holder.itemView.statusText.text = context.getString(R.string.pay_now).replace("xxxx",itemList?.get(position)?.price.toString() + " " + Utils().getAppCurrency(context, false))
                holder.itemView.statusText.setTextColor(context.resources.getColor(R.color.gray_dark))
                val drawable = AppCompatResources.getDrawable(context, R.drawable.circle_orange)?.mutate()
                val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.gray_dark))
                holder.itemView.circle.setBackground(drawable)
                holder.itemView.statusView.background = context.getDrawable(R.drawable.gray_shape_pay_now)
                // These padding values are raw pixels, not dp.
                holder.itemView.statusView.setPadding(10,14,10,14)
            }
            else {
                holder.itemView.statusView.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }
        catch (e: Exception) {

        }

        // The loop never breaks, so when several editable entries share a transNo the last one's
        // patientName wins.
        try {
            if (listResultsEditable.size > 0) {
                for (i in 0 until listResultsEditable.size) {
                    if (listResultsEditable[i].transNumber.toString() == itemList?.get(position)!!.transNo) {
                        // The item itself is changed, so later binds and the object passed to the
                        // details screen carry the edited name as traNo.
                        itemList!![position].traNo = listResultsEditable[i].patientName.toString()
                        holder.itemView.titleResult.text = itemList!![position]?.traNo.toString()
                    }
                }
            }
        }
        catch (e: Exception) {

        }


        // The listener keeps the position from bind time. Here a non-numeric price counts as 0.0,
        // so such a row goes to the details branch instead of throwing.
        holder.itemView.setOnClickListener {
            if ((itemList?.get(position)?.price.toString().toDoubleOrNull() ?: 0.0) > 0 && Utils().isPaymentActive(context)) {
                (context as BioScanActivity).requestCheckoutID(itemList?.get(position)?.transNo.toString())
            }
            else {
                // Only statusTransId "1" opens details; any other status does nothing on tap.
                if (itemList!![position]?.statusTransId.toString() == "1") {
                    val intent = Intent(context, BioScanResultDetailsActivity::class.java)
                    intent.putExtra("object", itemList[position])
                    intent.putExtra("patientID", patientID)
                    context.startActivityForResult(intent, 100)
                }
            }
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {
        /**
         * A null list yields zero rows.
         */
        return itemList?.size ?:0
    }


}
