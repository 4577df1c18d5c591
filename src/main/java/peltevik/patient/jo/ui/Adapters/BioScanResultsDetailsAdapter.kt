/*
 * Shows one row per single-result response with its test name and test code, and reports zero rows
 * for a null list.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.BioScanSingleResult
import kotlinx.android.synthetic.main.adapter_bioscan_single_result.view.*

class BioScanResultsDetailsAdapter(val itemList : List<BioScanSingleResult.Response>?,val context: Context) : RecyclerView.Adapter<BioScanResultsDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_bioscan_single_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any failure, such as a null list, is swallowed and leaves the row as inflated.
        try {
            holder.itemView.testName.text = itemList!![position].testName
            holder.itemView.testCode.text = itemList!![position].testCode
        }
        catch (e:Exception) {

        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {
        return itemList?.size ?:0
    }


}
