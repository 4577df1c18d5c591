/*
 * Shows a fixed array of KnowMoreModel entries as rows with a title and an image, and opens a
 * screen when a row is tapped. Each bind fills the title and drawable, then attaches a click
 * listener. That listener compares the row's title with four string resources to choose the
 * activity to start. Any other title opens ComingSoonAcitivity.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.KnowMoreModel
import peltevik.patient.jo.ui.Activities.CheckUpsActivity
import peltevik.patient.jo.ui.Activities.ComingSoonAcitivity
import peltevik.patient.jo.ui.Activities.HealthAwarenessActivity
import peltevik.patient.jo.ui.Activities.LabServiceActviity
import peltevik.patient.jo.ui.Activities.TestGuideActivity

/**
 * The array is held as passed in, and getItemCount reads its length on every call, so there is one
 * row per array element.
 */
class KnowMoreListAdapter(val mcontext: Context, val knowMoreArrayData: Array<KnowMoreModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(
                R.layout.know_more_adapter,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return knowMoreArrayData.size
    }
    /**
     * Runs for each row that comes on screen and again when a view is recycled. Setting the click
     * listener again replaces the earlier one rather than adding a second.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val titleTextView = holder.itemView.findViewById<TextView>(R.id.title)
            titleTextView.setText(knowMoreArrayData[position].title)
            holder.itemView.findViewById<ImageView>(R.id.itemImg)
                .setImageResource(knowMoreArrayData[position].drawable)
            holder.itemView.setOnClickListener {
                // Route by the localized title of the tapped item
                val title = knowMoreArrayData[position].title;
                // Routing compares the title with the resolved resource text, so it depends on the
                // model titles matching the current locale's strings. For example, a title equal
                // to R.string.checkupsnew_name opens CheckUpsActivity.
                if (title == mcontext.getString(R.string.checkupsnew_name)) {
                    val mainIntent = Intent(mcontext, CheckUpsActivity::class.java)
                    mcontext.startActivity(mainIntent)
                } else if (title == mcontext.getString(R.string.tests_guide)) {
                    val mainIntent = Intent(mcontext, TestGuideActivity::class.java)
                    mcontext.startActivity(mainIntent)
                } else if (title == mcontext.getString(R.string.lab_services)) {
                    val mainIntent = Intent(mcontext, LabServiceActviity::class.java)
                    mcontext.startActivity(mainIntent)
                } else if (title == mcontext.getString(R.string.health_awarnce)) {
                    val mainIntent = Intent(mcontext, HealthAwarenessActivity::class.java)
                    mcontext.startActivity(mainIntent)
                }  else {
                    // Reached for any title that matches none of the four resources checked above.
                    val mainIntent = Intent(mcontext, ComingSoonAcitivity::class.java)
                    mcontext.startActivity(mainIntent)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The holder keeps no view references, so onBindViewHolder looks up the title and image views
     * on every bind.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

}
