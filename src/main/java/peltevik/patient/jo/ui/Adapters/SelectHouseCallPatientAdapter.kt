/*
 * Lists patients for a house call and lets the user mark any number of them; each row shows the
 * name for the app language, its initial in a coloured circle and a radio-style check. Selection
 * lives in each AllPatientModel's isSelect flag, so the list passed in is changed in place and the
 * caller sees the same state. A tap flips one flag and reports the position and its new state
 * through OnHouseCallPaitentSelected. It then rebinds all rows so backgrounds, icons and text
 * colours follow the flags.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AllPatientModel
import peltevik.patient.jo.listner.OnHouseCallPaitentSelected
import peltevik.patient.jo.utilites.Utils

class SelectHouseCallPatientAdapter(val mcontext: Context, val itemList: ArrayList<AllPatientModel>, var onHouseCallPaitentSelected: OnHouseCallPaitentSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_house_call_patent, parent, false)
        return MyOrdersAdapter(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //set Item Row
        try {
            // The colour follows position, so a row keeps its colour across rebinds. Position 0
            // gives remainder 0 and takes the else branch (circle_color_4), positions 1 to 3 take
            // colours 1 to 3, and position 5 gives colour 1 again.
            val number = position % 4
            when (number) {
                1 -> {
                    holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar).setBackgroundResource(R.drawable.circle_color_1)
                }
                2 -> {
                    holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar).setBackgroundResource(R.drawable.circle_color_2)
                }
                3 -> {
                    holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar).setBackgroundResource(R.drawable.circle_color_3)
                }
                else -> {
                    holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar).setBackgroundResource(R.drawable.circle_color_4)
                }
            }
        } catch (ex: Exception) {
            // Returning here leaves the name, selection look and click handler from the view's
            // previous binding in place.
            return
        }
        try {
            //Name
            var names = ""
            // The name in the current language is preferred when it is non-empty; otherwise the
            // English name is used.
            if (Utils().getLanguage(mcontext).equals("en") && !itemList[position].englishName.toString().equals("")) {
                names = itemList[position].englishName.toString()
            } else if (Utils().getLanguage(mcontext).equals("ar") && !itemList[position].arabicName.toString().equals("")) {
                names = itemList[position].arabicName.toString()
            } else {
                names = itemList[position].englishName.toString()
            }
            holder.itemView.findViewById<TextView>(R.id.tvNameMember).setText(names)
            // An empty name gives an empty initial, so no previous text stays.
            holder.itemView.findViewById<TextView>(R.id.tvFirstChar)
                .setText(names.take(1))
        } catch (ex: Exception) {
        }

        try {
            // Only a value of true counts as selected. Both branches set all three visuals, so a
            // recycled view does not keep another row's look.
            if(itemList.get(position).isSelect==true){
                holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundCover).setBackgroundResource(R.drawable.background_blue_outline_shape)
                holder.itemView.findViewById<ImageView>(R.id.ivRightCover).setImageResource(R.drawable.radio_check)
                holder.itemView.findViewById<TextView>(R.id.tvNameMember).setTextColor(mcontext.resources.getColor(R.color.colorPrimary))
            }else{
                holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundCover).setBackgroundResource(R.drawable.background_gray_outline_shape)
                holder.itemView.findViewById<ImageView>(R.id.ivRightCover).setImageResource(R.drawable.radio_un_check)
                holder.itemView.findViewById<TextView>(R.id.tvNameMember).setTextColor(mcontext.resources.getColor(R.color.text_black_dark))
            }

            holder.itemView.setOnClickListener({
                // This toggles rather than sets, so other rows keep their flags and several
                // patients can be selected at once. The listener is told the new state after the
                // flag has changed.
                if(itemList[position].isSelect==true) {
                    itemList.get(position).isSelect = false
                    onHouseCallPaitentSelected.onSelection(position,false)
                }else{
                    itemList.get(position).isSelect = true
                    onHouseCallPaitentSelected.onSelection(position,true)
                }
                // Rebinding every row also renews each listener's captured position.
                notifyDataSetChanged()
            })
        } catch (ex: Exception) {
        }


    }



    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

}
