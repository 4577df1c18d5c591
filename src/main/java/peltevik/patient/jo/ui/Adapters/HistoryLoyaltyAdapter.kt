/*
 * Lists loyalty transactions, each row showing a name and points in the transaction's own colour,
 * a date, and an icon that Glide loads from the icon string. objectData may be null, and
 * getItemCount then reports zero, so onBindViewHolder is never asked for a row. Each field binds
 * inside its own try, so one bad value leaves only that view unset.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AccountsHistoryModel

import com.bumptech.glide.Glide

import java.util.ArrayList

class HistoryLoyaltyAdapter (val mcontext: Context, val objectData: MutableList<AccountsHistoryModel.Trx>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // HistoryLoyaltyAdapter here refers to the nested holder class, which shadows the outer
        // adapter's name inside this class.
        return HistoryLoyaltyAdapter(LayoutInflater.from(mcontext).inflate(R.layout.item_recycler_history_loyalty, parent, false))
    }

    class HistoryLoyaltyAdapter(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun getItemCount(): Int {
        // Null and empty both give 0, and isNullOrEmpty smart-casts objectData to non-null for the
        // size call.
        return if(objectData.isNullOrEmpty())0 else objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // titleHistory
        try {
            holder.itemView.findViewById<TextView>(R.id.titleHistory).text = objectData!![position].name.toString()
            // Color.parseColor accepts forms such as "#RRGGBB" and throws on anything else. The
            // catch absorbs that after the name text has already been set.
            holder.itemView.findViewById<TextView>(R.id.titleHistory).setTextColor(Color.parseColor(objectData[position].color.toString()))
        }catch (e:Exception){}

        // pointsHistory
        try {
            // For points 120, the text becomes "120 " followed by the localized points string.
            holder.itemView.findViewById<TextView>(R.id.pointsHistory).text = objectData!![position].points.toString() +" " +  mcontext.getString(R.string.points)
            holder.itemView.findViewById<TextView>(R.id.pointsHistory).setTextColor(Color.parseColor(objectData[position].color.toString()))
        }catch (e:Exception){}

        // dateText
        try {
            holder.itemView.findViewById<TextView>(R.id.dateText).text = objectData!![position].trxDate.toString()
        }catch (e:Exception){}

        // imgHistory
        try {
            // Glide loads the icon string asynchronously into imgHistory, with the request bound
            // to mcontext.
            Glide.with(mcontext)
                .load(objectData!![position].icon.toString())
                    .into(holder.itemView.findViewById<ImageView>(R.id.imgHistory))

        }catch (e:Exception){}
    }
}
