/*
 * Displays a paged news list in a RecyclerView, where a null entry in objectData stands for a
 * loading row at the bottom. Callers append pages with addData, show the spinner row with
 * addLoadingView while fetching, and remove it with removeLoadingView before the next page is
 * added. getItemViewType maps null to the progress layout and anything else to a news card. Each
 * card shows an image, a title and the description with HTML stripped, and tapping it opens
 * NewsDetailsActivity with that item.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.ui.Activities.NewsDetailsActivity

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import org.jsoup.Jsoup

class AllNewsPagingingAdapter(
    val context: FragmentActivity?,
    var objectData: ArrayList<NewsEventModel.Datum?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val VIEW_TYPE_ITEM = 0
    val VIEW_TYPE_LOADING = 1
    class ItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    class LoadingViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun addData(dataViews: ArrayList<NewsEventModel.Datum?>) {
        objectData.addAll(dataViews)
        notifyDataSetChanged()
    }

    /**
     * The null is appended inside a Runnable posted to a Handler on the current thread's looper,
     * so the insertion runs after the current message finishes, for example after a scroll
     * callback that asked for more data.
     */
    fun addLoadingView() {

        //add loading item
        Handler().post {
            objectData.add(null);

            notifyItemInserted(objectData.size - 1);
        }


    }

    /**
     * Drops the last element whatever it is, so it should only be called while the loading null is
     * at the end; notifyItemRemoved gets the new size, which equals the old last index, e.g. size
     * 11 becomes 10 and position 10 is removed.
     */
    fun removeLoadingView() {

        //Remove loading item
        if (objectData.size != 0) {
            objectData.removeAt(objectData.size - 1);
            notifyItemRemoved(objectData.size);
        }

    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.all_news_adapter, parent, false)
            holder = ItemViewHolder(v)
        } else {
            val v =
                LayoutInflater.from(context).inflate(R.layout.progress_view, parent, false);
            holder = LoadingViewHolder(v)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry, such as the one addLoadingView appends, selects VIEW_TYPE_LOADING (1);
        // every other entry selects VIEW_TYPE_ITEM (0).
        return if (objectData.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            var ivImg: ImageView = holder.itemView.findViewById<ImageView>(R.id.itemImg)
            // A null image clears the picture; a null title or description shows as empty.
            objectData.get(position)?.image?.let { imageLoader(ivImg, url = addImageBaseUrl(it.toString())) }
                ?: ivImg.setImageDrawable(null)

            holder.itemView.findViewById<TextView>(R.id.newsTitle)
                .setText(objectData.get(position)?.title?.toString() ?: "")
            holder.itemView.findViewById<TextView>(R.id.newsDetails)
                .setText(html2text(objectData.get(position)?.description?.toString() ?: "").toString())


            // The listener captures position at bind time; the item sent to the detail screen is
            // read from objectData at click time.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, NewsDetailsActivity::class.java)
                intent.putExtra("object", objectData.get(position))
                context?.startActivity(intent)
            }
        }
    }

    /**
     * Jsoup parses the string as an HTML document, and text() returns its visible text with tags
     * removed and whitespace collapsed.
     */
    fun html2text(html: String?): String {
        return Jsoup.parse(html).text()
    }

}
