/*
 * Fills a RecyclerView with lab-result normal ranges. Each row shows a label, a formatted range
 * with the unit appended, and a circle tinted with that range's color. Rows are bound by index
 * from itemList, and tapping any row calls the shared onClickResult callback without saying which
 * row was tapped.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.SingleResultModel

class TestResultsKeyValueAdapterClick (
    val mcontext: Context, val itemList: List<SingleResultModel.LTestNormalRange>?, val unit: String,val onclik:onClickResult
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_keyvalue, parent, false)
        return MyOrdersAdapter(itemView)
    }


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return if (itemList == null) 0 else itemList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // A blank prefix shows the label Normal instead.
        try{
            holder.itemView.findViewById<TextView>(R.id.key).text=itemList!![position]?.prefix.toString()

            if(itemList!![position]?.prefix.toString().trim()=="") {
                holder.itemView.findViewById<TextView>(R.id.key).text = "Normal"
            }
        }catch (e:Exception){}


        try{

            // With no sign, the range is shown as normalFrom - normalTo, so from 4 and to 10 gives
            // 4 - 10. With a sign such as <, the text is the sign, a space, then normalTo and
            // normalFrom joined directly, so to 5 with an empty from gives < 5.
            if (itemList!![position]?.prefixSign.toString()=="") {
                if (itemList!![position]?.normalFrom.toString()=="" && itemList!![position]?.normalTo.toString()=="") {
                    holder.itemView.findViewById<TextView>(R.id.value).text = ""
                } else {
                    holder.itemView.findViewById<TextView>(R.id.value).text = itemList!![position]?.normalFrom.toString() + " - " + itemList!![position]?.normalTo.toString()
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.value).text = itemList!![position]?.prefixSign.toString() + " " + itemList!![position]?.normalTo.toString() + itemList!![position]?.normalFrom.toString()
            }


            // A blank result reads N/A and gets no unit; otherwise 4 - 10 with unit mg/dL becomes
            // 4 - 10 mg/dL.
            if(holder.itemView.findViewById<TextView>(R.id.value).text.trim()=="") {
                holder.itemView.findViewById<TextView>(R.id.value).text ="N/A"
            } else {
                holder.itemView.findViewById<TextView>(R.id.value).text =holder.itemView.findViewById<TextView>(R.id.value).text .toString()+" "+unit

            }
            // mutate gives this row its own drawable state, so tinting it does not recolor circles
            // in other rows that use the same resource.
            var unwrappedDrawable :Drawable= AppCompatResources.getDrawable(mcontext, R.drawable.circle_orange)!!.mutate()
            var  wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(itemList?.get(position)?.normalcolor.toString()))
            holder.itemView.findViewById<RelativeLayout>(R.id.circle).setBackgroundDrawable(unwrappedDrawable)
            // An exception earlier in this try block skips setting this listener for the row.
            holder.itemView.setOnClickListener {
                onclik.onClickResult()
            }
        }catch (e:Exception){}

    }

    /**
     * Fired on any row tap; it carries no position or item.
     */
    interface  onClickResult{

        fun onClickResult()
    }
    /**
     * A bare holder, so views are looked up with findViewById on every bind.
     */
    class MyOrdersAdapter(itemView : View) : RecyclerView.ViewHolder(itemView)



}
