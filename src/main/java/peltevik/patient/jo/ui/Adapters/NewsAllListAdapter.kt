/*
 * Lists news items from a list of NewsEventModel.Datum, showing each item's image, its title and
 * its description with the HTML stripped. Tapping an item opens NewsDetailsActivity with it. Each
 * bind first clears the row and then fills it inside a try, so a row with missing data stays
 * partly blank and cannot be tapped.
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
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.ui.Activities.NewsDetailsActivity

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import org.jsoup.Jsoup

class NewsAllListAdapter(
    val mcontext: Context,
    val objectData: List<NewsEventModel.Datum?>?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsAllListAdapter_2(
            LayoutInflater.from(mcontext)
                .inflate(R.layout.all_news_adapter, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // objectData is typed as nullable but must not be null once the adapter is attached,
        // because this !! throws rather than reporting zero rows.
        return objectData!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null item, image, title or description throws and is swallowed. Fields are set in
        // order, so a null title leaves the image set but title and details blank.
        holder.itemView.findViewById<ImageView>(R.id.itemImg).setImageDrawable(null)
        holder.itemView.findViewById<TextView>(R.id.newsTitle).text = ""
        holder.itemView.findViewById<TextView>(R.id.newsDetails).text = ""
        // Clearing first matters because holders are recycled. Without it, a row whose binding
        // fails would keep the previous item's text and would still open that item when tapped.
        holder.itemView.setOnClickListener(null)
        try {

            imageLoader(
                holder.itemView.findViewById<ImageView>(R.id.itemImg),
                null,
                addImageBaseUrl(objectData!!.get(position)?.image!!.toString())
            )
            holder.itemView.findViewById<TextView>(R.id.newsTitle).text =
                objectData!!.get(position)?.title!!.toString()
            holder.itemView.findViewById<TextView>(R.id.newsDetails).text =
                html2text(objectData!!.get(position)?.description!!.toString())
            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext, NewsDetailsActivity::class.java)
                // The Datum itself is passed as the extra under "object". It is read at tap time
                // using the position captured during bind.
                intent.putExtra("object", objectData!!.get(position))
                mcontext.startActivity(intent)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Drops tags, decodes entities and collapses whitespace. For example, "<p>Open&amp;
     * <b>now</b></p>" becomes "Open& now".
     */
    fun html2text(html: String): String {
        return Jsoup.parse(html).text()
    }

    class NewsAllListAdapter_2(itemView: View) : RecyclerView.ViewHolder(itemView)
}
