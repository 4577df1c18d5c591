/*
 * Binds each test-result summary into a row, showing the patient name, a reformatted date and a
 * status badge whose text, colour and background depend on the record's colour, its price and
 * whether payment is enabled. After the base styling, names from listResultsEditable replace the
 * row title and the stored patientName for matching transaction numbers. Tapping a row either
 * starts checkout on the hosting MyTestResultsActivity, does nothing, or opens
 * TestResultDetailsActivity, depending on the price, the payment flag and statustransId. Errors
 * from parsing or styling are caught and leave the row partly bound rather than failing.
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
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.patient.jo.utilites.Utils

/**
 * itemList is read by adapter position and its entries are mutated when an editable name matches.
 * context must be an Activity because it is used for startActivityForResult, and for priced rows
 * under active payment it is cast to MyTestResultsActivity.
 */
class ResultsAdapter(
    val itemList: Array<TestResultsModel>,
    val context: Activity,
    var listResultsEditable: ArrayList<ResultsEditableNameModel>,
    val patientID:String
) : RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_results, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if(Utils().getLanguage(context).toString() == "ar")
            holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX=-1f
        
        try {
            holder.itemView.findViewById<TextView>(R.id.titleResult).text = itemList[position].patientName.toString()
            try {
                // A tradate such as "12345678" becomes "1234-56-78"; a value shorter than 8
                // characters makes substring throw, and the raw string is shown instead.
                holder.itemView.findViewById<TextView>(R.id.date).text = itemList[position].tradate.toString().substring(0,4)+"-"+itemList[position].tradate.toString().substring(4,6)+"-"+itemList[position].tradate.toString().substring(6,8)
            }catch (e:Exception){
                holder.itemView.findViewById<TextView>(R.id.date).text = itemList[position].tradate.toString()
            }
             // An empty or null colour hides the whole status badge, but the payment block below
             // can still rewrite its text and background.
             if(itemList[position].color.isNullOrEmpty()) {
                 holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility = View.GONE
             }else{
                 holder.itemView.findViewById<LinearLayout>(R.id.statusView).visibility = View.VISIBLE
                 if (Utils().getLanguage(context!!).equals("ar")) {
                     holder.itemView.findViewById<TextView>(R.id.statusText).text = itemList[position].arabicStatus.toString()
                 } else {
                     holder.itemView.findViewById<TextView>(R.id.statusText).text = itemList[position].status.toString()
                 }
                 try {
                     // An unparseable colour string throws here and is ignored, so the text colour
                     // and circle keep whatever a previously bound row left on this recycled view.
                     holder.itemView.findViewById<TextView>(R.id.statusText).setTextColor(Color.parseColor(itemList[position].color.toString()))
                     val unwrapDrawable = AppCompatResources.getDrawable(context, R.drawable.circle_orange)
                     val wrappedDrawable = DrawableCompat.wrap(unwrapDrawable!!.mutate())
                     DrawableCompat.setTint(wrappedDrawable, Color.parseColor(itemList[position].color.toString()))
                     holder.itemView.findViewById<RelativeLayout>(R.id.circle).setBackgroundDrawable(wrappedDrawable)
                 }
                 catch (e:Exception){}
             }

            /* check if the payment feature is enabled in the app and if the price of the test is > 0
                        to update the UX */
            if(itemList[holder.adapterPosition].price.toString().toDouble()>0.0 && Utils().isPaymentActive(context)) {
                if (Utils().getLanguage(context!!).equals("ar")) {
                    holder.itemView.findViewById<TextView>(R.id.statusText).text = itemList[position].arabicStatus.toString() + " " + itemList[position].price?.toString()+" "+Utils().getAppCurrency(context,false)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.statusText).text = itemList[position].status.toString() + " " + itemList[position].price?.toString()+" "+Utils().getAppCurrency(context,false)
                }
                holder.itemView.findViewById<TextView>(R.id.statusText).setTextColor(context.resources.getColor(R.color.gray_dark))
                val unwrapDrawable = AppCompatResources.getDrawable(context, R.drawable.circle_orange)?.mutate()
                val wrappedDrawable = DrawableCompat.wrap(unwrapDrawable!!)
                DrawableCompat.setTint(wrappedDrawable, context.resources.getColor(R.color.gray_dark))
                holder.itemView.findViewById<RelativeLayout>(R.id.circle).setBackgroundDrawable(unwrapDrawable)
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).background = context.getDrawable(R.drawable.gray_shape_pay_now)
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).setPadding(10, 14, 10, 14);
            }else{
                holder.itemView.findViewById<LinearLayout>(R.id.statusView).setBackgroundColor(context!!.resources.getColor(R.color.white))

            }
        } catch (_: Exception) {
        }
        try {
            // Each matching transNumber overwrites both the model's patientName and the title, so
            // when several entries match, the last one wins. A match also persists in itemList for
            // later binds.
            if (listResultsEditable.size > 0) {
                for (i in 0 until listResultsEditable.size) {
                    if (listResultsEditable[i].transNumber.toString() == itemList[position].transNumber) {
                        itemList[position].patientName =
                            listResultsEditable[i].patientName.toString()
                        holder.itemView.findViewById<TextView>(R.id.titleResult).text =
                            itemList[position].patientName
                    }
                }
            }
        } catch (_: Exception) {

        }

        // The listener captures the position at bind time. Here an unparseable price counts as
        // 0.0, unlike the styling check above.
        holder.itemView.setOnClickListener {
            /* check if the payment feature is enabled in the app and if the price of the test is > 0
            to update the UX */
            if((itemList[position].price.toString().toDoubleOrNull() ?: 0.0)>0.0 && Utils().isPaymentActive(context)){
             // requestCheckoutID
                (context as MyTestResultsActivity).requestCheckoutID(itemList[position].transNumber.toString())
            }else if((itemList[position].price.toString().toDoubleOrNull() ?: 0.0)>0.0 && Utils().isPaymentActive(context)==false){
               // A priced result stays locked, and tapping it does nothing, while payment is
               // disabled.
               return@setOnClickListener
            }else if (itemList[position].statustransId.toString()=="1") {
                val intent  = Intent(context, TestResultDetailsActivity::class.java)
                intent.putExtra("object",itemList[position])
                intent.putExtra("patientID",patientID)
                context.startActivityForResult(intent,100)
            }
        }

    }

    override fun getItemCount(): Int {
        // itemList is non-null, so this always returns its size.
        return itemList?.size ?: 0
    }
}
