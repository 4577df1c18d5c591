/*
 * Lists lab services from a nullable list of LabSerivceModel.Datum, using the same row layout as
 * LifeStyleAdapter. On each bind it attaches a tap handler that passes the item's id as the "id"
 * extra to LabServiceDetailsActivity. It also fills the title, mirrors the details arrow when the
 * app language is "ar", and loads the item's image with Glide.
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
import peltevik.patient.jo.data.models.LabSerivceModel
import peltevik.patient.jo.ui.Activities.LabServiceDetailsActivity
import peltevik.patient.jo.utilites.Utils

import com.bumptech.glide.Glide

class LabServiceAdapter(
    val mcontext: Context,
    val objectData: List<LabSerivceModel.Datum>?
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
        // The list is dereferenced with !!, so it must be non-null whenever RecyclerView asks for
        // the count.
        return objectData!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {

            holder.itemView.setOnClickListener {
                val mainIntent = Intent(mcontext, LabServiceDetailsActivity::class.java)
                // The id is read with !! when the row is tapped, not during bind. The item and its
                // id must therefore be non-null at tap time.
                mainIntent.putExtra("id", objectData?.get(position)?.id!!)
                mcontext.startActivity(mainIntent)
            }
            // This inner try lets a failure in setting the title fall through, so the arrow
            // mirroring and image load below still run for this row.
            try {

                holder.itemView.findViewById<TextView>(R.id.titleResult).text =
                    "${objectData!![position]?.title}"
            } catch (e: Exception) {
            }

            // Mirror the details arrow for right-to-left Arabic layout
            if ("${Utils().getLanguage(mcontext)}" == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f;
            }
            // Glide ties the request to mcontext and writes the result into the row's img view,
            // using the image field as the address.
            Glide.with(mcontext).load("${objectData?.get(position)?.image}")
                .into(holder.itemView.findViewById(R.id.img))

        } catch (e: java.lang.Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
