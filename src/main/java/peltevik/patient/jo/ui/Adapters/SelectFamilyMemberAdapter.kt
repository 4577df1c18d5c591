/*
 * Shows an array of family members as rows: each row has the name chosen for the app language and
 * its first letter in a coloured circle, and a tap opens FamilyMemberInformationActivity.
 * onBindViewHolder fills a row in three guarded steps, in order: decoration, name, then click
 * handler. The phone number and country code given to the constructor are passed to every screen
 * opened, along with the tapped model.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.SelectFamilyMemmberModel
import peltevik.patient.jo.ui.Activities.FamilyMemberInformationActivity
import peltevik.patient.jo.utilites.Utils

import java.util.concurrent.ThreadLocalRandom

class SelectFamilyMemberAdapter (val itemList: Array<SelectFamilyMemmberModel>, val context: Context, val mobile : String, val countryCode:String) :
    RecyclerView.Adapter<SelectFamilyMemberAdapter.ViewHolder>(){
    var intArray = intArrayOf(1, 2, 3, 4)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_select_family_member, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set Item Row
        try {
            // Under Arabic the details arrow is mirrored horizontally; for other languages scaleX
            // is not touched.
            if(Utils().getLanguage(context).toString().equals("ar")){
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f
            }
            // nextInt(0, 4) returns 0 to 3, so the colour is random on every bind and can change
            // when a row is rebound. For example, 2 gives circle_color_2 and 0 takes the else
            // branch, circle_color_4.
            val number = ThreadLocalRandom.current().nextInt(0, 4)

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
            // Returning here skips the name and click steps, so the row keeps the text and
            // listener from its previous binding.
            return
        }
        try {
            //Name
            var names = ""
            // The English name is used for "en" and the Arabic name for "ar", each only when it is
            // non-empty. Any other language, or an empty preferred name, falls back to
            // englishName. For example, "ar" with an empty arabicName shows englishName.
            if (Utils().getLanguage(context).equals("en") && !itemList[position].englishName.toString().equals("")) {
                names = itemList[position].englishName.toString()
            } else if (Utils().getLanguage(context).equals("ar") && !itemList[position].arabicName.toString().equals("")) {
                names = itemList[position].arabicName.toString()
            } else {
                names = itemList[position].englishName.toString()
            }
            holder.itemView.findViewById<TextView>(R.id.tvNameMember).setText(names)
            // An empty name gives an empty initial, so the circle is cleared rather than keeping
            // the previous binding's letter.
            holder.itemView.findViewById<TextView>(R.id.tvFirstChar)
                .setText(names.take(1))
        } catch (ex: Exception) {
        }

        try {
            // The lambda keeps this bind's position and reads the model at tap time; the model is
            // sent as the "object" extra.
            holder.itemView.setOnClickListener({
                var intent = Intent(context, FamilyMemberInformationActivity::class.java)
                intent.putExtra("phoneNumber",mobile)
                intent.putExtra("selectedCountryCode",countryCode)
                intent.putExtra("object",itemList[position])
                context.startActivity(intent)
            })
        } catch (ex: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
