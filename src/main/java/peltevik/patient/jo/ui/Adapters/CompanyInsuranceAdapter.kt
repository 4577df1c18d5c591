/*
 * Shows a pickable list of insurance companies inside an Activity. Each row shows the company's
 * Arabic or default name according to the language reported by Utils. Tapping a row returns the
 * chosen model and the constructor's positionIconn to the calling activity as its result, then
 * closes this activity.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.InsuraceCompanyModel
import peltevik.patient.jo.utilites.Utils

import java.util.ArrayList

class CompanyInsuranceAdapter(val mcontext: Activity, val objectData: ArrayList<InsuraceCompanyModel>, val positionIconn: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder is a bare ViewHolder, so binding looks up views by id on every bind.
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(R.layout.adapter_insuracnce, parent, false)
        )
    }

    override fun getItemCount(): Int {
        if (objectData == null || objectData.isEmpty()) {
            return 0
        }
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (Utils().getLanguage(mcontext).toString() == "ar") {
                // Mirrors the details arrow horizontally for right-to-left Arabic layouts.
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1F


            }
        } catch (e: Exception) {
        }
        // Each block has its own empty catch, so a failure in one leaves the others to run and the
        // row is only partly filled.
        try {

            if (Utils().getLanguage(mcontext) == "ar") {
                holder.itemView.findViewById<TextView>(R.id.name).text = objectData.get(position).refaraName.toString()

            } else {
                holder.itemView.findViewById<TextView>(R.id.name).text = objectData.get(position).refName.toString()

            }


        } catch (e: Exception) {
        }


        try {


            holder.itemView.setOnClickListener {
                val intent = Intent()
                // "position" carries the value given to the constructor, not the tapped row's
                // index. The row itself travels under "objectData", which requires
                // InsuraceCompanyModel to be Parcelable or Serializable for this putExtra call.
                intent.putExtra("position", positionIconn)
                intent.putExtra("objectData", objectData[position])
                mcontext.setResult(Activity.RESULT_OK, intent)
                mcontext.finish()
            }
        } catch (e: Exception) {
        }

    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
