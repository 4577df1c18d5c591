/*
 * Shows a list of loyalty cards, each with a title, point text, icon, bubble background and text
 * color, all read from MainLoyaltiListModel. Rows use plain holders. onBindViewHolder finds the
 * views by id, fills them, and sends a click on the row to the OnItemClickListener along with that
 * row's model.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.MainLoyaltiListModel

class BioCoinMainListAdapter(
    val activity: Activity,
    val dataList: List<MainLoyaltiListModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: MainLoyaltiListModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.biocoin_mainlist_adapter, parent, false)
        return BioCoinMainListAdapter_2(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is swallowed, so the row keeps whatever was set before the
        // failure.
        try {
            val model = dataList[position]
            holder.itemView.findViewById<TextView>(R.id.cardName).text = model.title
            holder.itemView.findViewById<TextView>(R.id.stepsPoints).text = model.points
            holder.itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(model.iconResId)
            holder.itemView.findViewById<ImageView>(R.id.backgroundBubble).setImageResource(model.bubbleBackground)

            // Each color is set in its own try, so a failed lookup of textColorResId for one view
            // still lets the other views and the rest of the binding run; Resources.getColor
            // throws NotFoundException for an unknown id.
            try {
                holder.itemView.findViewById<TextView>(R.id.cardName).setTextColor(
                    activity.resources.getColor(
                        model.textColorResId
                    )
                )
            } catch (_: Exception) {
            }
            try {
                holder.itemView.findViewById<TextView>(R.id.stepsPoints).setTextColor(
                    activity.resources.getColor(
                        model.textColorResId
                    )
                )
            } catch (_: Exception) {
            }
            try {
                holder.itemView.findViewById<TextView>(R.id.pointTxt).setTextColor(
                    activity.resources.getColor(
                        model.textColorResId
                    )
                )
            } catch (_: Exception) {
            }

            holder.itemView.setOnClickListener { listener.onItemClick(model) }

            // An empty points string hides the points block with INVISIBLE, which keeps its space
            // in the layout.
            if (model.points.isEmpty()) {
                holder.itemView.findViewById<LinearLayout>(R.id.pointsView).visibility =
                    View.INVISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.pointsView).visibility =
                    View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Plain holder that caches no views, so each bind looks up the views by id.
     */
    class BioCoinMainListAdapter_2(itemView: View) : RecyclerView.ViewHolder(itemView)
}
