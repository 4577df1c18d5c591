/*
 * Shows one featured test passed in the "object" intent extra: its image, HTML header and details,
 * and a redirect button labelled in the app's current language. onCreate updates the language
 * before inflating the layout, wires the back button, then fills the views from the model. Any
 * exception while filling is swallowed, so a missing extra or a null header or details stops
 * filling at that step.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.Html
import android.view.View

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.utilites.Utils

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader
import kotlinx.android.synthetic.main.activity_news_details.*

class FeatureTestDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this);
        setContentView(R.layout.activity_news_details)
        setupToobar()
        setDataOjbect()
    }

    fun setupToobar() {
        ivBack.setOnClickListener {
            finish()
        }
    }

    fun setDataOjbect() {
        try {
            val model = intent.getSerializableExtra("object") as FeaturesModel
            try {
                // Image failures are caught separately, so a null image path leaves the image
                // empty but the text is still filled.
                itemImg.imageLoader(url = addImageBaseUrl(model.mobileImgPath!!))
            } catch (_: Exception) {
            }
            newsTitle.text = Html.fromHtml(model.header!!)
            newsDetails.text = Html.fromHtml(model.details!!)
            // The button is hidden if either label is null or equals "".
            if (!model.arabicButton.isNullOrEmpty() && !model.englishButton.isNullOrEmpty()) {
                redirectButtn.visibility = View.VISIBLE
            } else {
                redirectButtn.visibility = View.GONE
            }

            // Only "ar" selects the Arabic label; any other language uses the English one, and the
            // visibility check above means a visible button never shows a null label.
            if (Utils().getLanguage(this@FeatureTestDetailsActivity) == "ar") {
                redirectButtn.text = model.arabicButton.toString()
            } else {
                redirectButtn.text = model.englishButton.toString()
            }

            redirectButtn.setOnClickListener {
                // Page and test numbers are passed as strings, or as null when absent.
                setNotificationClickBase(model.pageNumber?.toString(), model.testNumber?.toString(), "");

            }
        } catch (e: Exception) {
        }
    }
}
