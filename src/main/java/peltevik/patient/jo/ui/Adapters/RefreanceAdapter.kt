/*
 * Shows reference ranges for a test, one row per TestGuideMasterModel. Each row holds a nested
 * list whose items setKeyValueData builds from the row's NormalRangeModel entries and hands to
 * TestGuideKeyValueAdapter. The row also shows a test word, male/female icons picked from the
 * gender text, and an age range label. The whole bind sits in one try, so an exception stops the
 * remaining steps for that row silently.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.NormalRangeModel
import peltevik.patient.jo.data.models.SingleResultKeyValueModel
import peltevik.patient.jo.data.models.TestGuideMasterModel

class RefreanceAdapter(val itemList: ArrayList<TestGuideMasterModel>?, val context:Activity) :
    RecyclerView.Adapter<RefreanceAdapter.ViewHolder>() {

    /**
     * The holder keeps no view references, and each bind looks views up with findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_ref_range, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A new layout manager and adapter are set on every bind, so a recycled row shows only
            // the current item's ranges.
            holder.itemView.findViewById<RecyclerView>(R.id.keyValueRecyclerView).layoutManager = LinearLayoutManager(context)
            holder.itemView.findViewById<RecyclerView>(R.id.keyValueRecyclerView).adapter = TestGuideKeyValueAdapter(context, setKeyValueData(itemList!![position].mArrayList))
            try {
                // The test word is made visible first so a recycled row that hid it shows it
                // again. An empty range list makes get(0) throw, and the inner catch hides it. A
                // null word shows as null, because only an empty string hides the view.
                holder.itemView.findViewById<TextView>(R.id.testWord).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.testWord).text = "${itemList!![position].mArrayList?.get(0)?.tstWord}"
                if("${itemList!![position].mArrayList?.get(0)?.tstWord}" == ""){
                    holder.itemView.findViewById<TextView>(R.id.testWord).visibility = View.GONE
                }
            }catch (e :Exception){
                holder.itemView.findViewById<TextView>(R.id.testWord).visibility = View.GONE
            }

            // The gender match ignores case; a value other than both, female or male leaves both
            // icons as the view already had them.
            if("${itemList?.get(position)?.gender}".equals("both", ignoreCase = true)){
                holder.itemView.findViewById<TextView>(R.id.maleICon).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.femaleICon).visibility = View.VISIBLE

            }else if("${itemList?.get(position)?.gender}".equals("female", ignoreCase = true)){
                holder.itemView.findViewById<TextView>(R.id.maleICon).visibility = View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.femaleICon).visibility = View.VISIBLE

            }else if ("${itemList?.get(position)?.gender}".equals("male", ignoreCase = true)){
                holder.itemView.findViewById<TextView>(R.id.maleICon).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.femaleICon).visibility = View.INVISIBLE

            }
            // The label is built as from-age, from-unit, dash, to-age, to-unit, e.g. "1 Year - 18
            // Year". The checks below replace it with N/A for three unit pairs. Two of the checks
            // compare the finished text, so they must run after this line.
            holder.itemView.findViewById<TextView>(R.id.ageRange).text = "${itemList!![position].tstagefrom} ${itemList!![position].tstdayfrom} - ${itemList!![position].tstageto} ${itemList!![position].tstdayto}"
            if("${itemList!![position].tstdayfrom}" == "< Year" && "${itemList!![position].tstdayto}" == "> Year"){
                holder.itemView.findViewById<TextView>(R.id.ageRange).text = "N/A"
            }
            if("${itemList!![position].tstdayfrom}" == "< Day" && "${itemList!![position].tstdayto}" == "> Year"){
                holder.itemView.findViewById<TextView>(R.id.ageRange).text = "N/A"
            }
            if("${itemList!![position].tstdayfrom}" == "< Year" && "${itemList!![position].tstdayto}" == "> Day"){
                holder.itemView.findViewById<TextView>(R.id.ageRange).text = "N/A"
            }
            if (holder.itemView.findViewById<TextView>(R.id.ageRange).text.toString() == "0 Day - 999 Year"){
                holder.itemView.findViewById<TextView>(R.id.ageRange).text = "N/A"
            }
            if (holder.itemView.findViewById<TextView>(R.id.ageRange).text.toString() == "0 Year - 999 Year"){
                holder.itemView.findViewById<TextView>(R.id.ageRange).text = "N/A"
            }
        }catch (e : Exception) {
        }
    }

    /**
     * Turns each range into a key, value and colour entry. A null list throws on the !!, and the
     * bind's try catches it.
     */
    fun setKeyValueData(mArrayList: java.util.ArrayList<NormalRangeModel>?): ArrayList<SingleResultKeyValueModel> {
        var mList = java.util.ArrayList<SingleResultKeyValueModel>()
        for (i in 0 until mArrayList!!.size){
            // The unit is the suffix and the unit joined by a space, e.g. "mg" and "dL" give "mg
            // dL". If the two are equal, e.g. both "mg", only "mg" is used.
            var unit : String = "${mArrayList[i].tstsufix}" + " " +"${mArrayList[i].unit}"
            if ("${mArrayList[i].tstsufix}" == "${mArrayList[i].unit}"){
                unit = "${mArrayList[i].tstsufix}"
            }
            // An empty bound collapses the range to the other bound. If both bounds are empty, the
            // second check wins and the range is "".
            var normalFrom  = "${mArrayList[i].tstNormalFrom}" + " - " + "${mArrayList[i].tstNormalTo}"
            if ("${mArrayList[i].tstNormalFrom}" == ""){
                normalFrom = "${mArrayList[i].tstNormalTo}"
            }
            if ("${mArrayList[i].tstNormalTo}" == ""){
                normalFrom = "${mArrayList[i].tstNormalFrom}"
            }

            var model = SingleResultKeyValueModel()
            // A blank prefix gets the key Normal.
            if ("${mArrayList[i].tstprefix}".trim().isEmpty()){
                model.key = "Normal"
            }else{
                model.key = "${mArrayList[i].tstprefix}"
            }
            model.color = "${mArrayList[i].color}"
            // For example, prefix1 "<", range "5" and unit "mg" give "< 5 mg".
            model.value = "${mArrayList[i].tstprefix1}" + " " + normalFrom + " " + unit
            mList.add(model)
        }
        return mList
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return if (itemList == null) 0 else itemList!!.size
    }
}
