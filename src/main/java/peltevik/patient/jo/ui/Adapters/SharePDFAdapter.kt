/*
 * Lists shareable PDF files in a RecyclerView, one row per ExternalPdfModel, and sends each row's
 * three touch targets outward. Inflating and binding happen here, while the share and download
 * work is handed to the ShareClick listener given at construction. Tapping the row itself opens
 * the file's fullPath in InternalPDFWEBVIEWActivity.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.ExternalPdfModel
import peltevik.patient.jo.ui.Activities.InternalPDFWEBVIEWActivity
import com.google.android.material.button.MaterialButton

class SharePDFAdapter(
    val mcontext: Context,
    val itemList: Array<ExternalPdfModel>,
    val onShareClick: ShareClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain holder that caches no views, so onBindViewHolder looks every child view up again on
     * each bind.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(mcontext).inflate(R.layout.adapter_share_pdf, parent, false)
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // fileName and fullPath go through Kotlin's nullable toString, so a null value is
            // shown, and passed to the listener, as the text "null".
            holder.itemView.findViewById<TextView>(R.id.pdfName).text = itemList[position].fileName.toString()
            // Each click lambda reads itemList at the position captured when the row was bound.
            holder.itemView.findViewById<ImageView>(R.id.downloadPDf).setOnClickListener {
                onShareClick.onDownload(
                    itemList[position].fullPath.toString()
                )
            }
            holder.itemView.findViewById<MaterialButton>(R.id.sharePDfBtn).setOnClickListener {
                onShareClick.onShareClick(itemList[position].fullPath.toString())
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext, InternalPDFWEBVIEWActivity::class.java)
                // The viewer activity gets the path only through the extra key "url", so both
                // sides must use the same string.
                intent.putExtra("url", itemList[position].fullPath.toString())
                mcontext.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    interface ShareClick {
        fun onShareClick(url : String)
        fun onDownload(url : String)
    }
}
