/*
 * Shows FeaturesModel items as images only, with no text and no click handling. onCreateViewHolder
 * inflates features_all_adapter, getItemCount follows objectData, and onBindViewHolder loads each
 * item's mobileImgPath through addImageBaseUrl and imageLoader.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.FeaturesModel

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import java.util.ArrayList

class FeaturedAllListAdapter (val mcontext:Context, val objectData:ArrayList<FeaturesModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(LayoutInflater.from(mcontext).inflate(R.layout.features_all_adapter, parent, false))
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // A null mobileImgPath throws at !! and is caught, which leaves whatever the ImageView
            // already holds.
            holder.itemView.findViewById<ImageView>(R.id.itemImg).imageLoader(addImageBaseUrl(objectData[position].mobileImgPath!!.toString()))
        }catch (e:Exception){}
    }
}
