/*
 * Binds a nullable list of news items to rows built from the news_adapter layout. Each row shows
 * the item's image, its title and its description as plain text. A missing list counts as zero
 * rows, and tapping a row opens NewsDetailsActivity with that row's item passed under the "object"
 * extra.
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

class NewsListAdapter(val mcontext: Context, val objectData: MutableList<NewsEventModel.Datum?>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = (LayoutInflater.from(mcontext).inflate(R.layout.news_adapter, parent, false))
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give zero rows, so the bind path runs only when
        // objectData holds at least one entry.
        return if (objectData==null || objectData!!.isEmpty()) {
            0
        } else {
            objectData!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Image loading has its own try, so a null image clears the picture and does not stop the
        // title, description and click listener below from being bound.
        try {
            imageLoader(holder.itemView.findViewById<ImageView>(R.id.itemImg), url = addImageBaseUrl(objectData!![position]?.image!!.toString()))
        } catch (_: Exception) {
            holder.itemView.findViewById<ImageView>(R.id.itemImg).setImageDrawable(null)
        }

        try {
            // A null entry or a null title shows an empty string rather than the text "null".
            holder.itemView.findViewById<TextView>(R.id.newsTitle).text = objectData!![position]?.title?.toString() ?: ""
            holder.itemView.findViewById<TextView>(R.id.newsDetails).text = html2text(objectData!![position]?.description?.toString() ?: "")

            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext,  NewsDetailsActivity::class.java)
                // The position captured at bind time picks the item that is handed to the details
                // screen.
                intent.putExtra("object",objectData!![position])
                mcontext.startActivity(intent)
            }
        } catch (_: Exception) {

        }

    }


    /**
     * Parses the string as HTML with Jsoup and returns only its text, so "<p>Hi <b>there</b></p>"
     * becomes "Hi there".
     */
    fun html2text(html: String): String {
        return Jsoup.parse(html).text()
    }

}
