/*
 * Binds the individual analyte rows of one test result. Each row shows the name, the first result
 * value with its unit and colour, and a nested list of the normal ranges marked printable. Range
 * and chart views are shown or hidden from the printable list and the chart and previousChart
 * flags. Both the nested list's click callback and the card click open ResultChartActivity under
 * the same conditions, passing this row's model, the parent dataObject and patientID.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.SingleResultModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Activities.ResultChartActivity
import peltevik.patient.jo.utilites.Utils

import com.google.android.material.card.MaterialCardView

/**
 * dataObject is the parent test record, forwarded unchanged to the chart screen as "userObject".
 */
class ResultsDetailsAdapter(
    val itemList: ArrayList<SingleResultModel>,
    val context: Context,
    val dataObject: TestResultsModel,
    var patientID:String) :
    RecyclerView.Adapter<ResultsDetailsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_results_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val isArabic = Utils().getLanguage(context).toString() == "ar"

        val testValueView = holder.itemView.findViewById<TextView>(R.id.testValue)
        // On the first bind of a view, its original text colours are stored in a tag keyed by the
        // view's id. Every later bind restores them, so a recycled row whose colour fails to parse
        // does not inherit another row's result colour.
        if (testValueView.getTag(R.id.testValue) == null) testValueView.setTag(R.id.testValue, testValueView.textColors)
        testValueView.text = ""
        testValueView.setTextColor(testValueView.getTag(R.id.testValue) as ColorStateList)
        try {
            holder.itemView.findViewById<TextView>(R.id.testName).text = itemList[position].testName
            // Only the first entry of the result list is shown. An empty list throws
            // IndexOutOfBoundsException, which is caught after the name has already been set.
            holder.itemView.findViewById<TextView>(R.id.testValue).text = itemList[position].getlTestResult()?.get(0)?.resultSi +" "+itemList[position].getlTestResult()?.get(0)?.resunitSi
            holder.itemView.findViewById<TextView>(R.id.testValue).setTextColor(Color.parseColor(itemList[position].getlTestResult()?.get(0)?.resultcolor))
        } catch (e: Exception) { }

          val myLayoutManager  = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
        )
        holder.itemView.findViewById<RecyclerView>(R.id.keyValueRecyclerView)?.layoutManager = myLayoutManager
        val printable = arrayListOf<SingleResultModel.LTestNormalRange>()
        // orEmpty makes a null range list give zero iterations, so the !! inside is never reached
        // on null. A null printable flag is treated as not printable.
        for( i in 0 until itemList[position].getlTestNormalRange().orEmpty().size){
            if(itemList[position].getlTestNormalRange()!![i].printable == true){
                printable.add(itemList[position].getlTestNormalRange()!![i])
            }
        }
        try {
            // && binds tighter than ||, so the range UI hides when no range is printable or when
            // both chart flags are "0". For example, printable ranges with chart "0" and
            // previousChart "1" stay visible. dottedView stays hidden in both branches.
            if (printable.isEmpty() || itemList[position].chart=="0" && itemList[position].previousChart=="0") {
                // gone
                holder.itemView.findViewById<TextView>(R.id.normalRangeText).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.referLimitView).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.dottedView).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.no_chart).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.GONE

            }else {
                holder.itemView.findViewById<TextView>(R.id.normalRangeText).visibility =
                        View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.referLimitView).visibility =
                        View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.dottedView).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.no_chart).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
        // A new layout manager and nested adapter are created on every bind, holding this row's
        // printable ranges and a callback that closes over the bound position.
        holder.itemView.findViewById<RecyclerView>(R.id.keyValueRecyclerView)?.adapter = TestResultsKeyValueAdapterClick(context, printable,"",
            object: TestResultsKeyValueAdapterClick.onClickResult{
                override fun onClickResult() {
                    if (itemList[position].chart == "1" || itemList[position].previousChart=="1") {
                        try {
                            // A chart opens only when a first result exists and its resultSi does
                            // not stringify to an empty string. Any failure building or starting
                            // the intent is swallowed.
                            if (itemList[position].getlTestResult().isNullOrEmpty() || itemList[position].getlTestResult()?.get(0)?.resultSi.toString()=="") {
                                return
                            }
                            val intent  = Intent(context, ResultChartActivity::class.java)
                            intent.putExtra("object",itemList[position])
                            intent.putExtra("userObject",dataObject)
                            intent.putExtra("patientID",patientID)
                            context.startActivity(intent)

                        } catch (_: Exception) {
                        }
                    }
                }


            })
             // The card click repeats the callback's checks, so tapping anywhere on the card
             // behaves like tapping the nested range list.
             holder.itemView.findViewById<MaterialCardView>(R.id.card).setOnClickListener(object :View.OnClickListener{
                override fun onClick(viewClick: View?) {
                     if(viewClick!=null) {
                         if (itemList[position].chart == "1" || itemList[position].previousChart=="1") {
                             try {
                                 if(itemList[position].getlTestResult().isNullOrEmpty() || itemList[position].getlTestResult()?.get(0)?.resultSi.toString()==""){
                                     return
                                 }
                                 val intent  = Intent(context, ResultChartActivity::class.java)
                                 intent.putExtra("object",itemList[position])
                                 intent.putExtra("userObject",dataObject)
                                 intent.putExtra("patientID",patientID)
                                 context.startActivity(intent)

                             } catch (_: Exception) {
                             }
                         }
                     }
                 }

             })

    }
    /**
     * itemList is a non-null ArrayList, so this is simply its size.
     */
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
