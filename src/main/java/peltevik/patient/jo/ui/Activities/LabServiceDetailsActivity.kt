/*
 * Shows one lab service's details from the id passed in the launching intent.
 * MyApplication.updateLanguage runs before the layout is inflated. A SUCCESS result is parsed with
 * Gson into LabSerivceDetailsModel, and its image, title and description fill the screen. The
 * image and the title each sit in their own try block, so a missing value there skips only that
 * view.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LabSerivceDetailsModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson

class LabServiceDetailsActivity : BaseActivity() {
    val homeViewModel: WebSiteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this);

        setContentView(R.layout.lab_service_activity)
        setupToobar();
        // A missing "id" extra gives null, and toString() turns it into the text "null", which is
        // then sent as the id.
        setDataOjbect(intent.getStringExtra("id").toString())

    }

    fun setupToobar() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }


    fun setDataOjbect(id: String) {
        homeViewModel.getServicesMenuDetails(this, id).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        val gson = Gson()
                        var itemData: LabSerivceDetailsModel = gson.fromJson(it.data as String, LabSerivceDetailsModel::class.java)
                        try {
                            // The !! throws when data or image is null; the inner catch absorbs
                            // it, so the title and description are still attempted.
                            Glide.with(this).load(itemData.data?.image!!.toString()).into(findViewById<ImageView>(R.id.itemImg));
                        } catch (e: Exception) {
                        }

                        try {
                            // Html.fromHtml turns markup in the title into styled text instead of
                            // showing raw tags.
                            findViewById<TextView>(R.id.newsTitle).text = Html.fromHtml(itemData.data?.title!!.toString());
                        } catch (e: Exception) {
                        }

                        // The description has no try block of its own, so a null description
                        // reaches the outer catch after the image and title are already set.
                        findViewById<TextView>(R.id.newsDetails).text = Html.fromHtml(itemData.data?.description!!.toString());
                    } catch (e: Exception) {
                    }

                }

                else -> {
                }
            }


        }

    }
}
