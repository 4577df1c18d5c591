/*
 * Renders the normal ranges of one test result as label and value rows. The unit given to the
 * constructor is appended to each non-empty value, and a circle is tinted from each range's color.
 * Label and value are bound in separate try blocks, so a failure while setting the label does not
 * stop the value and color from being set.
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
import peltevik.patient.jo.data.models.SingleResultModel

class TestResultsKeyValueAdapter(
    val mcontext: Context,
    val itemList: List<SingleResultModel.LTestNormalRange?>?,
    val unit: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        val view =
            LayoutInflater.from(mcontext)
                .inflate(R.layout.adapter_keyvalue, parent, false)
        return MyOrdersAdapter(view)

    }

    override fun getItemCount(): Int {

        if (itemList == null)
            return 0

        return itemList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {

            // A prefix that is blank after trimming is shown as the label "Normal".
            holder.itemView.findViewById<TextView>(R.id.key).text = itemList!!.get(position)?.prefix.toString()
            val checkempty = itemList!!.get(position)?.prefix.toString().trim()
            if (checkempty.toString().equals("")) {
                holder.itemView.findViewById<TextView>(R.id.key).text = "Normal"
            }
        } catch (E: Exception) {
        }

        try {
            // With a sign present, the value is the sign, a space, then normalTo and normalFrom
            // joined directly, so "<", "5" and "" give "< 5".
            if (itemList!!.get(position)?.prefixSign.toString() != "") {


                holder.itemView.findViewById<TextView>(R.id.value).text =
                    "${itemList!!.get(position)?.prefixSign} ${itemList!!.get(position)?.normalTo}${itemList!!.get(
                        position
                    )?.normalFrom}"


            } else {
                // Without a sign, the range shows as "from - to" whenever either end is non-empty,
                // so 70 and 110 give "70 - 110". If both ends are empty, the value is left blank.
                if (!(itemList!!.get(position)?.normalFrom.toString().equals("") &&
                            itemList!!.get(position)?.normalTo.toString()
                                .equals(""))
                ) {
                    holder.itemView.findViewById<TextView>(R.id.value).text =
                        "${itemList!!.get(position)?.normalFrom} - ${itemList!!.get(
                            position
                        )?.normalTo}"

                } else {
                    holder.itemView.findViewById<TextView>(R.id.value).text = ""
                }
            }

            // A blank value becomes "N/A" with no unit. Otherwise the unit follows after a space,
            // as in "70 - 110 mg/dL".
            val checkempty = holder.itemView.findViewById<TextView>(R.id.value).text
            if (checkempty.trim().equals("")) {
                holder.itemView.findViewById<TextView>(R.id.value).text = "N/A"
            } else {
                holder.itemView.findViewById<TextView>(R.id.value).text =
                    "${holder.itemView.findViewById<TextView>(R.id.value).text} $unit"
            }

            //FOR UPDATE THE COLOR
            val drawable = AppCompatResources.getDrawable(mcontext, R.drawable.circle_orange)!!.mutate()
            // The mutated copy keeps the tint confined to this row's circle. An unparseable
            // normalcolor string makes parseColor throw, and the catch below skips the rest of
            // this row's binding.
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrapped,
                Color.parseColor(itemList?.get(position)?.normalcolor.toString())
            )
            holder.itemView.findViewById<RelativeLayout>(R.id.circle).setBackgroundDrawable(drawable)
//FOR UPDATE THE COLOR
        } catch (E: Exception) {
        }
    }


    class MyOrdersAdapter(itemView: View) :
        RecyclerView.ViewHolder(itemView)


}
