/*
 * Binds ProfileListModel entries to item_profile_list rows through ItemProfileListBinding, then
 * writes the saving line, the original and discounted prices and the thumbnail directly into the
 * row's views. The language from Utils().getLanguage decides the saving text's layout and the
 * isArabic flag, which is written back onto the model in the caller's list on every bind. Tapping
 * a row opens CheckUpsDetailsActivity with that entry.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.databinding.ItemProfileListBinding
import peltevik.patient.jo.ui.Activities.CheckUpsDetailsActivity
import peltevik.patient.jo.utilites.Utils

import com.google.android.material.imageview.ShapeableImageView
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

/**
 * The list is kept as given and read by position on each bind, so changes to it show only after
 * the adapter is notified.
 */
class ProfileTestCheckupsAdapter(val itemList: ArrayList<ProfileListModel>, val context: Context) :
    RecyclerView.Adapter<ProfileTestCheckupsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemProfileListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ProfileListModel) {
            binding.data = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProfileListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For Arabic, the details arrow is mirrored and the text is currency, then the discount,
        // then a fixed Arabic phrase; e.g. discount 5 gives the currency, " 5 ", then the phrase.
        if ("${Utils().getLanguage(context)}" == "ar"){
            holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f
            itemList?.get(position)?.isArabic = true
            var percentage : String = " ${itemList?.get(position)?.priceDiscount} وفر لغاية"
            holder.itemView.findViewById<TextView>(R.id.saveBy).text = "${Utils().getAppCurrency(context, false)}"+percentage
        }else{
            itemList?.get(position)?.isArabic = false
            // The xxxx placeholder in save_by is replaced by the discount and the currency is
            // appended after a space; e.g. discount 5 yields save_by with 5 in place of xxxx, then
            // " ", then the currency.
            var percentage : String = context.getString(R.string.save_by)
            holder.itemView.findViewById<TextView>(R.id.saveBy).text = percentage.replace("xxxx", "${itemList?.get(position)?.priceDiscount}",false) + " " + "${Utils().getAppCurrency(context, false)}"
        }
        holder.bind(itemList[position])
        // The thumbnail path is trimmed before addImageBaseUrl, and a null path becomes the text
        // null through the string template.
        holder.itemView.findViewById<ShapeableImageView>(R.id.itemImg).imageLoader(addImageBaseUrl("${itemList!!.get(position).mobileImgPaththumb}".trim()))
        holder.itemView.findViewById<TextView>(R.id.priceItem).text =
            "${itemList!!.get(position).totalprice} ${Utils().getAppCurrency(context,false)}"
        holder.itemView.findViewById<TextView>(R.id.priceItemAfter).text =
            "${itemList!!.get(position).priceAfterDiscount} ${Utils().getAppCurrency(context,false)}"
        // The strike-through flag is OR-ed onto the existing paint flags so the other flags stay
        // set.
        holder.itemView.findViewById<TextView>(R.id.priceItem).setPaintFlags(holder.itemView.findViewById<TextView>(R.id.priceItem).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)


        // The listener captures the position from this bind and passes that entry under the
        // ProfileList extra; any exception while starting is caught and ignored, so the tap then
        // does nothing.
        holder.itemView.setOnClickListener {
            try {
                val intent = Intent(context, CheckUpsDetailsActivity::class.java)
                intent.putExtra("ProfileList", itemList?.get(position))
                context.startActivity(intent)
            }catch (e:Exception){

            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return if (itemList == null) 0 else itemList!!.size
    }
}
