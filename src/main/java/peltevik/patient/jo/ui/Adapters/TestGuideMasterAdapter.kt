/*
 * Shows a list of test guide entries with data-bound rows, a formatted price, and a tap that opens
 * the details screen for the entry's number. The caller passes in a map from index labels to
 * positions, and getMapIndex hands it back for fast scrolling. Each bind also mirrors the details
 * arrow when the app language is Arabic.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.TestGuideModel
import peltevik.patient.jo.databinding.ItemTestGuideMasterBinding
import peltevik.patient.jo.ui.Activities.TestGuideDetailsActivity
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerViewInterface

import java.util.ArrayList
import java.util.HashMap

class TestGuideMasterAdapter(
    val itemList: ArrayList<TestGuideModel>,
    val context: Context,
    val mapIndexArray: HashMap<String, Int>
) :
    RecyclerView.Adapter<TestGuideMasterAdapter.ViewHolder>(), FastScrollRecyclerViewInterface {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestGuideMasterAdapter.ViewHolder {
        val binding =
            ItemTestGuideMasterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)


    }

    override fun onBindViewHolder(
        holder: TestGuideMasterAdapter.ViewHolder,
        position: Int
    ) {

        // Setting scaleX to -1 flips the details arrow horizontally for right-to-left reading.
        if (Utils().getLanguage(context!!).toString() == "ar") {
            val icon = holder.itemView.findViewById<ImageView>(R.id.ivDetails)
            icon.scaleX = -1f
        }

        var item = itemList[position]
        holder.bind(item)


        holder.itemView.findViewById<TextView>(R.id.priceItem).text =
            "${itemList[position].price} ${Utils().getAppCurrency(context!!, false)}"

        // Spaces anywhere are removed before parsing, so " 1 500 " parses as 1500.0. A zero price
        // such as "0.00" hides the label with INVISIBLE, which keeps its room in the row.
        if (itemList[position].price.toString().trim().replace(" ", "").toDouble() == 0.0) {
            holder.itemView.findViewById<TextView>(R.id.priceItem).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.priceItem).visibility = View.VISIBLE

        }

        // The listener captures the position at bind time and sends the entry's number as a string
        // extra named "number". Any exception while starting the activity is caught and ignored.
        holder.itemView.setOnClickListener {
            try {
                Log.d("LOGGGG", itemList[position].price.toString())

                val intent = Intent(context, TestGuideDetailsActivity::class.java)
                intent.putExtra("number", itemList[position].number.toString())
                context.startActivity(intent)
            } catch (E: Exception) {
            }
        }


    }

    override fun getItemCount(): Int {
        if (itemList == null)
            return 0

        return itemList.size
    }


    /**
     * bind only sets the layout's data variable, and the binding expressions in the item layout
     * render the fields from it.
     */
    inner class ViewHolder(val binding: ItemTestGuideMasterBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: TestGuideModel) {

            binding.data = item


        }
    }

    override fun getMapIndex(): HashMap<String, Int> {
        return mapIndexArray
    }
}
