/*
 * Lists lifestyle items from a nullable list of LifeStyleModel.Datum and opens each one in
 * WebViewActivity when it is tapped. The intent carries the item's file as "pdfFile" and its title
 * as "name". Binding loads the image through addImageBaseUrl and imageLoader, then sets the tap
 * handler and the title. It mirrors the details arrow when the app language is "ar".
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
import peltevik.patient.jo.data.models.LifeStyleModel
import peltevik.patient.jo.ui.Activities.WebViewActivity
import peltevik.patient.jo.utilites.Utils

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class LifeStyleAdapter(
    val mcontext: Context,
    val objectData: List<LifeStyleModel.Datum>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(
                R.layout.item_recycler_life_style,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The list is dereferenced with !!, so it must be non-null whenever the adapter is asked
        // for its count.
        return objectData!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The image is loaded first. If this call throws, the outer catch skips the listener,
            // title and arrow setup for this row.
            holder.itemView.findViewById<ImageView>(R.id.img)
                .imageLoader(null, addImageBaseUrl("${objectData!![position]?.image}"))

            holder.itemView.setOnClickListener {
                val mainIntent = Intent(mcontext, WebViewActivity::class.java)
                // The file must be non-null when the row is tapped because of the !!. The name
                // extra comes from a string template, so it is always a string.
                mainIntent.putExtra("pdfFile", objectData[position]?.file!!)
                mainIntent.putExtra("name", "${objectData?.get(position)?.title}")
                mcontext.startActivity(mainIntent)
            }
            // This inner try keeps a failure in setting the title from skipping the arrow
            // mirroring below.
            try {

                holder.itemView.findViewById<TextView>(R.id.titleResult).text =
                    "${objectData!![position]?.title}"
            } catch (e: Exception) {
            }

            // Mirror the details arrow for right-to-left Arabic layout
            if ("${Utils().getLanguage(mcontext)}" == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f;
            }
        } catch (e: java.lang.Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
