/*
 * Binds an array of app notifications to rows showing the title parsed as HTML, the body, the send
 * date and the send time, with a white background for read items and an accent color for unread
 * ones. The isEdit flag given at construction switches between two modes. Outside edit mode a row
 * click reports the item through onNotificationClick and repaints the row white. In edit mode
 * clicks do nothing and a checkbox is shown, and changes the user makes to it go to
 * onNotificaitonnEditChecked with the row position.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AppNotificaitonsModel
import peltevik.patient.jo.databinding.AdapterNotificationsBinding
import peltevik.patient.jo.utilites.Utils

class AppNotificationsAdapter(
    val mcontext: Context,
    val objectData: Array<AppNotificaitonsModel>,
    val isEdit: Boolean,
    val onSelected: onNotificationClick, val onchecked: onNotificaitonnEditChecked
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder = AdapterNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewHolder)
    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // For Arabic the details arrow is mirrored horizontally so it points the other way in the
        // right-to-left layout.
        if (Utils().getLanguage(mcontext).toString() == "ar") {
            holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f
        }
        holder.itemView.findViewById<TextView>(R.id.title)
            .setText(Html.fromHtml(objectData.get(position).title.toString()))
        holder.itemView.findViewById<TextView>(R.id.body)
            .setText(objectData.get(position).body.toString())
        holder.itemView.findViewById<TextView>(R.id.date)
            .setText(objectData.get(position).sendDate.toString())
        holder.itemView.findViewById<TextView>(R.id.time)
            .setText(objectData.get(position).sendTime.toString())
        // read!! throws if the model has no read value; true gives white, false the accent color.
        if (objectData.get(position).read!!)
            holder.itemView.findViewById<LinearLayout>(R.id.nnotificaitonLinear)
                .setBackgroundColor(mcontext.getColor(R.color.white))
        else
            holder.itemView.findViewById<LinearLayout>(R.id.nnotificaitonLinear)
                .setBackgroundColor(mcontext.getColor(R.color.colorAccentaphamax))
        holder.itemView.setOnClickListener {
            // Clicks are ignored while in edit mode
            if (isEdit) {

            } else {
                onSelected.onClick(objectData.get(position))
                // Only the view is repainted here; this adapter hands the model to onSelected
                // without changing it.
                holder.itemView.findViewById<LinearLayout>(R.id.nnotificaitonLinear)
                    .setBackgroundColor(mcontext.getColor(R.color.white))
            }
        }
        if (isEdit) {
            holder.itemView.findViewById<CheckBox>(R.id.checkboxNotifiation).visibility =
                View.VISIBLE
        }

        // Setting isChecked can fire a listener left from an earlier binding of this recycled
        // view; the isPressed check below keeps such changes made by code from being reported.
        if (objectData.get(position).isSelected) {
            holder.itemView.findViewById<CheckBox>(R.id.checkboxNotifiation).isChecked = true
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.checkboxNotifiation).isChecked = false
        }
        holder.itemView.findViewById<CheckBox>(R.id.checkboxNotifiation)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to changes made by the user, not by binding
                if (buttonView!!.isPressed) {
                    // The adapter position is passed as id, not a field of the model.
                    onchecked.onchecked(position, isChecked)

                }
            }


    }

    interface onNotificationClick {
        fun onClick(data: AppNotificaitonsModel)
    }
    interface onNotificaitonnEditChecked {
        fun onchecked(id: Int?, ischeck: Boolean)
    }

    /**
     * Wraps the generated AdapterNotificationsBinding; bind assigns the item to the layout's data
     * variable.
     */
    inner class ViewHolder(val binding: AdapterNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppNotificaitonsModel) {
            binding.data = item
        }
    }
}
