/*
 * Lists the tests inside one test-guide profile and opens TestGuideDetailsActivity for the tapped
 * test, passing its number as a string extra under "number". A null list is treated as empty.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.ui.Activities.TestGuideDetailsActivity

class ProfileIncludeChildMatrixAdapter(
    val array: List<TestGuideProfileListModel>?,
    val context: Context
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.profile_include_child, parent, false)
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        // let returns the size only when array is non-null; a null array falls through to 0.
        array?.let {
            return array.size
        }
        return 0
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        // Errors while binding are swallowed, so the row keeps its previous text and listener.
        try {
            holder.itemView.findViewById<TextView>(R.id.testName).text =
                array?.get(position)?.testName.toString()
            holder.itemView.setOnClickListener {
                var intent = Intent(
                    context,
                    TestGuideDetailsActivity::class.java
                )
                // The extra comes from Kotlin's nullable toString, so a missing test number is
                // sent as the text "null" rather than failing.
                intent.putExtra("number", array?.get(position)?.testnumber.toString())
                context.startActivity(intent)


            }
        } catch (e: Exception) {
        }
    }

    class MyOrdersAdapter(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)


}
