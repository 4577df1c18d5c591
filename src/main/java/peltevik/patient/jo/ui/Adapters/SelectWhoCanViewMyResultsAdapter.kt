/*
 * Lists family members, each with a coloured circle holding the first character of their name and
 * a delete control. The name shown is the English one when the app language is "en" and the Arabic
 * one otherwise. Tapping the control passes the member's id as text to the onItemDeleted callback;
 * the adapter itself does not change itemList.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.utilites.Utils

class SelectWhoCanViewMyResultsAdapter  (val mcontext: Context,val itemList:Array<FamilyDataModel>,val onDelete:onItemDeleted) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MyOrdersAdapter(LayoutInflater.from(mcontext).inflate(R.layout.adapter_how_can_view_myresult,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       try {

           // Colours cycle every four rows: remainders 1, 2 and 3 pick colours 1–3 and 0 picks
           // colour 4, so position 4 uses colour 4 and position 5 uses colour 1.
           when (position % 4) {
               1 -> {
                   (holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)).setBackgroundResource(R.drawable.circle_color_1)

               }
               2 -> {
                   (holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)).setBackgroundResource(R.drawable.circle_color_2)

               }
               3 -> {
                   (holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)).setBackgroundResource(R.drawable.circle_color_3)

               }
               else -> {
                   (holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)).setBackgroundResource(R.drawable.circle_color_4)

               }
           }
           var isEn=true
           // If reading the language throws, no names are set for this row.
           try {
               isEn=Utils().getLanguage(mcontext)=="en"

               try {
                   if(isEn){
                           holder.itemView.findViewById<TextView>(R.id.tvNameMember).text = "${itemList[position].enpatientname}"
                           // An empty name gives an empty initial.
                           holder.itemView.findViewById<TextView>(R.id.tvFirstChar).text = "${itemList[position].enpatientname}".take(1)

                   }else{
                           holder.itemView.findViewById<TextView>(R.id.tvNameMember).text = "${itemList[position].arpatientname}"
                           holder.itemView.findViewById<TextView>(R.id.tvFirstChar).text = "${itemList[position].arpatientname}".take(1)

                   }
               }catch (e:Exception){

               }

           }catch (e:Exception){

           }
        }catch(e:Exception){
            // Returns before wiring the delete control when the circle background cannot be set.
            return
        }
        try {
            holder.itemView.findViewById<ImageView>(R.id.ivRightCover).setOnClickListener {
                // A null id is passed as "null".
                onDelete.delete("${itemList[position].id}" )
            }

        }catch (e:Exception){

        }
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Callback for the delete control; it receives the member's id as text.
     */
    interface onItemDeleted{
        fun delete(id:String)
    }


}
