/*
 * Lists branches in a RecyclerView, binding each BranchesModel through data binding and adding a
 * status label plus direction and call buttons to every row. On each bind, getBranchStatus
 * compares the device's current time of day with the branch's opening and closing times, using the
 * Friday times on Fridays and the general times otherwise. It returns "open", "soon" or "closed",
 * and onBindViewHolder maps that to a label and colour. The two buttons hand off to other apps
 * through intents started from the adapter's context.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.BranchesModel
import peltevik.patient.jo.databinding.AdapterBranchesBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null itemList is allowed and shows as an empty list. The context supplies strings and colours
 * and starts the map and dialer activities, so it must be able to start activities.
 */
class BranchesAdapter(val itemList: ArrayList<BranchesModel>?, val context: Context) :
        RecyclerView.Adapter<BranchesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterBranchesBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemList?.get(position)?.let {
            holder.bind(it)
        }
        // getBranchStatus reads the clock on every call, so the status shown is only as fresh as
        // the last bind of the row.
        if (getBranchStatus(itemList?.get(position)) == "closed") {
            holder.itemView.findViewById<TextView>(R.id.branchStatus).text = context.getString(R.string.closed)
            holder.itemView.findViewById<TextView>(R.id.branchStatus).setTextColor(context.resources.getColor(R.color.red))
        } else if (getBranchStatus(itemList?.get(position)) == "open") {
            holder.itemView.findViewById<TextView>(R.id.branchStatus).text = context.getString(R.string.now_open)
            holder.itemView.findViewById<TextView>(R.id.branchStatus).setTextColor(context.resources.getColor(R.color.accept_order))
        } else if (getBranchStatus(itemList?.get(position)) == "soon") {
            holder.itemView.findViewById<TextView>(R.id.branchStatus).text = context.getString(R.string.closed_soon)
            holder.itemView.findViewById<TextView>(R.id.branchStatus).setTextColor(context.resources.getColor(R.color.orange))
        }
        // The click listeners read the position captured when the row was bound.
        holder.itemView.findViewById<RelativeLayout>(R.id.directionClick).setOnClickListener {
            try {
                // The query puts longitude first, then latitude, then the branch name in
                // parentheses as the pin label.
                val url = "http://maps.google.com/maps?q=loc:" + itemList?.get(position)?.longitude + ',' + itemList?.get(position)?.latitude + " (" + itemList?.get(position)?.branchname + ")"
                val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                // Naming an explicit package and activity means the view intent only goes to that
                // maps app. If it is not installed, startActivity throws, the empty catch swallows
                // the exception, and the tap does nothing.
                intent2.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                context.startActivity(intent2)
            } catch (e: Exception) {
            }
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.callClick).setOnClickListener {
            // Spaces are removed, e.g. "+962 6 123 4567"
            // becomes "+96261234567". ACTION_DIAL only fills in the dialer and does not place the
            // call.
            val uri = Uri.parse("tel:" + itemList?.get(position)?.phone.toString().trim().replace(" ", ""))
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return itemList?.size ?: 0
    }

    // Returns "open", "soon" (less than an hour before closing) or "closed"
    fun getBranchStatus(branchObject: BranchesModel?): String {
        try {
            // Formats the current time as text so it can be parsed back into a date on the same
            // epoch day as the branch times, leaving only the time of day to compare.
            val mTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Date())
            val calendar = Calendar.getInstance()
            // The English locale keeps the weekday name in English whatever the device language
            // is, so the "friday" comparison works everywhere.
            val day =
                    (SimpleDateFormat(
                            "EEEE",
                            Locale.ENGLISH
                    ).format(calendar.time.time)
                            .toString()).lowercase(Locale.ENGLISH)
            if (day == "friday") {
                // If either Friday time is an empty string, the code falls through to the "closed"
                // return below.
                if (branchObject?.fridayCloseOTime != "" && branchObject?.fridayOpenTime != "") {
                    // Both times set to "00:00:00" mean the branch is open all day.
                    if (branchObject?.fridayCloseOTime == "00:00:00" && branchObject?.fridayOpenTime == "00:00:00") {
                        return "open"
                    } else {
                        // Open, close and current times are all parsed onto the same base day and
                        // shifted forward one day, so that a later shift of one more day puts them
                        // on a later day.
                        val sdf = SimpleDateFormat("HH:mm:ss")
                        val openTIme = sdf.parse(branchObject?.fridayOpenTime)
                        val cx = Calendar.getInstance()
                        cx.time = openTIme
                        cx.add(Calendar.DATE, 1)

                        val sdff = SimpleDateFormat("HH:mm:ss")
                        val closeTime = sdff.parse(branchObject?.fridayCloseOTime)
                        val ct = Calendar.getInstance()
                        ct.time = closeTime
                        ct.add(Calendar.DATE, 1)
                        val sdfc = SimpleDateFormat("HH:mm:ss")
                        val currentTimeD = sdfc.parse(mTime)
                        val currentTimeC = Calendar.getInstance()
                        currentTimeC.time = currentTimeD
                        currentTimeC.add(Calendar.DATE, 1)
                        // This handles closing times after midnight. Example: open 09:00:00, close
                        // 02:00:00, now 01:30. The current time lands before the opening anchor,
                        // so it moves a day ahead. The close time is not after the open time, so
                        // it also moves a day ahead. 01:30 is then between open and close.
                        if (currentTimeC.time.before(cx.time)) currentTimeC.add(Calendar.DATE, 1)
                        if (!ct.time.after(cx.time)) ct.add(Calendar.DATE, 1)
                        val cTime = currentTimeC.time
                        // Both comparisons are strict, so at the exact opening or closing second
                        // the branch counts as closed.
                        if (cTime.after(cx.time) && cTime.before(ct.time)) {
                            val time1 = SimpleDateFormat("HH:mm").parse(mTime)
                            val time2 = SimpleDateFormat("HH:mm").parse(branchObject?.fridayCloseOTime)

                            // Minutes until closing, wrapped over midnight. Example: close 02:00,
                            // now 23:30. That gives -21.5 h, plus 24 h = 2.5 h, so hours = 2 and
                            // the result is "open". At 01:30 it gives 30 minutes, so hours = 0 and
                            // the result is "soon".
                            var difference: Long = time2.time - time1.time
                            if (difference < 0) difference += 24 * 60 * 60 * 1000L
                            val hours: Long = difference / (1000 * 60 * 60)
                            return if (hours >= 1) {
                                "open"
                            } else if (hours >= 0) {
                                "soon"
                            } else {
                                "closed"
                            }
                        }
                        return "closed"

                    }
                }
                return "closed"
            } else {
                // Same algorithm as the Friday branch, using the general openTime and closeOTime
                // fields.
                if (branchObject?.closeOTime != "" && branchObject?.openTime != "") {
                    if (branchObject?.closeOTime == "00:00:00" && branchObject?.openTime == "00:00:00") {
                        return "open"
                    } else {
                        val sdf = SimpleDateFormat("HH:mm:ss")
                        val openTIme = sdf.parse(branchObject?.openTime)
                        val cx = Calendar.getInstance()
                        cx.time = openTIme
                        cx.add(Calendar.DATE, 1)

                        val sdff = SimpleDateFormat("HH:mm:ss")
                        val closeTime = sdff.parse(branchObject?.closeOTime)
                        val ct = Calendar.getInstance()
                        ct.time = closeTime
                        ct.add(Calendar.DATE, 1)
                        val sdfc = SimpleDateFormat("HH:mm:ss")
                        val currentTimeD = sdfc.parse(mTime)
                        val currentTimeC = Calendar.getInstance()
                        currentTimeC.time = currentTimeD
                        currentTimeC.add(Calendar.DATE, 1)
                        if (currentTimeC.time.before(cx.time)) currentTimeC.add(Calendar.DATE, 1)
                        if (!ct.time.after(cx.time)) ct.add(Calendar.DATE, 1)
                        val cTime = currentTimeC.time
                        if (cTime.after(cx.time) && cTime.before(ct.time)) {
                            val time1 = SimpleDateFormat("HH:mm").parse(mTime)
                            val time2 = SimpleDateFormat("HH:mm").parse(branchObject?.closeOTime)

                            var difference: Long = time2.time - time1.time
                            if (difference < 0) difference += 24 * 60 * 60 * 1000L
                            val hours: Long = difference / (1000 * 60 * 60)
                            return if (hours >= 1) {
                                "open"
                            } else if (hours >= 0) {
                                "soon"
                            } else {
                                "closed"
                            }
                        }
                        return "closed"
                    }
                }
                return "closed"
            }
        } catch (e: Exception) {
            // Any exception makes the branch count as "open". This includes a null branch, which
            // passes null to parse, and a time string that does not match HH:mm:ss.
            return "open"
        }
    }

    /**
     * Pushes the model into the layout's data variable. The layout's own bindings show the item's
     * fields.
     */
    inner class ViewHolder(val binding: AdapterBranchesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BranchesModel) {
            binding.data = item
        }
    }
}
