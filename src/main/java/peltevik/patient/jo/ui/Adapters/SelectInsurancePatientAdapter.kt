/*
 * Lists patients for an insurance choice using the same row layout and look as the house call
 * list, but with single selection. The choice is kept in each AllPatientModel's isSelect flag
 * inside the list passed in, so the caller shares that state. A tap clears every flag, sets the
 * tapped one and reports it through OnHouseCallPaitentSelected. It then rebinds all rows, so after
 * any tap only that row shows the blue outline and checked radio.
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

class SelectInsurancePatientAdapter(val mcontext: Context, val itemList: ArrayList<AllPatientModel>, var onHouseCallPaitentSelected: OnHouseCallPaitentSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){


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
            // The colour depends only on position: 0 and 4 give circle_color_4 through else, 1
            // gives circle_color_1, 2 gives circle_color_2, and so on.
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
            // Returning here skips the name, the selection look and the click handler, so those
            // keep their values from the view's previous binding.
            return
        }
        try {
            //Name
            var names = ""
            // A non-empty name in the current language wins; any other case shows englishName.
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
            // Only true counts as selected. Each branch sets background, icon and text colour, so
            // nothing from a recycled row remains.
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


                var listSize = itemList.size
                // Clearing every flag first makes the tapped row the only one selected; with n
                // rows the range 0..n-1 covers each index.
                for (i in 0..listSize-1){
                    itemList.get(i).isSelect = false
                }

                itemList.get(position).isSelect = true
                // Tapping the row that is already selected still reports it with true and leaves
                // it selected, so a tap never clears the choice.
                onHouseCallPaitentSelected.onSelection(position,true)

                // Every row is rebound because the previously selected row, wherever it is, must
                // lose its outline and checked icon.
                notifyDataSetChanged()
            })
        } catch (ex: Exception) {
        }


    }




    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

}
