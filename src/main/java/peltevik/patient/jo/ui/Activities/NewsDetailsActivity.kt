/*
 * Shows one news or event item passed in through the intent. It loads the item's image, renders
 * the title from HTML, and renders the description as HTML with a PicassoImageGetter, so inline
 * images load into the details text. The back icon closes the screen.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.widget.ImageView
import android.widget.TextView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.utilites.PicassoImageGetter
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class NewsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_news_details)
        setupToobar()
        setDataOjbect()


    }

    fun setupToobar() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    /**
     * The whole setup runs inside one try. A missing or wrong extra, or a null description, is
     * caught, leaving any view not yet set in its layout state.
     */
    fun setDataOjbect() {
        try {
            val dataObject = intent.getSerializableExtra("object") as NewsEventModel.Datum
            dataObject.image?.let {
                imageLoader(
                    findViewById<ImageView>(R.id.itemImg),
                    url = addImageBaseUrl(it.toString())
                )
            }
            // A null title becomes an empty string, so the title view is cleared rather than
            // failing.
            findViewById<TextView>(R.id.newsTitle).text =
                Html.fromHtml(dataObject.title?.toString() ?: "")
            // The getter is given the same TextView that later receives the spanned text.
            val picassoImageGetter = PicassoImageGetter(findViewById<TextView>(R.id.newsDetails))
            val spnnableString : Spannable

            // API 24 and above use the flag-taking overload in legacy mode; older versions use the
            // overload without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spnnableString = Html.fromHtml(   dataObject.description!!.toString(), Html.FROM_HTML_MODE_LEGACY, picassoImageGetter,  null) as Spannable;
            } else {
                spnnableString =  Html.fromHtml(dataObject.description!!.toString(), picassoImageGetter, null) as Spannable;
            }
            findViewById<TextView>(R.id.newsDetails).text=spnnableString
        } catch (ex: Exception) {
        }

    }

}
