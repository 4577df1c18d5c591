/*
 * Lists PDF responses by file name. Each row's download and share buttons pass the file's fullPath
 * to the ShareClick callback supplied by the caller, while tapping the row itself opens
 * BioScanWebLinkActivity to view that file. A null list produces no rows.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.BioScanPDFModel
import peltevik.patient.jo.ui.Activities.BioScanWebLinkActivity
import kotlinx.android.synthetic.main.adapter_share_pdf.view.*

class BioScanSharePDFAdapter(val mcontext: Context, val itemList:List<BioScanPDFModel.Response>?, val onShareClick: ShareClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // MyOrdersAdapter is only a plain ViewHolder around the inflated adapter_share_pdf layout.
       return MyOrdersAdapter(LayoutInflater.from(mcontext).inflate(R.layout.adapter_share_pdf,parent,false))
    }

    override fun getItemCount(): Int {
        return itemList?.size ?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try{
            holder.itemView.pdfName.text = itemList?.get(position)?.fileName.toString()

            // Download and share both hand over the same fullPath string. If the item is null, the
            // caller receives the text "null".
            holder.itemView.downloadPDf.setOnClickListener{
                onShareClick.onDownload(itemList?.get(position)?.fullPath.toString())
            }

            holder.itemView.sharePDfBtn.setOnClickListener {
                onShareClick.onShareClick(itemList?.get(position)?.fullPath.toString())
            }

            // The activity receives the path under the "pdfFile" key and the display name under
            // the "name" key.
            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext, BioScanWebLinkActivity::class.java)
                intent.putExtra("pdfFile", itemList?.get(position)?.fullPath.toString())
                intent.putExtra("name", itemList?.get(position)?.fileName.toString())
                mcontext.startActivity(intent)
            }


        } catch (exp : Exception) {
        }
    }
    class MyOrdersAdapter(itemView: View): RecyclerView.ViewHolder(itemView)

    // ShareClick is implemented by the caller, which decides how to download or share the given
    // URL.
    interface ShareClick{
        fun onShareClick(url: String)
        fun onDownload(url: String)
    }
}
