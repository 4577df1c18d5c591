/*
 * Binds a nullable list of key/value result items into RecyclerView rows. Each row shows a cleaned
 * key, a cleaned value or "N/A", and a circle tinted with the item's color string. Rows are
 * inflated from one layout and wrapped in a bare holder, so binding looks up each view by id on
 * every call.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.SingleResultKeyValueModel

import java.util.ArrayList

class TestGuideKeyValueAdapter(
    val mcontext: Context,
    val itemList: ArrayList<SingleResultKeyValueModel>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        val view =
            LayoutInflater.from(mcontext)
                .inflate(R.layout.test_guide_withcolor_, parent, false)
        return MyOrdersAdapter(view)

    }

    override fun getItemCount(): Int {

        if (itemList == null)
            return 0

        return itemList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {

            // The pattern is the literal text of two spaces, a backslash and the letter r, not a
            // carriage return, so a key ending in that text loses it before trimming.
            holder.itemView.findViewById<TextView>(R.id.key).text =
                itemList!!.get(position).key.toString().replace("  \\r", "").trim()
            holder.itemView.findViewById<TextView>(R.id.value).text =
                itemList!!.get(position).value.toString().replace("  \\r", "").trim()
            // The check reads back the text just set, so a value that is blank after cleaning is
            // shown as "N/A".
            var checkempty = holder.itemView.findViewById<TextView>(R.id.value).text
            if (checkempty.trim().equals("")) {
                holder.itemView.findViewById<TextView>(R.id.value).text = "N/A"
            }

            //FOR UPDATE THE COLOR
            val drawable = AppCompatResources.getDrawable(mcontext, R.drawable.circle_orange)!!
            // mutate gives this row its own drawable state, so tinting does not recolor other
            // users of the circle resource. parseColor throws on an unrecognized color string, and
            // the empty catch then skips the tint for that row.
            val wrapped = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTint(
                wrapped,
                Color.parseColor(itemList?.get(position)?.color.toString())
            )
            holder.itemView.findViewById<RelativeLayout>(R.id.circle).setBackgroundDrawable(wrapped)
//FOR UPDATE THE COLOR
        } catch (E: Exception) {
        }
    }


    class MyOrdersAdapter(itemView: View) :
        RecyclerView.ViewHolder(itemView)


}
